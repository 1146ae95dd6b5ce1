package app.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.resources.Logger
import app.ui2.AppUtils
import app.ui2.BundleUtils
import app.ui2.FirebaseLogger
import app.ui2.ViewExtensionsKt.playBounceAnimation
import app.ui3.BaseFragment
import app.viewmodel.AnimalViewModel
import com.example.ignacio.learntheanimals.DataModel.Level
import com.example.ignacio.learntheanimals.databinding.DialogAnimalBinding
import com.nlorenzo.learntheanimals.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Dialog that shows whether the answer about an animal was correct, together with the level
 * progress.
 */
class AnimalDialogFragment : BaseFragment() {

    companion object {

        /**
         * Sets no "score", so the level progress stays hidden. Sets "demo", so the hand is neither
         * shown nor hidden.
         */
        fun newAnimalInstance(result: Boolean, animal: String): AnimalDialogFragment {
            val fragment = AnimalDialogFragment()
            val args = Bundle()
            args.putBoolean("result", result)
            args.putString("animal", animal)
            args.putBoolean("demo", true)
            fragment.arguments = args
            return fragment
        }

        fun newWorldInstance(result: Boolean
                             , worldName: String
                             , worldType: String
                             , animal: String
                             , score: Long
                             , increment: Int): AnimalDialogFragment {
            val fragment = AnimalDialogFragment()
            val args = Bundle()
            args.putBoolean("result", result)
            args.putString("worldName", worldName)
            args.putString("animal", animal)
            args.putLong("score", score)
            args.putInt("increment", increment)
            args.putString("worldType", worldType)
            fragment.arguments = args
            return fragment
        }
    }

    private var score: Long = 0
    private var worldName: String? = null
    private var handler: Handler? = null
    private lateinit var viewBinding: DialogAnimalBinding
    private var unlocked = false
    private var increment = 0
    private var demo = false
    private var worldType = ""

    /**
     * Resolved on first use and then kept. It is null when the context does not implement
     * DialogListener, and then the host gets no callbacks.
     */
    private val hostActivityLazy: DialogListener? by lazy {
        (context) as? DialogListener
    }

    private val viewModel: AnimalViewModel by viewModel()

