/*
 * Shows a horizontal, snapping carousel of inventory items above a pager of sentences for the
 * selected item. A Koin view model is built from the intent's "data" and "position" extras plus
 * the saved language. onCreate inflates the binding, wires click and snap listeners, then starts
 * two collectors: one renders load actions (full list plus details, or details only), the other
 * plays sound assets through the inherited music repository. Snapping to an item reports its
 * position back through selectItem, so the view model decides what is redrawn. Item width is
 * measured after layout and reused as the arrow buttons' scroll distance.
 */
package com.example.ignacio.learntheanimals.inventory.presentation.ui

import app.inventory.AnimalLoadAction
import app.inventory.AnimalLoadAction.LoadAnimalDetails
import app.inventory.AnimalLoadAction.LoadAnimalSentences
import app.ui.AnimalInventoryAdapter
import adapters.SentencePagerAdapter
import app.ui.SpacingItemDecoration
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.viewpager.widget.ViewPager
import com.example.ignacio.learntheanimals.databinding.ActivityDetailsInventoryBinding
import com.example.ignacio.learntheanimals.inventory.presentation.model.InventoryDataVo
import com.example.ignacio.learntheanimals.inventory.presentation.viewmodel.DetailsInventoryViewModel
import com.nlorenzo.learntheanimals.R
import app.ui3.BaseMusicActivity
import core.ViewEvent
import app.ui3.ViewState
import kotlinx.coroutines.launch
import app.ui2.LocaleHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import snap.Snap
import snap.SnapScrollListener
import app.settings.SoundAsset
import model.AnimalArrowVisibility

/**
 * Displays a detail screen for animals
 */
class DetailsInventoryActivity : BaseMusicActivity() {

  companion object {
    /**
     * Ratio of carousel item width to the RecyclerView's height; a 200 px tall list gives items
     * 320 px wide.
     */
    private const val PARTIAL_ITEM_FACTOR = 1.6f
  }

  private val viewModel: DetailsInventoryViewModel by viewModel {
    parametersOf(intent.getStringExtra("data"),
        intent.getIntExtra("position", 0),
        LocaleHelper.getSavedLanguage(this))
  }
  private lateinit var viewBinding: ActivityDetailsInventoryBinding

  private val inventoryAdapter: AnimalInventoryAdapter by lazy {
    // The adapter's play callback forwards its item to the view model with a non-null assertion.
    AnimalInventoryAdapter(viewModel.isSoundEnabled) { viewModel.onItemPlayed(it!!) }
  }
  private val sentencePagerAdapter: SentencePagerAdapter by lazy {
    SentencePagerAdapter(supportFragmentManager)
  }
  private val snapHelper = LinearSnapHelper()

