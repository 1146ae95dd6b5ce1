package app.feedback

/** The voice that answers a right or a wrong move. */
sealed class FeedbackRequest(open val language: String) {
    /** [alreadyLoaded]: the last one is done, which earns the congratulations. */
    data class Positive(override val language: String, val alreadyLoaded: Boolean) : FeedbackRequest(language)

    data class Negative(override val language: String) : FeedbackRequest(language)
}
