/*
 * Hosts a three-page ViewPager2 whose bottom menu highlight follows the pager, and shows promotion
 * icons and a rate dialog driven by the view model. onViewCreated wires the adapter, page
 * callback, menu taps and promotion taps, then starts collecting the view model's uiState and
 * events flows. A menu tap scrolls the pager, and the resulting page selection both updates the
 * highlight and passes the position to viewModel.saveRating. Render states may play a sound and
 * slide in one promotion icon, while ShowRateAlert events open RateDialogFragment.
 */
package app.meltatra

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.example.ignacio.learntheanimals.BuyingActivity
import com.example.ignacio.learntheanimals.databinding.FragmentMeltaTraBinding
import ratealert.RateAlertViewModel as ChooserGameViewModel
import com.nlorenzo.learntheanimals.R
import app.dialog.DinoAppDialog
import app.dialog.RateDialogFragment
import app.music.MusicRepository
import app.ui.ScreenPagerAdapter
import app.ui2.LocaleHelper
import app.ui3.ViewState
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.binding.FragmentBindingDelegate
import ui.binding.setStatusBarColor

class MeltaTraFragment : Fragment(R.layout.fragment_game_chooser) {

    private val mBinding by FragmentBindingDelegate(this, FragmentMeltaTraBinding::class.java)
    /**
     * The saved language is read through requireContext when the view model is first accessed, so
     * that first access must happen while the fragment is attached.
     */
    private val viewModel by viewModel<ChooserGameViewModel> {
        parametersOf(LocaleHelper.getSavedLanguage(requireContext()))
    }

    /**
     * Resolved from Koin on first use, which is when a render state carries a sound.
     */
    val navigationHelper by lazy { get<MusicRepository>() }

    private lateinit var mAdapter: ScreenPagerAdapter

    /**
     * onPageSelected fires for swipes and for setCurrentItem calls from the menu, so this callback
     * is the single place that syncs the highlight and the saved position.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateMenuSelection(position)
            viewModel.saveRating(position)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // Nothing to do
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Nothing to do
        }
    }

    private fun onFirstMenuClick(view: View) {
        selectPage(0)
    }

    private fun onSecondMenuClick(view: View) {
        selectPage(1)
    }

    private fun onThirdMenuClick(view: View) {
        selectPage(2)
    }

    /**
     * The smooth scroll goes through the pager, so the menu highlight changes only when
     * pageChangeListener reports the new page.
     */
    private fun selectPage(page: Int) {
        mBinding.viewPager.setCurrentItem(page, true)
    }

    /**
     * Only positions 0 to 2 are handled; any other position leaves all three menu items as they
     * were.
     */
    private fun updateMenuSelection(page: Int) {
        when (page) {
            0 -> {
                mBinding.navigationMenu.menuItem0.select()
                mBinding.navigationMenu.menuItem1.deselect()
                mBinding.navigationMenu.menuItem2.deselect()
            }
            1 -> {
                mBinding.navigationMenu.menuItem1.select()
                mBinding.navigationMenu.menuItem0.deselect()
                mBinding.navigationMenu.menuItem2.deselect()
            }
            2 -> {
                mBinding.navigationMenu.menuItem2.select()
                mBinding.navigationMenu.menuItem0.deselect()
                mBinding.navigationMenu.menuItem1.deselect()
            }
        }
    }

    private fun openBuyingScreen(view: View) {
        BuyingActivity.start(requireActivity(), "originPresentGameSelector")
    }

    private fun openSelectorDialog(view: View) {
        val dinoDialog = DinoAppDialog()
        dinoDialog.show(childFragmentManager, DinoAppDialog::class.java.simpleName)
    }

    private fun observeFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the fragment's view is at least STARTED, and it restarts
            // each time it returns to STARTED; a new view ends the old view's collectors.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        when (state) {
                            // These states change nothing, so icons already slid in stay as they
                            // are.
                            ViewState.InitialState, ViewState.HiddenState -> Unit
                            is ViewState.RenderState<*> -> handleState(state.renderState as RatingWithIcon)
                        }
                    }
                }

                launch {
                    // Events are collected in their own coroutine so a long uiState collection
                    // never blocks dialog events.
                    viewModel.events.collect { event ->
                        renderEvent(event)
                    }
                }
            }
        }
    }

    private fun renderEvent(event: ChooserGameViewModel.RateEvent) {
        when (event) {
            ChooserGameViewModel.RateEvent.ShowRateAlert -> {
                showInfoDialog()
            }
        }
    }

    private fun handleState(state: RatingWithIcon) {
        // A null sound skips playback; a present one is played as a one-element list.
        state.sound?.let { navigationHelper.play(listOf(it)) }
        showPromotionEffect(state.promotionIcon)
    }

    /**
     * Both icons slide out first, so at most one is shown; for IC_DINO, icPresent and icDinosaurs
     * slide out, then icDinosaurs slides in. Any other type leaves both hidden.
     */
    private fun showPromotionEffect(promotionIcon: ChooserGameViewModel.IconType) {
        resetPromotionIcons()
        when (promotionIcon) {
            ChooserGameViewModel.IconType.IC_OFFER -> mBinding.icPresent.slideIn()
            ChooserGameViewModel.IconType.IC_DINO -> mBinding.icDinosaurs.slideIn()
            else -> return
        }
    }

    private fun showInfoDialog() {
        val dialog = RateDialogFragment()
        // The dialog is tagged with the class's full name, unlike DinoAppDialog, which uses the
        // simple name.
        dialog.show(childFragmentManager, RateDialogFragment::class.java.name)
    }

    private fun setupPromotionClicks() {
        with(mBinding) {
            icDinosaurs.setOnClickListener { openSelectorDialog(it) }
            icPresent.setOnClickListener { openBuyingScreen(it) }
        }
    }

    /**
     * - Setup pager with all ViewPages
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarColor(R.color.orange_dark)

        mAdapter = ScreenPagerAdapter(this)

        mBinding.viewPager.adapter = mAdapter
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeListener)

        // The method references match the View.OnClickListener signature, so each tap passes the
        // clicked view, which the handlers ignore.
        mBinding.navigationMenu.menuItem0.setOnClickListener(::onFirstMenuClick)
        mBinding.navigationMenu.menuItem1.setOnClickListener(::onSecondMenuClick)
        mBinding.navigationMenu.menuItem2.setOnClickListener(::onThirdMenuClick)

        setupPromotionClicks()
        // Collection starts last, so the pager, menu and click listeners are set up before the
        // first state is handled.
        observeFlows()
    }

    private fun resetPromotionIcons() = with(mBinding) {
        icPresent.slideOut()
        icDinosaurs.slideOut()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, after the view-scoped collectors have been cancelled.
        viewModel.scheduleReset()
    }

    /**
     * Returns whatever tryShowRateAlert reports, and callers get the view model's side effects of
     * that call too.
     */
    fun hasPendingPromo(): Boolean = viewModel.tryShowRateAlert()

}
