package com.example.ignacio.learntheanimals.privetix.presentation.ui

/** How a name option appears. */
enum class OptionAnimation { ScaleIn, Hide, Reset, FadeIn }
