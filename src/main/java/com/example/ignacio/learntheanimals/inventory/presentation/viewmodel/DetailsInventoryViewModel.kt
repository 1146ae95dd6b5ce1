/*
 * Holds the inventory detail screen's state: a JSON list of InventoryDataVo is decoded once, and
 * selecting an item emits a RenderState with arrow visibility on actions, then loads that item's
 * sounds and emits them on items. selectCurrentItem shows the item at the starting index together
 * with the whole list, and selectItem moves to another index. Sound loading and every emission run
 * in viewModelScope coroutines, so callers never suspend.
 */
package com.example.ignacio.learntheanimals.inventory.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.animal.AnimalSoundRequest
import app.animal.AnimalSoundResult
import app.animal.toSounds
import app.ui3.ResourceResolver
import core.ViewEvent
import app.ui3.ViewState
import app.ui3.SuspendRunner
import app.inventory.AnimalLoadAction
import com.google.gson.Gson
import model.AnimalArrowVisibility
import app.settings.SoundAsset
import com.example.ignacio.learntheanimals.inventory.presentation.model.InventoryDataVo
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class DetailsInventoryViewModel(
    private val jsonInventoryData: String,
    private val selectedIndex: Int,
    private val language: String,
    private val getAnimalSoundUc: SuspendRunner<AnimalSoundRequest, AnimalSoundResult?>,
    private val resourceProvider: ResourceResolver,
    private val soundEnabled: Boolean,
) : ViewModel() {

    /**
     * With replay = 1, a collector that subscribes after an emission still receives the latest
     * state.
     */
    private val mutableActions = MutableSharedFlow<ViewState>(replay = 1)
    val actions: SharedFlow<ViewState> = mutableActions

    private val mutableItems = MutableSharedFlow<ViewEvent<List<SoundAsset>>>(replay = 1)
    val items: Flow<ViewEvent<List<SoundAsset>>> = mutableItems

    val isSoundEnabled: Boolean get() = soundEnabled

    /**
     * Decoded on first access and then reused; if decoding yields null, both selection methods
     * emit nothing.
     */
    private val inventoryDataItems: List<InventoryDataVo>? by lazy {
        val listType = object : TypeToken<ArrayList<InventoryDataVo>?>() {}.type
        Gson().fromJson<List<InventoryDataVo>?>(jsonInventoryData, listType)
    }

    /**
     * An index outside the list emits nothing and loads no sound.
     */
    fun selectItem(index: Int) {
        getInventoryDataList()
            ?.getOrNull(index)
            ?.also { item ->
                val inventoryDataList = getInventoryDataList()
                // Arrows follow list position: for the list [A, B, C], selecting A hides previous
                // and shows next, and a one-item list hides both.
                emitEvent(
                    mutableActions,
                    ViewState.RenderState(
                        AnimalLoadAction.LoadAnimalSentences(
                            item,
                            computeNavigation(inventoryDataList, item)
                        )
                    )
                )
                // Sounds go out later on the separate items flow, after the render event has been
                // launched.
                loadSoundFor(item)
            }
    }

    /**
     * Keeps only AnimalSoundAsset entries, while selection-time loading keeps AnimalAsset entries,
     * so the two paths emit different asset kinds on the same flow.
     */
    fun onItemPlayed(data: InventoryDataVo) {
        viewModelScope.launch {
            // A failed Result emits nothing.
            playAnimalSound(data).getOrElse { return@launch }
                .filterIsInstance<SoundAsset.AnimalSoundAsset>()
                .let(::emitItems)
        }
    }

    // Picks the item at the initial index and emits it together with the whole list.
    fun selectCurrentItem() {
        // The whole decoded list goes with the current item, which lets the screen build its pager
        // as well as the detail view.
        getInventoryDataList()?.let { data ->
            data.getOrNull(selectedIndex)
                ?.also { current ->
                    emitEvent(
                        mutableActions,
                        ViewState.RenderState(
                            AnimalLoadAction.LoadAnimalDetails(
                                data,
                                current,
                                computeNavigation(data, current)
                            )
                        )
                    )
                    loadSoundFor(current)
                }
        }
    }

    private fun loadSoundFor(item: InventoryDataVo) {
        viewModelScope.launch {
            // A failed lookup ends the coroutine quietly, so items keeps its previous replayed
            // value.
            playAnimalSound(item).getOrElse { return@launch }
                .filterIsInstance<SoundAsset.AnimalAsset>()
                .let(::emitItems)
        }
    }

    private fun emitItems(items: List<SoundAsset>) {
        emitEvent(mutableItems, ViewEvent.ItemsLoaded(items))
    }

    // Prev/next arrows follow list order.
    private fun computeNavigation(
        data: List<InventoryDataVo>?,
        current: InventoryDataVo
    ) = AnimalArrowVisibility(
        canNavigatePrevious = data?.first() != current,
        canNavigateNext = data?.last() != current
    )

    private suspend fun playAnimalSound(
        inventoryData: InventoryDataVo
    ): Result<List<SoundAsset>> {
        // runCatching turns any exception from the use case or from toSounds into a failed Result,
        // which both callers drop.
        return runCatching {
            getAnimalSoundUc.run(
                AnimalSoundRequest(
                    inventoryData.id,
                    inventoryData.hasSound,
                    language
                )
            ).toSounds()
        }
    }

    private fun getInventoryDataList() = inventoryDataItems

    /**
     * Each emission gets its own coroutine, so emits launched in a row are not guaranteed to
     * arrive in call order.
     */
    private fun <T> emitEvent(flow: MutableSharedFlow<T>, action: T) {
        viewModelScope.launch {
            flow.emit(action)
        }
    }
}
