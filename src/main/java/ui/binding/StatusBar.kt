package ui.binding

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Paints the host activity's status bar in the colour resource [color]. */
fun Fragment.setStatusBarColor(@ColorRes color: Int) {
    requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), color)
}
