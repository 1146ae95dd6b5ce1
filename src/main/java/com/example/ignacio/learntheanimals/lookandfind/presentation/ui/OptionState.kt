package com.example.ignacio.learntheanimals.lookandfind.presentation.ui

import com.example.ignacio.learntheanimals.lookandfind.presentation.model.AnsweredOption

/** One of the three name options: not shown yet, the right name, another name, or not to be chosen. */
sealed class OptionState {
    object Empty : OptionState(), AnsweredOption

    object Correct : OptionState()

    object Other : OptionState()

    object Wrong : OptionState(), AnsweredOption
}

/** The mark of an answer on option [index], or the game's final score. */
sealed class FeedbackState {
    data class Correct(val index: Int) : FeedbackState()

    data class Wrong(val index: Int) : FeedbackState()

    data class ScoreProgress(val currentPoints: Int, val currentFails: Int, val newRecord: Boolean) : FeedbackState()
}
