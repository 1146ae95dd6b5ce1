package app.progress

import app.animal.AnimalParts
import app.database.GameDatabase
import app.sound.AnimalSound
import com.example.ignacio.learntheanimals.DataModel.World

/** Reads a world's animals for the join-the-parts game. */
class ProgressTracker(private val database: GameDatabase) {

    /**
     * The animals in a random order for the fixed image, and the same animals shuffled again for
     * the parts pager; each list has a copy of its last animal in front and of its first behind,
     * so that the pager wraps around.
     */
    fun getAnimalParts(world: World): AnimalParts {
        val animals = database.getAnimalsInWorld(world.name).shuffled()
        val parts = animals.shuffled()
        return withEnds(animals) to withEnds(parts)
    }

    private fun withEnds(animals: List<AnimalSound>) = listOf(animals.last()) + animals + listOf(animals.first())
}
