package score

/** The habitats game's score: animals placed at the first, the second and a later try. */
data class Score(
    var stage1Score: Int = 0,
    var stage2Score: Int = 0,
    var stage3Score: Int = 0,
    var isNewRecord: Boolean = false,
)
