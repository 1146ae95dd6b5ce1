/*
 * Runs an animal-naming quiz: the player scrolls a vertical pager of name pages and presses the
 * check button to compare the current page's tag with the tag of the shown animal image.
 * AnimalQuizViewModel supplies PartsContent, which builds the pager adapter and starts a round,
 * while EffectContent and SoundsContent states are played through the inherited music repository.
 * Each check updates the score and opens AnimalDialogFragment. The dialog callbacks then either
 * move on to the next picture, name and star, or reveal the world unlock and finish the activity
 * with a result. The fields currentIndex, isAnswerCorrect, lastAnimalReached and tagDialogShown
 * link these callbacks, and setupPager resets them at the start of every round.
 */
package com.example.ignacio.learntheanimals.animalparts.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import app.dialog.AnimalDialogFragment
import app.dialog.DialogListener
import app.ui.SectionsPagerAdapter
import app.ui2.AppUtils
import app.ui2.BundleUtils
import app.ui2.FirebaseLogger
import app.ui2.LocaleHelper
import app.ui2.ViewExtensionsKt.cancelAnimations
import app.ui2.ViewExtensionsKt.playBounceAnimation
import app.ui3.BaseMusicActivity
import app.ui3.ViewState
import com.example.ignacio.learntheanimals.DataModel.Level
import com.example.ignacio.learntheanimals.DataModel.World
import com.example.ignacio.learntheanimals.DataModel.WorldUtils
import com.nlorenzo.learntheanimals.R
import app.content.EffectContent
import app.content.PartsContent
import app.content.QuizContent
import app.content.SoundsContent
import fr.castorflex.android.verticalviewpager.VerticalViewPager
import kotlinx.coroutines.launch
import app.sound.AnimalSound
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.viewmodel.AnimalQuizViewModel