    /**
     * Arguments are read once here. A missing "score" leaves -1, which later code treats as "not
     * opened from a world" and uses to hide the level progress.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert)

        requireArguments().run {
            score = getLong("score", -1)
            increment = getInt("increment", 0)
            worldName = getString("worldName", "noWorld")
            worldType = getString("worldType", "")
            demo = getBoolean("demo", false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        viewBinding = DialogAnimalBinding.inflate(layoutInflater)

        val result = requireArguments().getBoolean("result")
        val animalName = requireArguments().getString("animal", "")
        setParentClipping(view = viewBinding.dialogBtnOk, clipping = false)
        // The button stays hidden until the wrong-answer path or animateOkButton shows it.
        viewBinding.dialogBtnOk.visibility = View.INVISIBLE
        viewBinding.icStar.visibility = View.INVISIBLE
        // This must run before startProgressAnimation, because the animation durations are
        // measured from the progress value set here.
        bindLevelProgress()

        val icon = viewBinding.imageDialog
        val title = viewBinding.messageDialogAnswer
        val message = viewBinding.messageDialogAnimal

        if (result) {
            showCorrectAnswer(icon, title, message)
            bindTitleText(animalName, message)
            startProgressAnimation()
            showHand()
        } else {
            showWrongAnswer(icon, title, message)
        }

        // Handler() binds to the current thread's looper, which is the main thread in
        // onCreateView.
        handler = Handler()
        viewBinding.dialogBtnOk.setOnClickListener { handleOkClick(result, this, it) }

        configureWindow()
        return viewBinding.root
    }

    /**
     * Animates from the old score to score + increment. If progress[0] is 100 the level was
     * completed: the bar fills, resets to 0, shows the new level, then animates again to
     * progress[1].
     */
    private fun startProgressAnimation() {
        if (score != -1L) {
            val progress = Level.getProgress(score, increment)
            var delay = 500L
            var duration = computeAnimationDuration(progress[0])

            var animator = ObjectAnimator.ofInt(viewBinding.progressBar, "progress", progress[0])
            animator.startDelay = delay
            animator.interpolator = LinearInterpolator()
            animator.duration = duration.toLong()

            // The level-up event is logged once, when the animation is set up, using the level
            // reached at score + increment.
            if (progress[0] == 100){
                val level = Level.getLevel(score + increment)
                worldName?.let {
                    FirebaseLogger.logEvent(context, getString(R.string.level_category), BundleUtils.bundleOf(it, level.toString()))
                }
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(anim: Animator) {}
                    override fun onAnimationRepeat(anim: Animator) {}
                    override fun onAnimationStart(anim: Animator) {}
                    override fun onAnimationEnd(anim: Animator) {
                        // getString throws once the fragment is no longer attached. If the
                        // animation ends after that point, the error is logged instead of thrown.
                        try {
                            viewBinding.progressBar.progress = 0
                            viewBinding.levelNumber.text = getString(R.string.level_indicator, Level.getLevel(score + increment).toString())
                            viewBinding.levelMsg.text = Level.getLevelMsg(context, worldType, score + increment)

                            // The second animator has no start delay. Because the bar was just set
                            // to 0, its duration is 300 + 3 * progress[1].
                            animator = ObjectAnimator.ofInt(viewBinding.progressBar, "progress", progress[1])
                            duration = computeAnimationDuration(progress[1])
                            animator.duration = duration.toLong()
                            animator.start()
                        } catch (e: Exception) {
                            Logger.log("DialogFragment", e.message ?: "") { tag, msg ->
                                Log.e(tag, msg)
                            }
                        }
                    }

                })

            }
            animator.start()
        }
    }

    /**
     * Base duration of 300 ms plus 3 ms for each progress step still to animate.
     */
    private fun computeAnimationDuration(maxProgress: Int): Int {
        // For example, a bar at 40 animating to 100 gives 300 + 3 * 60 = 480 ms. A target below
        // the current progress shortens the base 300 ms.
        val increments = maxProgress - viewBinding.progressBar.progress
        val duration = 300 + 3 * increments
        return duration
    }

    private fun hideHand() {
        if (demo) return
        val animationOut = AnimationUtils.loadAnimation(context, R.anim.start_hide)
        viewBinding.icStar.startAnimation(animationOut)
    }

    /**
     * When the user press ok button the hand is hidden, a delay is fixed to have a better animation
     * between hiding the hand and dismiss the dialog. If the answer is not correct the delay is
     * set to 0 to close the dialog immediately. After checking if it is a correct answer, we send
     * a message to the activity to reset or update the activity components.
     */
    private fun handleOkClick(result: Boolean, fragment: AnimalDialogFragment, it: View) {
        // The hand is only shown for correct answers, and it is not hidden again once a world is
        // unlocked. The 300 ms delay lets the hide animation play before the host is notified.
        if (result && !fragment.unlocked) fragment.hideHand()
        // Blocks repeated taps so the host is notified only once per click. showWorldUnlocked and
        // onDestroyView make it clickable again.
        fragment.viewBinding.dialogBtnOk.isClickable = false
        val delay = (if (result) 300 else 0).toLong()
        fragment.handler?.postDelayed({ fragment.notifyHostDone(fragment) }, delay)
    }

    /**
     * Finally, the activity is notified to inform the dialog has finished.
     */
    private fun notifyHostDone(fragment: AnimalDialogFragment) {
        hostActivityLazy?.onDialogConfirmed(fragment)
    }

    /**
     * Avoid the clipping in all the parents.
     */
    private fun setParentClipping(view: View, clipping: Boolean) {
        var v = view
        // Walks up until the parent is no longer a ViewGroup. This lets the OK button's scale and
        // bounce draw outside its parents' bounds.
        while (v.parent is ViewGroup) {
            val viewGroup = v.parent as ViewGroup
            viewGroup.clipChildren = clipping
            viewGroup.clipToPadding = clipping
            v = viewGroup
        }
    }

    /**
     * Selecting the message properly for each animal requires to count the available strings.
     */
    private fun bindTitleText(animalName: String, textView: TextView) {
        val count = AppUtils.getAnimalMessageCount(context, animalName)
        val animalNameRepeated = viewModel.getAnimalData(animalName, count)
        // Tied to the view lifecycle, so the text stops updating after the view is destroyed.
        animalNameRepeated.observe(viewLifecycleOwner) { messageIndex ->
            val message = AppUtils.getAnimalMessage(context, animalName, messageIndex)
            textView.text = message
        }
    }

    /**
     * The background is transparent and some animation is requested for the Fragment Dialog.
     */
    private fun configureWindow() {
        try {
        // Any failure here leaves the dialog with its default window appearance.
        dialog?.window?.attributes?.windowAnimations = R.style.CustomAnimations_slide
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_round_transparent)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }catch (e: Exception){
            // Do nothing
        }
    }

    /**
     * If the answer is not correct a different icon is shown and the category shown with the title
     * message is also hidden.
     */
    private fun showWrongAnswer(
        icon: ImageView,
        title: TextView,
        message: TextView
    ) {
        icon.setImageResource(R.drawable.icon_sad)
        title.text = getString(R.string.check_animal_incorrect)
        message.visibility = View.GONE
        viewBinding.dialogBtnOk.visibility = View.VISIBLE
        playBounceAnimation(viewBinding.dialogBtnOk)
    }

    /**
     * If the answer is correct a smile is shown and the animal category is also shown with the
     * message. Finally a happy message is played with a text change animation.
     */
    private fun showCorrectAnswer(icon: ImageView, title: TextView, categoryAnimal: TextView) {
        icon.setImageResource(R.drawable.icon_smile)
        categoryAnimal.visibility = View.VISIBLE
        // The category text starts transparent and 100 px lower. It slides in only after the title
        // fades out, 1000 ms delay plus 200 ms.
        categoryAnimal.alpha = 0f
        categoryAnimal.translationY = 100f
        title.text = getString(R.string.check_animal_correct)
        title.animate()
            .alpha(0f).translationY(-100f).setDuration(200).setStartDelay(1000).setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    categoryAnimal.animate().translationY(0f).alpha(1f).setDuration(200).start()
                    animateOkButton()
                }
            }).start()
    }

    /**
     * The level and its progress are shown only when the score is not -1, that means that
     * the dialog has been opened from a world.
     */
    private fun bindLevelProgress() {
        if (score != -1L) {
            viewBinding.levelNumber.text = getString(R.string.level_indicator, Level.getLevel(score).toString())
            // An increment of 0 shows the progress before this answer. startProgressAnimation then
            // moves from this value.
            val progress = Level.getProgress(score, 0)
            viewBinding.progressBar.progress = progress[0]
            viewBinding.levelMsg.text = Level.getLevelMsg(context, worldType, score)
        } else {
            viewBinding.levelNumber.visibility = View.INVISIBLE
            viewBinding.progressBar.visibility = View.INVISIBLE
        }
    }

    /**
     * The ok button for dismissing the dialog is animated when it is shown. Special scale animation
     * to increase the size.
     */
    private fun animateOkButton() {
        val scaleAnim = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnim.duration = 250
        scaleAnim.startOffset = 350
        scaleAnim.interpolator = AccelerateInterpolator()
        scaleAnim.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                try{
                   // The end callback can arrive after the fragment is detached, so it only
                   // touches the views while the fragment is still added.
                   if (isAdded) {
                       viewBinding.dialogBtnOk.isEnabled = true
                       playBounceAnimation(viewBinding.dialogBtnOk)
                   }
                }catch (ex: Exception){}
            }


        })
        viewBinding.dialogBtnOk.visibility = View.VISIBLE
        // Disabled while it scales up, so it cannot be tapped before it is fully visible.
        viewBinding.dialogBtnOk.isEnabled = false
        viewBinding.dialogBtnOk.startAnimation(scaleAnim)
    }

    /**
     * When the dialog is shown, the hand with stars is shown unless it is a demo.
     */
    private fun showHand() {
        if (demo) return
        val animationIn = AnimationUtils.loadAnimation(context, R.anim.start_show_hand)
        animationIn.startOffset = 350
        viewBinding.icStar.visibility = View.VISIBLE
        viewBinding.icStar.startAnimation(animationIn)
    }

    /**
     * When the activity detects that a world is unlocked. It is hidden while the text of the new
     * world unlocked appears using the alpha. The message text box moves the dialog because the
     * text needs more space.
     */
    fun showWorldUnlocked() {
        try {
            // Setting this stops handleOkClick from hiding the hand. Clickability is restored in
            // case a click already disabled it.
            unlocked = true
            viewBinding.dialogBtnOk.isClickable = true
            val dialog = dialog ?: return
            val message = dialog.findViewById<View>(R.id.message_dialog_animal)
            val containerUnlock = dialog.findViewById<LinearLayout>(R.id.container_unlock_world)
                dialog.findViewById<TextView>(R.id.dialog_msg_unlocked)!!
                    .run { text = getString(R.string.msg_world_completed) }
                // Slides the animal message left by its own width while the unlock container fades
                // in 200 ms later.
                message!!.animate().translationX(-message.width.toFloat()).setDuration(500).start()
                containerUnlock!!.animate().alpha(1.0f).setStartDelay(200).setDuration(300).start()

        } catch (_: Exception) {}

    }

    /**
     * All the asynchronous messages will be removed when the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending notifyHostDone so the host is not called after the view is gone.
        handler?.removeCallbacksAndMessages(null)
        viewBinding.dialogBtnOk.isClickable = true
    }

    /**
     * All the asynchronous messages will be removed when the dialog is dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Pending callbacks are cleared before the host is told of the dismissal.
        handler?.removeCallbacksAndMessages(null)
        hostActivityLazy?.onDialogDismissed(this)
    }

}
