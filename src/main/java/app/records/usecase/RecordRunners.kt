package app.records.usecase

import app.records.RecordStore
import app.ui3.SuspendRunner
import com.example.ignacio.learntheanimals.DataModel.Animal
import com.example.ignacio.learntheanimals.DataModel.GameScore
import com.example.ignacio.learntheanimals.DataModel.RecordHandler

/** Keeps the score as the record when it reaches the record; says whether it did. */
class CheckRecordRunner(private val recordStore: RecordStore) : SuspendRunner<GameScore, Boolean> {
    override suspend fun run(args: GameScore): Boolean {
        val record = recordStore.getRecord()
        val newRecord = RecordHandler.newRecordLook(intArrayOf(record.success, record.failures), intArrayOf(args.success, args.failures))
        if (newRecord) recordStore.saveRecord(args)
        return newRecord
    }
}

/** The animals of one look-and-find game, from the worlds the child has. */
class PriveTixRunner(private val recordStore: RecordStore) : SuspendRunner<Unit, List<Animal>> {
    override suspend fun run(args: Unit): List<Animal> = recordStore.getAnimals(ANIMALS_PER_GAME)

    private companion object {
        const val ANIMALS_PER_GAME = 10
    }
}
