package com.example.ignacio.learntheanimals.habitat

import com.example.ignacio.learntheanimals.DataModel.World
import score.Score

/** What the habitats game shows. */
sealed class HabitatState {
    /** The four habitats and the first animal to place. */
    data class Load(val worlds: List<World>, val animal: String) : HabitatState()

    /** The animal to name aloud and show next. */
    data class Speak(val animal: String) : HabitatState()

    /** The animal went home; [next] is the one to place now. */
    data class Correct(val next: String) : HabitatState()

    object Incorrect : HabitatState()

    /** The tutorial's voice is over. */
    object Finish : HabitatState()

    /** The last animal is home: the score, and whether it is a record. */
    data class ScoreUpdate(val score: Score) : HabitatState()
}
