package app.translation

import java.text.Normalizer

/** Letters without accents, so that "Ñ" and "N", or "É" and "E", are one key. */
object TranslationUtils {
    fun normalize(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "")
}
