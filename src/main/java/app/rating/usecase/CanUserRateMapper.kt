package app.rating.usecase

import app.rating.RatingStore
import app.ui3.Mapper

/** Whether the rating prompt may be shown. */
class CanUserRateMapper(private val ratingStore: RatingStore) : Mapper<Unit, Boolean> {
    override fun apply(args: Unit): Boolean = ratingStore.canRate()
}
