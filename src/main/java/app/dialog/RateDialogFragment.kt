/*
 * Asks the user to rate the app in a dialog that can only be closed from its buttons.
 * onCreateDialog inflates the layout, routes three buttons to onClick, hides the two rating
 * buttons and starts a staggered star animation that reveals them when the last star finishes.
 * onClick either opens the store listing or starts a feedback email. It then records the close in
 * RatingStore, dismisses the dialog and logs the chosen action. mContext is set in onAttach, which
 * runs before onCreateDialog, so the animation and store helpers can use it.
 */
package app.dialog

import app.rating.RatingStore
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import com.example.ignacio.learntheanimals.databinding.DialogRateV2Binding
import com.nlorenzo.learntheanimals.R
import org.koin.android.ext.android.inject
import app.ui2.BundleUtils
import app.ui2.FirebaseLogger

class RateDialogFragment : DialogFragment(), View.OnClickListener {

    lateinit var viewBinding: DialogRateV2Binding

    lateinit var mContext: Context

    /**
     * Resolved lazily by Koin on first access, which happens only in logDialogDismissed.
     */
    private val analytics by inject<RatingStore>()

    private fun openStoreListing() {
        val uri = "market://details?id=${mContext.packageName}".toUri()
        // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in its own task rather than inside this app's task.
        val intent =
            Intent(Intent.ACTION_VIEW, uri).addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            // When no app handles the market scheme, the same package id is opened as a web page
            // instead.
            startActivity(Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=${mContext.packageName}".toUri()))
        }
    }

    private fun logDialogDismissed() {
        analytics.onRateDialogClosed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * startOffset delays each star so they appear one after another. Only the call with isLast set
     * reveals the buttons when its animation ends.
     */
    private fun animateStar(view: ImageView, imageResId: Int, startOffset: Long, isLast: Boolean) {
        val anim = AnimationUtils.loadAnimation(mContext, R.anim.start_show)
        view.setImageResource(imageResId)
        anim.startOffset = startOffset
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit

            override fun onAnimationEnd(animation: Animation?) {
                // Show the buttons after the last star animation ends
                if (isLast) showContent()
            }

            override fun onAnimationRepeat(animation: Animation?) = Unit
        })
        view.startAnimation(anim)
    }

    /**
     * The buttons stay INVISIBLE rather than GONE, so the layout keeps their space and nothing
     * shifts when showContent makes them visible.
     */
    private fun prepareAnimations() {
        // Make buttons invisible initially
        viewBinding.btnFiveStars.visibility = View.INVISIBLE
        viewBinding.btnFourStars.visibility = View.INVISIBLE

        // Start star animations
        animateStars()

        // Setup slide animations
        setupSlideAnimations()
    }
    private fun setupSlideAnimations() {
        val slideIn = AnimationUtils.loadAnimation(context, R.anim.slide_right_in)
        val slideOut = AnimationUtils.loadAnimation(context, R.anim.slide_right_out)

        viewBinding.rateTextSwitcher.inAnimation = slideIn
        viewBinding.rateTextSwitcher.outAnimation = slideOut
    }
    /**
     * Runs from the end callback of the last star's animation, not directly from setup.
     */
    private fun showContent() {
        viewBinding.btnFiveStars.visibility = View.VISIBLE
        viewBinding.btnFourStars.visibility = View.VISIBLE
    }

    private fun animateStars() {
        val stars = viewBinding.containerStars
        val count = stars.childCount
        for (i in 0 until count) {
            val v = stars.getChildAt(i) as? ImageView ?: continue
            // With five ImageView stars the offsets are 100, 200, 300, 400 and 500 ms. isLast is
            // true only for index 4, the child at count - 1.
            animateStar(v, R.drawable.ic_star, (i + 1) * 100L, isLast = (i + 1 == count))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())

        // Inflate the layout binding
        viewBinding = DialogRateV2Binding.inflate(
            requireActivity().layoutInflater,
            null,
            false
        )

        // Set up our listeners of buttons exists in binding
        viewBinding.btnFiveStars.setOnClickListener(this)
        viewBinding.btnFourStars.setOnClickListener(this)
        viewBinding.btnGoStore.setOnClickListener(this)

        // Runs after the listeners are attached and before the view is handed to the builder, so
        // the buttons start hidden.
        prepareAnimations()
        builder.setView(viewBinding.root)
        return builder.create().also { dialog ->
            dialog.window?.apply {
                attributes.windowAnimations = R.style.CustomAnimations_slide
                setBackgroundDrawableResource(R.drawable.bg_round_transparent)
            }
            // Back presses and outside touches do not close the dialog, so it ends only through
            // the dismiss in onClick.
            isCancelable = false
            // Logs the dialog being shown under the rate category, with an empty bundle.
            FirebaseLogger.logEvent(context, getString(R.string.rate_category), Bundle())
        }
    }

    override fun onClick(v: View) {
        // Maps the pressed button to an action label. Any id other than these three yields an
        // empty label, but the dialog is still closed and the event still logged.
        val reason = when (v.id) {
            R.id.btn_5_stars -> {
                openStoreListing()
                getString(R.string.rate_action_rate)
            }
            R.id.btn_4_1_stars -> {
                sendFeedbackEmail()
                getString(R.string.rate_action_close)
            }
            R.id.btn_go_store -> {
                openStoreListing()
                getString(R.string.rate_action_leave_comment)
            }
            else -> ""
        }
        // Every click, whichever branch ran, records the close, dismisses the dialog and logs one
        // event carrying the label.
        logDialogDismissed()
        dismiss()
        FirebaseLogger.logEvent(
            context,
            getString(R.string.rate_category),
            BundleUtils.bundleOf("rate_score", reason)
        )
    }

    private fun sendFeedbackEmail() {
        val recipient = "feedback@mail.example"
        var subject = getString(R.string.app_name)
        // Encoded so spaces or symbols in the app name form a valid mailto query.
        subject = Uri.encode(subject)

        val uriText = "mailto:$recipient?subject=$subject"
        val uri = uriText.toUri()
        // SENDTO with a mailto URI targets only email apps. If none is installed, the exception is
        // swallowed and the click only closes the dialog.
        val sendIntent = Intent(Intent.ACTION_SENDTO)
        sendIntent.data = uri
        try {
            startActivity(sendIntent)
        } catch (ignored: ActivityNotFoundException) {
        }
    }
}
