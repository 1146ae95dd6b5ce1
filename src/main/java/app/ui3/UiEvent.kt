package app.ui3

import app.settings.SoundAsset

/** Sounds a view model asks its screen to play. */
sealed class UiEvent {
    data class PlayEffect(val sound: SoundAsset) : UiEvent()

    data class PlayEffects(val sounds: List<SoundAsset>) : UiEvent()
}