  /**
   * Stays 0 until the first post-layout measurement, so the animal arrows scroll by nothing before
   * then.
   */
  private var itemWidth = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewBinding = ActivityDetailsInventoryBinding.inflate(layoutInflater)
    setContentView(viewBinding.root)
    setupViews()
    startCollectors()
  }

  override fun onBackPressed() {
    val returnIntent = Intent()
    // The caller learns whether to show an ad from the base class's isPastInitialDelay; the result
    // code is RESULT_CANCELED in every case.
    returnIntent.putExtra("showAd", isPastInitialDelay())
    setResult(RESULT_CANCELED, returnIntent)
    finish()
  }

  private fun startCollectors() {
    lifecycleScope.launch {
      // CREATED keeps collection running while the activity is stopped, and cancels it when the
      // activity is destroyed.
      lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.actions
            .collect { state ->
              when (state) {
                // Only RenderState payloads are drawn, and they are cast to AnimalLoadAction.
                ViewState.InitialState, ViewState.HiddenState -> Unit
                is ViewState.RenderState<*> -> handleUiEvent(state.renderState as AnimalLoadAction)
              }
            }
      }
    }
    lifecycleScope.launch {
      lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.items
            .collect { state ->
              handleState(state)
            }
      }
    }
    // Asks the view model for the starting item once both collectors have been launched.
    viewModel.selectCurrentItem()
  }

  private fun setupViews() {
    with(viewBinding) {
      viewPager.adapter = sentencePagerAdapter
      // Passing true lets the dots refresh when the pager adapter's pages change.
      tabDots.setupWithViewPager(viewPager, true)

      nextAnimal.setOnClickListener { scrollForward() }

      previousAnimal.setOnClickListener { scrollBackward() }

      nextSentence.setOnClickListener { goToNextPage() }

      previousSentence.setOnClickListener { goToPreviousPage() }

      recView.setHasFixedSize(true)
      // PREVENT keeps the RecyclerView from restoring a saved scroll position, leaving placement
      // to scrollAfterLayout.
      inventoryAdapter.stateRestorationPolicy =
          RecyclerView.Adapter.StateRestorationPolicy.PREVENT
      recView.adapter = inventoryAdapter

      recView.layoutManager = LinearLayoutManager(this@DetailsInventoryActivity,
          LinearLayoutManager.HORIZONTAL, false)

      // When scrolling settles, the snapped position is sent to selectItem, which can emit a new
      // details action.
      Snap.attach(recView, snapHelper, SnapScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE) {
        viewModel.selectItem(it)
      }
      viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
          // Sentence arrows refresh on every scroll-state change rather than on page selection.
          updateArrows()
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {}
      })
    }
  }

  private fun showInventory(list: List<InventoryDataVo>, item: InventoryDataVo,
      arrowVisibility: AnimalArrowVisibility) {
    inventoryAdapter.setItems(list)
    // indexOf gives -1 if the item is not in the list, and that value is passed on as the scroll
    // target.
    scrollAfterLayout(list.indexOf(item))
    showDetails(item, arrowVisibility)
  }

  private fun showDetails(item: InventoryDataVo,
      arrowVisibility: AnimalArrowVisibility) {
    with(viewBinding) {
      animalName.text = item.animalName
      // Returns to the first sentence before swapping them in, so the arrows and tabs computed
      // below start from page 0.
      viewPager.setCurrentItem(0, false)
      sentencePagerAdapter.setSentences(item.animalSentences)

      updateArrows()
      updateSoundButtons(arrowVisibility)
      setupTabs()
    }
  }

  private fun showMessages(messages: List<SoundAsset>) {
    musicRepository.play(messages)
  }

  private fun handleUiEvent(action: AnimalLoadAction) {
    when (action) {
      is LoadAnimalDetails -> showInventory(action.inventoryData, action.currentInventoryData,
          action.animalArrowVisibility)
      is LoadAnimalSentences -> showDetails(action.item, action.animalArrowVisibility)
    }
  }

  private fun handleState(state: ViewEvent<List<SoundAsset>>) {
    when (state) {
      is ViewEvent.ItemsLoaded -> showMessages(state.items)
    }
  }

  private fun scrollAfterLayout(initialPosition: Int) {
    // Posting defers the work until recView is laid out, since its width and height are zero
    // before that.
    viewBinding.recView.post {
      itemWidth = computeItemWidth()
      val offset = computeCenterOffset(itemWidth)
      applyItemWidth(offset)
      scrollToPositionWithOffset(initialPosition, offset)
    }
  }

  private fun scrollToPositionWithOffset(position: Int, offset: Int) {
    // The first item is aligned to the start with no offset; any other position is placed at the
    // centring offset.
    val calculatedOffset = if (position == 0) 0 else offset
    (viewBinding.recView.layoutManager as? LinearLayoutManager)
      ?.scrollToPositionWithOffset(position, calculatedOffset)
  }

  private fun computeItemWidth(): Int {
    val recViewHeight = viewBinding.recView.height
    return (recViewHeight * PARTIAL_ITEM_FACTOR).toInt()
  }

  /**
   * Margin that centres one item; a 1000 px wide list with 320 px items gives (1000 - 320) / 2 =
   * 340.
   */
  private fun computeCenterOffset(animalImageWidth: Int) =
      (viewBinding.recView.width - animalImageWidth) / 2

  private fun applyItemWidth(width: Int) {
    // The value received here is the centring offset from scrollAfterLayout, used both for spacing
    // and for the curtain widths.
    viewBinding.recView.addItemDecoration(SpacingItemDecoration(width))
    // The cast requires the curtains to sit in a LinearLayout; the same params object is then
    // given to both curtains.
    val params = viewBinding.containerCurtain1.layoutParams
    (params as LinearLayout.LayoutParams).width = width
    viewBinding.containerCurtain1.layoutParams = params
    viewBinding.containerCurtain2.layoutParams = params
  }

  private fun updateSoundButtons(animalArrowVisibility: AnimalArrowVisibility) {
    with(viewBinding) {
      previousAnimal.visibility = getVisibilityButtonValue(
          animalArrowVisibility.showPrevious())
      nextAnimal.visibility = getVisibilityButtonValue(
          animalArrowVisibility.showNext())
    }
  }

  private fun updateArrows() {
    // Previous shows only off the first page and next only off the last; with no sentences the
    // count is 0, so next stays visible.
    val previousSentence =
        getVisibilityButtonValue(viewBinding.viewPager.currentItem != 0)
    val nextSentence = getVisibilityButtonValue(
        viewBinding.viewPager.currentItem != sentencePagerAdapter.count - 1)
    viewBinding.previousSentence.visibility = previousSentence
    viewBinding.nextSentence.visibility = nextSentence
  }

  private fun setupTabs() {
    val tabStrip = viewBinding.tabDots
    // Each tab gets its page title and an accessibility description numbered from 1.
    for (i in 0 until tabStrip.tabCount) {
      val tab = viewBinding.tabDots.getTabAt(i)
      tab?.text = sentencePagerAdapter.getPageTitle(i)
      tab?.contentDescription = getString(R.string.acc_tab_sentence, (i + 1).toString())
    }
  }

  private fun getVisibilityButtonValue(condition: Boolean): Int =
      if (condition) View.VISIBLE else View.GONE

  private fun scrollForward() {
    // Finds the currently snapped child; if none is attached, the tap does nothing.
    val currentSnapView: View? = snapHelper.findSnapView(viewBinding.recView.layoutManager)
    currentSnapView?.let {
      val currentPosition = viewBinding.recView.getChildAdapterPosition(currentSnapView)
      if (currentPosition < inventoryAdapter.itemCount) {
        // Moves right by one measured item width; the snap helper then settles on the neighbouring
        // item.
        viewBinding.recView.smoothScrollBy(itemWidth, 0)
      }
    }
  }

  private fun goToNextPage() {
    val position = viewBinding.viewPager.currentItem
    // With no adapter the -1 fallback blocks the move; otherwise ViewPager clamps a target past
    // the last page.
    if (position < (viewBinding.viewPager.adapter?.count ?: -1)) {
      viewBinding.viewPager.currentItem = position + 1
    }
  }

  private fun scrollBackward() {
    val currentSnapView: View? = snapHelper.findSnapView(viewBinding.recView.layoutManager)
    currentSnapView?.let {
      val currentPosition = viewBinding.recView.getChildAdapterPosition(currentSnapView)
      // Moves left one item unless the first item is the one snapped.
      if (currentPosition > 0) {
        viewBinding.recView.smoothScrollBy(-itemWidth,  0)
      }
    }
  }

  private fun goToPreviousPage() {
    // Goes back one sentence; on the first page the index would be -1 and nothing changes.
    val position = viewBinding.viewPager.currentItem - 1
    if (position >= 0) {
      viewBinding.viewPager.currentItem = position
    }
  }
}
