package app.viewmodel

import androidx.lifecycle.ViewModel
import app.repository.WorldRepository
import com.example.ignacio.learntheanimals.DataModel.InventoryData
import com.example.ignacio.learntheanimals.DataModel.World
import com.example.ignacio.learntheanimals.inventory.presentation.model.InventoryItem
import com.example.ignacio.learntheanimals.inventory.presentation.model.toVo
import app.ui3.ResourceResolver
import app.ui3.ResourceType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Exposes the world list and the inventory, grouped by world with a header
 * in front of each group.
 */
class InventoryViewModel(
    worldRepository: WorldRepository,
    private val resourceProvider: ResourceResolver
) : ViewModel() {

    /** World list, emitted straight from the repository. */
    val inventoryData: Flow<List<World>> = worldRepository.getWorldsFlow()

    /** Inventory emissions get decorated with group headers. */
    val inventoryItems: Flow<List<InventoryItem>> = InventoryFlow(worldRepository.getInventory(), this)

    /** Hand-written [Flow] that regroups the inventory list. */
    private class InventoryFlow(
        private val upstream: Flow<List<InventoryData>>,
        private val viewModel: InventoryViewModel
    ) : Flow<List<InventoryItem>> {
        // Each collector gets its own grouper, so the regrouping runs once per collector for every
        // upstream list.
        override suspend fun collect(collector: FlowCollector<List<InventoryItem>>) {
            upstream.collect(InventoryGrouper(collector, viewModel))
        }

        private class InventoryGrouper(
            private val downstream: FlowCollector<List<InventoryItem>>,
            private val viewModel: InventoryViewModel
        ) : FlowCollector<List<InventoryData>> {

            /**
             * groupBy keeps worlds in first-seen order and items in upstream order, so worlds A,
             * B, A give Header A, A1, A2, Header B, B1. An empty list gives an empty list.
             */
            override suspend fun emit(value: List<InventoryData>) {
                val grouped: List<InventoryItem> = value
                    .map { InventoryItem.Item(it.toVo(viewModel.resourceProvider)) }
                    .groupBy { it.data.animalWorld }
                    .flatMap { (world, items) ->
                        // The header shows the world's string resource, or the raw key if there is none.
                        val stringId = viewModel.resourceProvider.findResourceId(ResourceType.StringType, world)
                        val label = stringId?.let {
                            ResourceType.StringType.reader(
                                viewModel.resourceProvider.resources,
                                it
                            ) as String
                        } ?: world
                        // The cast widens the header list to List<InventoryItem> so the Item list
                        // can be appended.
                        listOf(InventoryItem.Header(label) as InventoryItem) + items
                    }

                // Every upstream emission produces a whole new list downstream, even when it is
                // empty.
                downstream.emit(grouped)
            }
        }
    }
}
