package app.progress

import app.animal.AnimalParts
import app.database.GameDatabase
import com.example.ignacio.learntheanimals.DataModel.World

/** Reads a world's animals for the join-the-parts game. */
class ProgressTracker(private val database: GameDatabase) {

    /** The animals in a random order, and the parts pager's animals, shuffled, with a copy at each end. */
    fun getAnimalParts(world: World): AnimalParts {
        val animals = database.getAnimalsInWorld(world.name).shuffled()
        val parts = animals.shuffled()
        return animals to listOf(parts.last()) + parts + listOf(parts.first())
    }
}
