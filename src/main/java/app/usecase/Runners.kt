/*
 * Thin use cases that each wrap one call. The parts runner asks ProgressTracker, and the sound,
 * feedback and streak runners ask CounterHelper whether the language has voices or update its
 * count. Callers run them from a coroutine, and they can be invoked like functions.
 */
package app.usecase

import app.animal.AnimalParts
import app.animal.AnimalSoundRequest
import app.animal.AnimalSoundResult
import app.feedback.FeedbackRequest
import app.progress.ProgressTracker
import app.settings.SoundAsset
import app.ui3.CounterHelper
import app.ui3.SuspendRunner
import com.example.ignacio.learntheanimals.DataModel.World

/** The animals and the parts of a world for the join-the-parts game. */
class AnimalPartsRunner(private val progressTracker: ProgressTracker) : SuspendRunner<World, AnimalParts> {
    override suspend fun run(args: World): AnimalParts = progressTracker.getAnimalParts(args)
}

/** An animal's name voice, where the language has voices, and its own sound. */
class AnimalSoundRunner(private val counterHelper: CounterHelper) : SuspendRunner<AnimalSoundRequest, AnimalSoundResult?> {
    /**
     * The two fields are chosen apart. For example, animal "cat" in a language without voices and
     * with hasSound true gives name null and sound "sound_cat.mp3". This runner always returns a
     * result, though its type allows null.
     */
    override suspend fun run(args: AnimalSoundRequest): AnimalSoundResult? = AnimalSoundResult(
        if (counterHelper.isSupportedLanguage(args.language)) SoundAsset.AnimalAsset(args.animal + ".mp3") else null,
        if (args.hasSound) SoundAsset.AnimalSoundAsset("sound_" + args.animal + ".mp3") else null,
    )
}

/** A feedback voice: none where the language has no voices. */
class FeedbackRunner(private val counterHelper: CounterHelper) : SuspendRunner<FeedbackRequest, SoundAsset.FeedbackAsset?> {
    /**
     * The order matters: the language check comes first, so an unsupported language gives null
     * even for the last move. After that, a Positive with alreadyLoaded gets the congratulations,
     * any other Positive a random praise, and a Negative a random reproach.
     */
    override suspend fun run(args: FeedbackRequest): SoundAsset.FeedbackAsset? = when {
        !counterHelper.isSupportedLanguage(args.language) -> null
        args is FeedbackRequest.Positive && args.alreadyLoaded -> SoundAsset.FeedbackAsset.PositiveFeedback.CongratulationsFeedback.INSTANCE
        args is FeedbackRequest.Positive -> POSITIVE.random()
        else -> NEGATIVE.random()
    }

    private companion object {
        /**
         * Each positive voice has a one in six chance; each negative voice below has a one in four
         * chance.
         */
        val POSITIVE = listOf(
            SoundAsset.FeedbackAsset.PositiveFeedback.AwesomeFeedback.INSTANCE,
            SoundAsset.FeedbackAsset.PositiveFeedback.WellFeedback.INSTANCE,
            SoundAsset.FeedbackAsset.PositiveFeedback.VeryWellFeedback.INSTANCE,
            SoundAsset.FeedbackAsset.PositiveFeedback.GreatFeedback.INSTANCE,
            SoundAsset.FeedbackAsset.PositiveFeedback.YouAreGoodFeedback.INSTANCE,
            SoundAsset.FeedbackAsset.PositiveFeedback.WellDoneFeedback.INSTANCE,
        )
        val NEGATIVE = listOf(
            SoundAsset.FeedbackAsset.NegativeFeedback.OopsFeedback.INSTANCE,
            SoundAsset.FeedbackAsset.NegativeFeedback.TryAgainFeedback.INSTANCE,
            SoundAsset.FeedbackAsset.NegativeFeedback.OhOhFeedback.INSTANCE,
            SoundAsset.FeedbackAsset.NegativeFeedback.UyFeedback.INSTANCE,
        )
    }
}

/** Counts the right answers in a row: a wrong one starts again from zero. Gives the count. */
class UpdateSuccessRunner(private val counterHelper: CounterHelper) : SuspendRunner<Boolean, Int> {
    /**
     * The count is read after the update, so it already reflects this answer.
     */
    override suspend fun run(args: Boolean): Int {
        if (args) counterHelper.increment() else counterHelper.reset()
        return counterHelper.count
    }
}
