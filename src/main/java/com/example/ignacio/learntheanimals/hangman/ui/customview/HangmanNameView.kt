/*
 * Shows a name as a row of letter boxes and fills them in as letters are guessed. setName rebuilds
 * the boxes and skips spaces, so letterViews lines up with the name without spaces. revealLetter
 * matches case-insensitively on the normalized name and writes the original character into each
 * matching box.
 */
package com.example.ignacio.learntheanimals.hangman.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.nlorenzo.learntheanimals.R
import app.translation.TranslationUtils

class HangmanNameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val letterViews = mutableListOf<TextView>()
    private lateinit var name : String
    /**
     * Read from the current name, so name must be set before use.
     */
    private val normalizedName: String get() = TranslationUtils.normalize(name).replace(" ", "")

    /**
     * For "sea lion" this inflates 8 views but tracks only 7, so index 3 of letterViews is the l.
     */
    private fun addLetterViews(length: Int) {
        for (i in 0 until length) {
            View.inflate(context, R.layout.item_letter_edittext, this)
            (getChildAt(childCount - 1) as TextView).run {
                //Remove background for blank
                if (name[i].toString() == " ") {
                    setBackgroundResource(0)
                } else {
                    letterViews.add(this)
                }
            }
        }
    }

    private fun findLetterIndices(letter: String): List<Int> {
        var startIndex = 0
        val letterIndices = mutableListOf<Int>()
        while (true) {
            val index = normalizedName.lowercase().indexOf(letter.lowercase(), startIndex)
            if (index < 0) break
            letterIndices.add(index)
            // Moving one past each hit finds every occurrence, so "e" in a normalized name "bee"
            // gives 1 and 2.
            startIndex = index + 1
        }
        return letterIndices
    }

    fun revealLetter(letter: String) {
        val fullName = name.replace(" ", "")
        findLetterIndices(letter).forEach { letterIndex ->
            letterViews.getOrNull(letterIndex)?.run {
                text = fullName.getOrNull(letterIndex)?.toString() ?: ""
            }
        }
    }

    /**
     * Counts tracked boxes that still have no text; space positions are never counted.
     */
    fun getRemainingLetters(): Int = letterViews.count { it.text.isEmpty() }

    fun setName(name: String) {
        // The name is stored first because addLetterViews reads it character by character.
        this.name = name
        // A new name replaces the letter boxes of the one before.
        removeAllViews()
        letterViews.clear()
        addLetterViews(name.length)
    }

}
