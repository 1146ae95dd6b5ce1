package app.model

/** One hangman word: the animal's name in the app's language, its picture, its habitat and the keyboard. */
data class TranslationResult(
    val name: String,
    val translatedWord: String?,
    val imageKey: String,
    val habitat: String,
    val letters: List<Char>,
)
