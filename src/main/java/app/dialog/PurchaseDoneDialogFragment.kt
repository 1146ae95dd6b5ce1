/*
 * Shows a purchase confirmation dialog. newInstance stores the purchased item id in the fragment
 * arguments. onCreateView inflates the layout and styles the dialog window. It then reads that id
 * back to set the matching icon and makes the button dismiss the dialog.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.example.ignacio.learntheanimals.databinding.DialogPurchaseDoneBinding
import com.nlorenzo.learntheanimals.R
import purchase.PurchaseIcons

class PurchaseDoneDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(purchaseItemId: String): PurchaseDoneDialogFragment {
            val fragment = PurchaseDoneDialogFragment()
            // The key must match the one read in bindPurchasedItem, because the id is only ever
            // passed through these arguments.
            fragment.arguments = bundleOf("itemPurchasedKey" to purchaseItemId)
            return fragment
        }
    }

    private lateinit var binding: DialogPurchaseDoneBinding

    private fun bindPurchasedItem() {
        binding.apply {
            dialogBtnBuy.setOnClickListener(::onCloseClicked)

            // If the argument is missing, is not a String, or PurchaseIcons.iconFor gives null,
            // the chain stops and the layout's own image stays in place.
            arguments?.get("itemPurchasedKey")
                .let { it as? String }
                ?.let { itemId -> PurchaseIcons.iconFor(itemId) }
                ?.let { iconRes -> purchaseIcon.setImageResource(iconRes.toInt()) }
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPurchaseDoneBinding.inflate(inflater, container, false)
        // The window is reached through the nullable dialog, so styling is skipped when no dialog
        // exists.
        dialog?.window?.apply {
            attributes.windowAnimations = R.style.CustomAnimations_slide
            setBackgroundDrawableResource(R.drawable.bg_round_transparent)
        }
        bindPurchasedItem()
        return binding.root
    }
}
