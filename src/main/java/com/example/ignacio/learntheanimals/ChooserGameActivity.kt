/*
 * Hosts a three-page pager for choosing a game and keeps a three-item menu in step with the
 * current page. It also shows promotion icons based on the view model. Menu clicks move the pager
 * through selectPage, and the pager listener sends the page index back to updatePageMenu, so both
 * paths end in the same highlight. Promotion icons are hidden and then shown again from
 * promotionIcon whenever presentResponse emits or an activity result returns. The
 * showPresentOnResume flag decides whether onActivityResult handles the result intent, and
 * onPostResume uses it up to open the present dialog once.
 */
package com.example.ignacio.learntheanimals

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.example.ignacio.learntheanimals.Utilities.ActivityHelper
import com.example.ignacio.learntheanimals.d1.ChooserGameBinding
import com.example.ignacio.learntheanimals.h1.ChooserGameViewModel
import com.example.ignacio.learntheanimals.lta.BaseActivity
import com.example.ignacio.learntheanimals.s0.ChooserPagerAdapter
import com.example.ignacio.learntheanimals.w0.PresentDialog
import com.example.ignacio.learntheanimals.w0.PresentInfoDialog
import com.nlorenzo.learntheanimals.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooserGameActivity : BaseActivity() {
    private val viewModel: ChooserGameViewModel by viewModel()
    /**
     * Only the override of c does any work, passing the position on to updatePageMenu; a and b
     * have empty bodies.
     */
    private val pageChangeListener = object : ViewPager2.i() {
        override fun a(position: Int) {}

        override fun b(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun c(position: Int) = updatePageMenu(position)
    }

    /**
     * Set from outside through setShowPresentOnResume and stays false until then.
     */
    private var showPresentOnResume = false

    private lateinit var binding: ChooserGameBinding
    private lateinit var pagerAdapter: ChooserPagerAdapter

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChooserGameActivity::class.java))
        }
    }

    private fun observeViewModel() {
        viewModel.presentResponse().h(this@ChooserGameActivity) {
            refreshPromotionState()
        }
    }

    /**
     * Hiding first means a value that matches neither icon case leaves both icons hidden, because
     * the else branch returns without showing either one.
     */
    private fun refreshPromotionState() {
        // Hide both promotion icons before checking which one applies.
        resetPromotionIcons()

        // Show promotion icons according to results
        viewModel.promotionIcon().h(this) { promotion ->
            when (promotion) {
                ChooserGameViewModel.PromotionIcon.IC_OFFER -> binding.icPresent.show()
                ChooserGameViewModel.PromotionIcon.IC_DINO -> binding.icDinosaurs.show()
                else -> return@h
            }
        }
    }

    private fun selectPage(index: Int) {
        binding.viewPager.j(index, true)
    }

    private fun resetPromotionIcons() {
        binding.icPresent.hide()
        binding.icDinosaurs.hide()
    }

    private fun setupClickListeners() {
        binding.icDinosaurs.setOnClickListener {

            PresentInfoDialog().apply {
                show(supportFragmentManager, PresentInfoDialog::class.java.simpleName)
            }
        }

        binding.icPresent.setOnClickListener {
            // The origin string goes to BuyingActivity with the click, so this entry point is
            // labelled separately from other places that start it.
            BuyingActivity.start(this, "originPresentGameSelector")
        }
    }

    private fun showPresentDialog() {
        PresentDialog().apply {
            show(supportFragmentManager, PresentDialog::class.java.name)
        }

        // Runs right after show is requested, whether or not the dialog has been dismissed.
        ActivityHelper.onPresentShown(this)
    }

    public fun setShowPresentOnResume(showPresentOnResume: Boolean) {
        this.showPresentOnResume = showPresentOnResume
    }


    /*** SELECT PAGE ***/
    private fun updatePageMenu(pageIndex: Int) {
        // Exactly one item is selected for indices 0 to 2; any other index, such as 3, matches no
        // branch and leaves the menu as it was.
        when (pageIndex) {
            0 -> {
                binding.menu.firstPageItem.select()
                binding.menu.secondPageItem.deselect()
                binding.menu.thirdPageItem.deselect()
            }
            1 -> {
                binding.menu.secondPageItem.select()
                binding.menu.firstPageItem.deselect()
                binding.menu.thirdPageItem.deselect()
            }
            2 -> {
                binding.menu.thirdPageItem.select()
                binding.menu.firstPageItem.deselect()
                binding.menu.secondPageItem.deselect()
            }
        }
    }


    /*** ANDROID LIFECYCLE ***/
    override fun onCreate(savedInstanceState: Bundle?) =
        super.onCreate(savedInstanceState).also {
            // binding must be assigned here first, because every later use of binding.viewPager
            // and binding.menu relies on this lateinit field.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_game_chooser)

            // Interface behaviour
            pagerAdapter = ChooserPagerAdapter(this)
            binding.viewPager.adapter = pagerAdapter
            binding.viewPager.g(pageChangeListener)
            // The indices 0, 1 and 2 line up with the three branches in updatePageMenu.
            binding.menu.firstPageItem.setOnClickListener { selectPage(0) }
            binding.menu.secondPageItem.setOnClickListener { selectPage(1) }
            binding.menu.thirdPageItem.setOnClickListener { selectPage(2) }

            observeViewModel()
            setupClickListeners()
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // While a present is pending, the returned intent is not handled.
        if (!showPresentOnResume) {
            handleResultIntent(data)
        }

        // Runs whatever the flag is, so the icons reflect any change made in the activity that
        // returned.
        refreshPromotionState()
    }

    override fun onResume() = super.onResume().also {
        // The view model is refreshed on every resume, not only the first.
        viewModel.refresh()
    }

    override fun onPostResume() = super.onPostResume().also {
        if (showPresentOnResume) {
            // Cleared before the dialog is shown, so a later resume does not open it a second
            // time.
            showPresentOnResume = false
            showPresentDialog()
        }
    }
}
