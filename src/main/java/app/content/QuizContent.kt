package app.content

import app.animal.AnimalParts
import app.settings.SoundAsset

/** What the join-the-parts screen renders. */
sealed class QuizContent

data class PartsContent(val data: AnimalParts) : QuizContent()

data class EffectContent(val sound: SoundAsset) : QuizContent()

data class SoundsContent(val sounds: List<SoundAsset>) : QuizContent()

/** What the tutorial plays: an effect, or sounds one after the other. */
sealed class TranslationContent {
    data class Effect(val asset: SoundAsset) : TranslationContent()

    data class Sounds(val songs: List<SoundAsset>) : TranslationContent()
}
