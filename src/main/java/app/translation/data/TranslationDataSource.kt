/*
 * Draws a random purchased animal and builds its hangman word with an A to Z keyboard.
 */
package app.translation.data

import android.content.Context
import app.database.GameDatabase
import app.model.TranslationResult
import app.ui2.AppUtils

/** Picks the hangman word: a random animal of the worlds the child has. */
class TranslationDataSource(private val database: GameDatabase, private val context: Context) {

    fun randomTranslation(): TranslationResult {
        // With no purchased animal in the inventory, random() throws NoSuchElementException.
        val animal = database.inventory.filter { it.purchased }.random()
        val name = AppUtils.getLocalizedText(context, animal.animalName)
        // The habitat drops every "2" from the world name, so "Farm2" gives "Farm".
        return TranslationResult(
            name = name,
            translatedWord = name,
            imageKey = animal.animalName,
            habitat = animal.animalWorld.replace("2", ""),
            letters = ('A'..'Z').toList(),
        )
    }
}
