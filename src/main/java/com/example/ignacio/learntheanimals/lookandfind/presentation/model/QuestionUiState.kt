package com.example.ignacio.learntheanimals.lookandfind.presentation.model

import com.example.ignacio.learntheanimals.DataModel.Animal
import com.example.ignacio.learntheanimals.DataModel.OrientationType
import com.example.ignacio.learntheanimals.lookandfind.presentation.ui.OptionState
import com.example.ignacio.learntheanimals.privetix.presentation.ui.OptionAnimation

/** An option that can no longer be chosen. */
interface AnsweredOption

/** One look-and-find question: the animal behind the circle, the round, the three name options. */
data class QuestionUiState(
    val animal: Animal,
    val orientation: OrientationType,
    val countText: String,
    val isCorrect: Boolean,
    val options: List<OptionState>,
    val hasNoAnswers: Boolean,
) {
    val roundText get() = countText

    /** After an answer the next question slides over; the first one is just there. */
    val animateOrientation get() = isCorrect

    /** The names can be chosen once the voice has read them all, or at once without voices. */
    val optionsEnabled get() = hasNoAnswers

    /** A name not read yet is hidden, the one being read grows in, read ones stay, and without voices all fade in. */
    val optionAnimations
        get() = options.map {
            when (it) {
                OptionState.Other -> OptionAnimation.Hide
                OptionState.Correct -> OptionAnimation.ScaleIn
                OptionState.Empty -> OptionAnimation.Reset
                OptionState.Wrong -> OptionAnimation.FadeIn
            }
        }
}
