/*
 * Hosts a three-page game chooser in a ViewPager2 and keeps the navigation menu's selection and
 * PageViewModel's page in step with the shown page. Each ChooserViewModel service response hides
 * the promotion badges on the dinosaurs and present icons, then shows them again according to icon
 * events. Actions from PageViewModel are collected only while the activity is at least STARTED,
 * and a chosen game becomes navigation. The public suppressResult flag makes the next post-resume
 * show a promo dialog and makes onActivityResult skip handleResult.
 */
package com.example.ignacio.learntheanimals.meltatra

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.example.ignacio.learntheanimals.BuyingActivity
import com.example.ignacio.learntheanimals.databinding.ActivityMeltaTraBinding
import base.BaseActivity
import base.UiState
import viewbinding.ActivityViewBinding
import viewmodel.ChooserViewModel
import viewmodel.ChooserViewModel.IconEvent
import viewmodel.PageViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import adapter.GamePagerAdapter
import dialog.DinosaursDialog
import dialog.PromoDialog
import navigation.openGames
import util.PageUtils
import util.PromoUtils

class ChooserGameActivity : BaseActivity() {

	private val mBinding by ActivityViewBinding(this, ActivityMeltaTraBinding::class.java)
	private val chooserViewModel: ChooserViewModel by viewModel()
	private lateinit var mAdapter: GamePagerAdapter
	/**
	 * Koin builds this view model with the value PageUtils.pageParameter derives from this
	 * activity.
	 */
	private val pageViewModel: PageViewModel by viewModel { parametersOf(PageUtils.pageParameter(this)) }

	private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
		override fun onPageScrollStateChanged(state: Int) {
		}

		override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
		}

		// Runs for swipes and for the menu's setCurrentItem calls alike, so both paths update the
		// menu and the view model.
		override fun onPageSelected(position: Int) {
			updateNavigation(position)
			pageViewModel.setPage(position)
		}
	}

	private fun observeServiceResponse() {
		chooserViewModel.serviceResponses().observe(this) {
			updateIcons()
		}
	}

	/**
	 * Both badges are hidden first; icon events other than IC_DINO and IC_OFFER leave them hidden.
	 */
	private fun updateIcons() {
		resetIcons()
		chooserViewModel.iconEvents().observe(this) {
			when (it) {
				IconEvent.IC_DINO -> mBinding.icDinosaurs.showPromotion()
				IconEvent.IC_OFFER -> mBinding.icPresent.showPromotion()
				else -> Unit
			}
		}
	}

	/**
	 * Smooth-scrolls to the page, and the resulting selection reaches pageChangeCallback, which
	 * updates the menu.
	 */
	private fun selectPage(page: Int) {
		mBinding.viewPager.setCurrentItem(page, true)
	}

	private fun resetIcons() {
		mBinding.icPresent.hidePromotion()
		mBinding.icDinosaurs.hidePromotion()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(mBinding.root)
		mAdapter = GamePagerAdapter(this)
		mBinding.viewPager.adapter = mAdapter
		mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
		mBinding.navigationMenu.firstItem.setOnClickListener {
			selectPage(0)
		}
		mBinding.navigationMenu.secondItem.setOnClickListener {
			selectPage(1)
		}
		mBinding.navigationMenu.thirdItem.setOnClickListener {
			selectPage(2)
		}
		observeServiceResponse()
		setupClicks()
		collectActions()
	}

	private inner class ItemCollector : FlowCollector<UiState> {
		override suspend fun emit(value: UiState) {
			// Only Action states do anything, and their data must be a ChooserAction for the cast
			// to succeed.
			when (value) {
				is UiState.Action<*> -> onAction(value.data as ChooserAction)
				UiState.Idle -> Unit
				UiState.Loading -> Unit
				else -> Unit
			}
		}
	}

	private fun collectActions() {
		lifecycleScope.launch() {
			// Collection is cancelled when the activity drops below STARTED and restarts on the
			// next start, so actions are not handled while stopped.
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				pageViewModel.selectedAction().collect(ItemCollector())
			}
		}
	}

	private fun onAction(chooserAction: ChooserAction) {
		// The single chosen game is passed on as a one-element list.
		when (chooserAction) {
			is ChooserAction.ShowGameAction -> navigator().openGames(listOf(chooserAction.game))
		}
	}

	private fun setupClicks() {
		mBinding.icDinosaurs.setOnClickListener {
			DinosaursDialog().show(supportFragmentManager, DinosaursDialog::class.java.simpleName)
		}
		mBinding.icPresent.setOnClickListener {
			BuyingActivity.start(this, "originPresentGameSelector")
		}
	}

	/**
	 * Set by other code; while true it defers the promo dialog to the next onPostResume and skips
	 * result handling.
	 */
	var suppressResult: Boolean = false

	private fun showPromoDialog() {
		PromoDialog().show(supportFragmentManager, PromoDialog::class.java.name)
		PromoUtils.onPromoShown(this)
	}

	override fun onPostResume() {
		super.onPostResume()
		// The flag is cleared before the dialog is shown, so one setting yields exactly one
		// dialog.
		if (suppressResult) {
			suppressResult = false
			showPromoDialog()
		}
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, including the return from BuyingActivity or a game.
		chooserViewModel.refresh()
	}

	private fun updateNavigation(position: Int) {
		val navigationMenu = mBinding.navigationMenu
		// Positions other than 0, 1 or 2 leave the menu unchanged.
		when (position) {
			0 -> {
				navigationMenu.firstItem.select()
				navigationMenu.secondItem.deselect()
				navigationMenu.thirdItem.deselect()
			}
			1 -> {
				navigationMenu.secondItem.select()
				navigationMenu.firstItem.deselect()
				navigationMenu.thirdItem.deselect()
			}
			2 -> {
				navigationMenu.thirdItem.select()
				navigationMenu.firstItem.deselect()
				navigationMenu.secondItem.deselect()
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// This callback runs before onResume and onPostResume, so a set flag is still true here
		// and is cleared only afterwards in onPostResume.
		if (!suppressResult) {
			handleResult(data)
		}
		updateIcons()
	}

	companion object {
		/**
		 * Starts the chooser from any Context.
		 */
		fun start(context: Context) {
			context.startActivity(Intent(context, ChooserGameActivity::class.java))
		}
	}
}
