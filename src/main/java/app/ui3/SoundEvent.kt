package app.ui3

import app.settings.SoundAsset

/** A sound to play, or sounds to play one after the other. */
sealed class SoundEvent {
    data class Single(val sound: SoundAsset) : SoundEvent()

    data class Queue(val sounds: List<SoundAsset>) : SoundEvent()
}
