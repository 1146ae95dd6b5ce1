/*
 * Reads random animals from the database and keeps the best score in preferences as two ints that
 * are read and written together.
 */
package app.records

import android.content.SharedPreferences
import app.database.GameDatabase
import com.example.ignacio.learntheanimals.DataModel.Animal
import com.example.ignacio.learntheanimals.DataModel.GameScore

/** The look-and-find game's animals and its record. */
class RecordStore(private val database: GameDatabase, private val preferences: SharedPreferences) {

    fun getAnimals(count: Int): List<Animal> = database.getRandomCircles(count)

    /**
     * Before any record is saved both counts read as 0, so the first record compared against is 0
     * successes and 0 failures.
     */
    fun getRecord() = GameScore(preferences.getInt(SUCCESS, 0), preferences.getInt(FAILURES, 0))

    fun saveRecord(score: GameScore) {
        preferences.edit().putInt(SUCCESS, score.success).putInt(FAILURES, score.failures).apply()
    }

    private companion object {
        const val SUCCESS = "look_record_success"
        const val FAILURES = "look_record_failures"
    }
}
