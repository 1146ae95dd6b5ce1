package animal.images

/**
 * What the animal image processing reports: the percentage done, then done.
 */
sealed class ProcessResult {
    data class Progress(val progress: Int) : ProcessResult()

    object Done : ProcessResult()
}