class AnimalActivity : BaseMusicActivity(),
        ViewPager.OnPageChangeListener, DialogListener{

    private val pager by lazy { findViewById<VerticalViewPager>(R.id.pager) }
    private val animalImageView by lazy { findViewById<ImageView>(R.id.animal_image) }
    private val animalNameView by lazy { findViewById<TextView>(R.id.txt_animal_name) }
    private val checkButton by lazy { findViewById<ImageView>(R.id.btn_check_animal) }
    /**
     * The world extra and the saved language are handed to the view model as constructor
     * parameters when it is first accessed.
     */
    private val viewModel: AnimalQuizViewModel by viewModel { parametersOf(
        intent.getParcelableExtra<Parcelable>(getString(R.string.intent_world)),
        LocaleHelper.getSavedLanguage(this)
    ) }

    private lateinit var pagerAdapter: SectionsPagerAdapter
    /**
     * Index into animals of the animal being asked. checkAnswer and setupPager keep it within
     * 1..animals.size-2, so the first and last entries are never asked.
     */
    private var currentIndex = 0
    private var isAnswerCorrect = false
    /**
     * True once the dialog has switched to the world-unlocked view, so the next confirm or dismiss
     * finishes the activity.
     */
    private var tagDialogShown = false
    private lateinit var world: World
    private lateinit var animals: List<AnimalSound>
    private var sessionScore = 0L
    private var worldTypeScore = 0L
    private var lastAnimalReached = false
    /**
     * Starts at -1 and is afterwards always replaced by the value returned from Level.saveScore.
     */
    private var savedScore = -1L

    override fun onCreate(s: Bundle?) {
        super.onCreate(s)

        setContentView(R.layout.activity_animal)

        world = intent.getParcelableExtra(getString(R.string.intent_world))!!
        // Read once here and added to every score the dialog shows.
        worldTypeScore = Level.getWorldTypeScore(this, world.type)

        // Analytics events
        FirebaseLogger.logEvent(
            this, getString(R.string.world_category),
            BundleUtils.bundleOf(getString(R.string.world_action), world.name)
        )
        FirebaseLogger.logEvent(
            this, getString(R.string.lang_category),
            BundleUtils.bundleOf(getString(R.string.lang_action),
            AppUtils.normalizeLanguage(LocaleHelper.getSavedLanguage(this)))
        )

        checkButton.setOnClickListener { checkAnswer() }

        observeState()
    }

    /**
     * Checks if the animal shown is the same as the given tag in the pager.
     */
    private fun checkAnswer() {
        val animalTag = animalImageView.tag.toString()

        // With currentIndex 6 and 8 animals, a correct answer moves the index to 7. Since 7 > 6,
        // it wraps to 1 and marks the last animal as reached.
        isAnswerCorrect = animalTag == currentAnimalTag()

        // The dialog shows the score from before this answer
        val previousScore = sessionScore
        // A correct answer earns 20. Reaching the end of a world not yet completed earns 320,
        // which is 20 plus the 300 bonus from completeWorld. A completed world still shows only
        // 20.
        var dialogXp = 0

        if (isAnswerCorrect) {
            sessionScore += 20
            dialogXp = 20
            currentIndex++
            if (currentIndex > animals.size - 2) {
                currentIndex = 1
                lastAnimalReached = true

                if (!world.completed) {
                    completeWorld()
                    dialogXp = 320
                }
            }
            savedScore = Level.saveScore(this, savedScore, world, sessionScore)
        }

        cancelAnimations(checkButton)
        // Example: sessionScore 40 and worldTypeScore 100 with a correct answer give a dialog
        // score of 140, while sessionScore becomes 60.
        val dialogScore = previousScore + worldTypeScore
        showTagDialog(animalTag, dialogScore, dialogXp)

        // Passes the animal whose name matches the image tag, or null if no animal has that name.
        viewModel.loadAnimals(isAnswerCorrect, lastAnimalReached, animals.firstOrNull { it.name == animalTag })
    }

    /**
     * Returns the tag of the animal currently shown in the pager.
     */
    private fun currentAnimalTag(): String {
        val fragment = pagerAdapter.getCachedFragment(pager.currentItem)
        // Before the cached fragment has a view, the answer is checked against the current
        // animal's own name.
        val view = fragment.view ?: return animals[currentIndex].name
        return (view.findViewById<View>(R.id.animal_image_fragment) as ImageView).tag.toString()
    }

    private fun finishWithResult() {
        val data = Intent().apply {
            putExtra(getString(R.string.intent_current_world), world.name)
            putExtra("showAd", interstitialAdManager.meetsImpressionThreshold(animals.size))
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * showAnimal clears isAnswerCorrect. So if onDialogConfirmed has already advanced the display,
     * a dismissal for the same answer only bounces the button.
     */
    override fun onDialogDismissed(dialog: DialogFragment) {
        if (tagDialogShown) {
            finishWithResult()
        } else {
            playBounceAnimation(checkButton)

            if (isAnswerCorrect) {
                showAnimal()
                showAnimalName()
                showStar()
            }
        }
    }

    override fun onDialogConfirmed(dialog: DialogFragment) {
        if (dialog.tag == null) {
            return
        }

        when (dialog.tag) {
            "tagDialogAnimal" -> {
                // On the last animal, the first confirm shows the final star and the unlock
                // message. Only the second confirm closes the dialog and finishes.
                if (lastAnimalReached) {
                    if (!tagDialogShown) {
                        showStar()
                        (dialog as AnimalDialogFragment).showWorldUnlocked()

                        tagDialogShown = true
                    } else {
                        dialog.dismiss()
                        finishWithResult()
                    }
                } else {
                    if (isAnswerCorrect) {
                        showAnimal()
                        showAnimalName()
                        showStar()
                    }

                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Loads the default image of the current animal.
     */
    private fun showAnimal() {
        animalImageView.setImageBitmap(
                AppUtils.loadCachedBitmap(
                        this,
                        AppUtils.buildWebpFileName(animals[currentIndex].name, "left")
                )
        )
        animalImageView.tag = animals[currentIndex].name
        isAnswerCorrect = false
    }

    /**
     * Shows the current animal name.
     */
    private fun showAnimalName() {
        // Each animal name must match a string-array resource. Only the array's first entry is
        // displayed.
        val names =
                this.resources.getStringArray(this.resources.getIdentifier(
                        animals[currentIndex].name, "array", packageName
                ))
        animalNameView.text = names[0]
    }

    private fun showTagDialog(animalName: String, score: Long, xp: Int) {
        AnimalDialogFragment.newWorldInstance(isAnswerCorrect, world.name, world.type, animalName, score, xp)
            .show(supportFragmentManager, "tagDialogAnimal")
    }

    /**
     * Shows the corresponding star according to the number of the current question.
     */
    private fun showStar() {
        // Stars are numbered by questions answered. With currentIndex 3 after two correct answers,
        // star_2 lights up, and the final question always lights star_6. If the view is missing or
        // is not an ImageView, nothing happens.
        val starName = "star_" + if (lastAnimalReached) {
            6
        } else {
            currentIndex - 1
        }
        val star = findViewById<View>(resources.getIdentifier(starName, "id", packageName)) as? ImageView
        star?.let {
            it.setImageResource(R.drawable.ic_star)
            it.startAnimation(AnimationUtils.loadAnimation(this, R.anim.start_show))
        }
    }

    private fun completeWorld() {
        // Saves completion and marks the world object before the score is saved, so a replay in
        // this session gets no second bonus.
        WorldUtils.saveWorldCompleted(this, world.name)
        world.completed = true
        sessionScore += 300 // Level completion bonus
    }

    private fun setupPager() {
        pager.adapter = pagerAdapter
        pager.setOnPageChangeListener(this)
        // Page 1 is the first real page and page 0 is a fake wrap page, so the index starts at 1
        // to match.
        pager.currentItem = 1
        currentIndex = 1
        isAnswerCorrect = false
        tagDialogShown = false
        lastAnimalReached = false

        showAnimal()
        showAnimalName()
        playBounceAnimation(checkButton)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Snapping between fake pages
        when (position) {
            // The edge pages are copies used for looping. After 300 ms the pager jumps without
            // animation, from page 0 to animals.size-2 or from the last page to 1. With 8 animals,
            // page 0 goes to 6 and page 7 goes to 1.
            0 -> pager.postDelayed({ pager.setCurrentItem(animals.size - 2, false) }, 300)
            animals.size - 1 -> pager.postDelayed({ pager.setCurrentItem(1, false) }, 300)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            val data = Intent().apply {
                // Unlike a finished round, the ad check here uses how far the player got, not the
                // number of animals.
                putExtra("showAd", interstitialAdManager.meetsImpressionThreshold(currentIndex))
            }
            setResult(Activity.RESULT_CANCELED, data)
            finish()
        }
    }

    private fun observeState() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and restarts after it is
            // recreated. Initial, hidden and non-quiz states are skipped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collect { viewState ->
                    if (viewState == ViewState.InitialState || viewState == ViewState.HiddenState) {
                        return@collect
                    }
                    val renderState = (viewState as? ViewState.RenderState<*>)?.renderState as? QuizContent
                        ?: return@collect
                    onViewState(renderState)
                }
            }
        }

        // The animal parts are requested only after the collector has been launched.
        viewModel.loadAnimalParts()
    }

    private fun onViewState(state: QuizContent) {
        when (state) {
            is PartsContent -> {
                // Every PartsContent replaces the animals and the adapter and restarts the round
                // through setupPager. The adapter's pages come from the second list, while the
                // wrap logic in onPageSelected uses animals.size.
                animals = state.data.first
                pagerAdapter = SectionsPagerAdapter(supportFragmentManager,
                        state.data.second.map { it.name }.toTypedArray())
                setupPager()
            }
            is EffectContent -> {
                this.musicRepository.play(state.sound)
            }
            is SoundsContent -> {
                this.musicRepository.play(state.sounds)
            }
        }
    }

    companion object
}
