package app.animal

import app.settings.SoundAsset
import app.sound.AnimalSound

/** A world's animals for the join-the-parts game, and the pager's parts with a copy at each end. */
typealias AnimalParts = Pair<List<AnimalSound>, List<AnimalSound>>

/** Which sounds of an animal to play, in which language. */
data class AnimalSoundRequest(val animal: String, val hasSound: Boolean, val language: String)

/** An animal's spoken name, where the language has voices, and its own sound, where it has one. */
data class AnimalSoundResult(val name: SoundAsset?, val sound: SoundAsset?)

fun AnimalSoundResult?.toSounds(): List<SoundAsset> = listOfNotNull(this?.name, this?.sound)
