package model

/** Which of the encyclopedia's arrows lead somewhere: not before the first animal, not after the last. */
data class AnimalArrowVisibility(val canNavigatePrevious: Boolean, val canNavigateNext: Boolean) {
    fun showPrevious() = canNavigatePrevious

    fun showNext() = canNavigateNext
}
