package com.example.ignacio.learntheanimals.lookandfind.presentation.model

import com.example.ignacio.learntheanimals.DataModel.Animal
import com.example.ignacio.learntheanimals.DataModel.OrientationType
import com.example.ignacio.learntheanimals.lookandfind.presentation.ui.OptionState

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
)
