/*
 * Tab item view that inflates its layout, fills its title, image and selected state from XML
 * attributes, and animates between selected and unselected looks. The container's selected flag
 * holds the state. select always sets it and slides right. deselect slides left only when the item
 * was selected, so repeated deselects don't replay the animation.
 */
package com.example.ignacio.learntheanimals.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.example.ignacio.learntheanimals.databinding.AuxTabGameBinding
import com.nlorenzo.learntheanimals.R
import app.resources.ResourceIds

class GameMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: AuxTabGameBinding
    private val unselectedAnimation = AnimationUtils.loadAnimation(context, R.anim.tab_slide_state_unselected)
    private val slideLeftAnimation = AnimationUtils.loadAnimation(context, R.anim.tab_slide_left)
    private val slideRightAnimation = AnimationUtils.loadAnimation(context, R.anim.tab_slide_right)

    init {
        // Indices 2, 0 and 1 of the attribute array give the text, the image and the selected
        // flag. Absent ones fall back to the encyclopedia string and icon, and to unselected.
        val attributes = getContext().obtainStyledAttributes(attrs, ResourceIds.gameMenuItemAttrs)
        val textId = attributes.getResourceId(2, R.string.encyclopedia)
        val imageId = attributes.getResourceId(0, R.drawable.icon_encyclopedia)
        val isSelected = attributes.getBoolean(1, false)
        binding = AuxTabGameBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tabGameTitle.text = context.getString(textId)
        binding.tabGameImage.setImageResource(imageId)
        binding.container.isSelected = isSelected
        if (!isSelected) {
            this.startAnimation(unselectedAnimation)
        }
        attributes.recycle()
    }

    fun select() {
        binding.container.isSelected = true
        this.startAnimation(slideRightAnimation)
    }

    fun deselect() {
        if (binding.container.isSelected) {
            binding.container.isSelected = false
            this.startAnimation(slideLeftAnimation)
        }
    }
}
