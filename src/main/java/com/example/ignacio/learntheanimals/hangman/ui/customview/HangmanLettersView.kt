/*
 * Lays out the letters as at most two rows of square buttons sized from this view's height and
 * reports each tap by letter. setLetters defers populateRows until the view is laid out, and
 * setLetterState later disables the tapped letter's button.
 */
package com.example.ignacio.learntheanimals.hangman.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TableLayout
import android.widget.TableRow
import com.nlorenzo.learntheanimals.R
import kotlin.math.roundToInt

class HangmanLettersView(
    context: Context,
    attrs: AttributeSet
) : TableLayout(context, attrs) {

    private lateinit var letters: List<Char>
    private var callback: ((String) -> Unit)? = null

    private val buttons = mutableListOf<Button>()

    /**
     * With parentHeight 200, each button is 190 by 190 with 10 on each side.
     */
    private fun addLetterRow(rowLetters: List<Char>, parentHeight: Int, startMargin: Boolean) {
        val openTopMarginSize = (0.1f * parentHeight).toInt()
        val row = createRow(startMargin, openTopMarginSize)
        rowLetters.forEach { letter ->
            View.inflate(context, R.layout.item_letter_button, row)
            // Inflating into the row appends the button, so it is the row's last child.
            val letterButton = row.getChildAt(row.childCount - 1) as Button
            letterButton.text = letter.toString()

            letterButton.layoutParams = TableRow.LayoutParams(
                (0.95f * parentHeight).toInt(),
                (0.95f * parentHeight).toInt()
            ).apply {
                leftMargin = (0.05f * parentHeight).toInt()
                rightMargin = (0.05f * parentHeight).toInt()
            }
            letterButton.requestLayout()
            letterButton.setOnClickListener { callback?.invoke(letterButton.text.toString()) }
            buttons.add(letterButton)
        }
        addView(row)
    }

    private fun createRow(startMargin: Boolean, topMarginSize: Int): TableRow {
        return TableRow(context).apply {
            layoutParams = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1F
                topMargin = if (startMargin) topMarginSize else topMargin
            }
            gravity = Gravity.CENTER
        }
    }

    private fun populateRows(letters: List<Char>) {
        this.letters = letters
        // Rounds half up, so 27 letters give rows of 14 and 13.
        val middleSize = (letters.size / 2f).roundToInt()
        // Each row gets half of this view's height, and only the second row gets the top gap.
        letters.chunked(middleSize).forEachIndexed { index, rowLetters ->
            addLetterRow(rowLetters, height / 2, index % 2 != 0)
        }
    }

    /**
     * Only the first button with matching text changes, and an unknown letter does nothing. Hits
     * and misses are both disabled, but only misses get the wrong-letter background.
     */
    fun setLetterState(letter: String, success: Boolean) {
        buttons.find { it.text == letter }?.apply {
            if (!success) {
                setBackgroundResource(R.drawable.bg_button_letter_wrong)
            }
            isEnabled = false
        }
    }

    fun setOnClick(callback: (String) -> Unit) {
        this.callback = callback
    }

    fun setLetters(letters: List<Char>) {
        // Posted so that height, which sizes the rows, is read after layout rather than during
        // setup.
        post { populateRows(letters) }
    }

}
