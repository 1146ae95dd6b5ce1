package presentation

import app.settings.SoundAsset

/** Sounds the habitats game plays. */
sealed class HabitatEvent {
    data class PlaySound(val sound: SoundAsset) : HabitatEvent()

    data class ShowFeedback(val sounds: List<SoundAsset>) : HabitatEvent()
}
