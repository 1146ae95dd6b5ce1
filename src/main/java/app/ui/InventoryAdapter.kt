/*
 * Shows an inventory list in a RecyclerView in which header rows and animal item rows share one
 * ListAdapter, backed by a list of InventoryItem. DiffUtil compares entries by id and then by
 * equality. When an item's unlocked-sentence count changes, it emits a SENTENCE payload, so the
 * payload-aware bind redraws only the sentence row instead of rebinding the whole row. The helper
 * methods sectionOf and countHeadersBefore read currentList, so their answers follow the last list
 * that ListAdapter committed, not a list still being diffed. SpacingDecoration in this package
 * relies on the view types and the header count defined here.
 */
package app.ui

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.ignacio.learntheanimals.databinding.ItemHeaderInventoryBinding
import com.example.ignacio.learntheanimals.databinding.ItemInventoryBinding
import com.example.ignacio.learntheanimals.inventory.presentation.model.InventoryDataVo
import com.example.ignacio.learntheanimals.inventory.presentation.model.InventoryItem
import com.nlorenzo.learntheanimals.R
import app.ui2.ViewRequestManagers.getRequestManager

/**
 * onItemClick receives the InventoryDataVo of the tapped item row, and header rows never call it.
 */
class InventoryAdapter(val onItemClick: (InventoryDataVo) -> Unit) :
    ListAdapter<InventoryItem, RecyclerView.ViewHolder>(InventoryDiffCallback()) {
    enum class ChangePayload {
        SENTENCE,
    }

    /**
     * Decides which rows DiffUtil keeps, moves or redraws between two submitted lists.
     */
    class InventoryDiffCallback : DiffUtil.ItemCallback<InventoryItem>() {
        override fun areItemsTheSame(
            oldItem: InventoryItem,
            newItem: InventoryItem
        ): Boolean = oldItem.id == newItem.id

        /**
         * Uses ==, so any difference in the item's data counts as changed and leads either to a
         * payload or to a full rebind.
         */
        override fun areContentsTheSame(
            oldItem: InventoryItem,
            newItem: InventoryItem
        ): Boolean = oldItem == newItem

        override fun getChangePayload(
            oldItem: InventoryItem,
            newItem: InventoryItem
        ): Any? {
            // Returns SENTENCE only when both entries are items and their unlockedSentences
            // differ. Returning null makes RecyclerView do a full rebind of the row.
            return when {
                oldItem is InventoryItem.Item &&
                        newItem is InventoryItem.Item &&
                        oldItem.data.unlockedSentences != newItem.data.unlockedSentences
                -> ChangePayload.SENTENCE
                else -> null
            }
        }
    }

    /**
     * Collects the data of every item row, skipping headers, whose animalWorld equals that of the
     * given item, in list order.
     */
    private fun filterByWorld(item: InventoryDataVo): List<InventoryDataVo> {
        return currentList
            .asSequence()
            .filterIsInstance<InventoryItem.Item>()
            .filter { it.data.animalWorld == item.animalWorld }
            .map { it.data }
            .toList()
    }

    private fun findPosition(
        item: InventoryDataVo,
        worldItems: List<InventoryDataVo>
    ): Int {
        // Matches by animalName, so with duplicate names the first one wins.
        val position = worldItems.indexOfFirst {
            it.animalName == item.animalName
        }

        // A name that is not found gives -1, which is clamped to 0, so callers get the first entry
        // of the section rather than a negative index.
        return maxOf(0, position)
    }

    private fun isHeader(position: Int): Boolean =
        currentList[position] is InventoryItem.Header

    /**
     * Returns the item's index inside its world together with that world's items. For example, if
     * the world holds Cat, Dog and Fox and the item is Dog, the result is (1, [Cat, Dog, Fox]).
     */
    fun sectionOf(item: InventoryDataVo): Pair<Int, List<InventoryDataVo>> {
        val worldItems = filterByWorld(item)
        val positionInSection = findPosition(item, worldItems)

        return Pair(positionInSection, worldItems)
    }

    /**
     * Counts header rows in positions 0 up to position - 1, scanning the list on every call. For
     * example, if headers sit at 0 and 4, position 6 gives 2.
     */
    fun countHeadersBefore(position: Int): Int =
        (0 until position).count { isHeader(it) }

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
    }

    /**
     * submitList diffs in the background, so currentList and the helper methods above reflect the
     * new list only after the diff is applied.
     */
    fun submitItems(list: List<InventoryItem>) {
        submitList(list)
    }

    override fun getItemCount(): Int = currentList.size
    override fun getItemViewType(position: Int): Int {
        return when (isHeader(position)) {
            true -> TYPE_HEADER
            false -> TYPE_ITEM
        }
    }

    /**
     * Any view type other than TYPE_ITEM inflates a header row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_ITEM -> {
                val binding = ItemInventoryBinding.bind(inflater.inflate(R.layout.item_inventory, parent, false))
                ItemViewHolder(binding)
            }
            else -> {
                val binding = ItemHeaderInventoryBinding.bind(inflater.inflate(R.layout.item_header_inventory, parent, false))
                HeaderViewHolder(binding)
            }
        }
    }

    /**
     * The safe casts mean that if a row's type does not match its holder, the holder is left
     * unbound rather than throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                val inventoryData = getItem(position)
                (inventoryData as? InventoryItem.Item)?.let {
                    holder.bind(it.data)
                }
            }
            is HeaderViewHolder -> {
                val inventoryData = getItem(position)
                (inventoryData as? InventoryItem.Header)?.let {
                    holder.bindTitle(it.title)
                }
            }
        }
    }

    /**
     * Only the first payload is examined. An empty payload list, a payload that is not a
     * ChangePayload, or a header holder falls back to super, which performs the full bind above.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            val payload = payloads[0] as? ChangePayload
            val itemHolder = holder as? ItemViewHolder
            val inventoryData = getItem(position)

            when {
                payload != null && itemHolder != null -> itemHolder.bindPayload(payload, inventoryData)
                else -> super.onBindViewHolder(holder, position, payloads)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    inner class HeaderViewHolder(private val binding: ItemHeaderInventoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

            fun bindTitle(title: String) {
                binding.titleHeader.text = title
            }
    }

    inner class ItemViewHolder(private val binding: ItemInventoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The four sentence views are listed from sentence4 down to sentence1, so the counts fill
         * them in that order. For example, with total 3 and unlocked 1, sentence4, sentence3 and
         * sentence2 are shown, sentence4 gets bg_sentence and the other two keep bg_sentence_done.
         */
        private fun updateSentences(
            unlocked: Int,
            total: Int
        ) {
            val views = listOf(
                binding.sentence4,
                binding.sentence3,
                binding.sentence2,
                binding.sentence1
            )

            // Resets every view first, because a recycled holder may still show the visibility and
            // backgrounds of a previous item.
            views.forEach {
                it.visibility = View.GONE
                it.setBackgroundResource(R.drawable.bg_sentence_done)
            }

            // take limits the count to the four views, and a negative count would make take throw
            // IllegalArgumentException.
            views.take(total).forEach { view ->
                view.visibility = View.VISIBLE
            }

            views.take(unlocked).forEach { view ->
                view.setBackgroundResource(R.drawable.bg_sentence)
            }
        }

        private fun updateLockIcon(
            data: InventoryDataVo
        ) {
            // A purchased animal has its tint cleared. Otherwise the image is tinted grey, and
            // because the tint is always set, a recycled view never keeps the previous item's
            // tint.
            ImageViewCompat.setImageTintList(binding.animalImage, when (data.purchased) {
                true -> null
                false -> ColorStateList.valueOf(
                    ContextCompat.getColor(itemView.context, R.color.grey)
                )
            })
        }

        /**
         * Full bind: name, both images through the view's request manager, the sentence row, the
         * tint and a click listener that captures this data object.
         */
        fun bind(data: InventoryDataVo) {
            binding.animalName.text = data.animalName

            getRequestManager(binding.root)
                .load(data.animalImageResId)
                .into(binding.animalImage)

            getRequestManager(binding.root)
                .load(data.habitatResId)
                .into(binding.animalHabitat)

            updateSentences(
                unlocked = data.unlockedSentences,
                total = data.animalSentences.size
            )
            updateLockIcon(data)

            itemView.setOnClickListener { onItemClick(data) }
        }

        /**
         * Partial bind for SENTENCE: it redraws only the sentence row, and it replaces the click
         * listener so that taps deliver the new data instead of the object captured at the last
         * full bind.
         */
        fun bindPayload(payload: ChangePayload, inventoryData: InventoryItem) {
            when (payload) {
                ChangePayload.SENTENCE -> {
                    val itemDetail = inventoryData as? InventoryItem.Item ?: return
                    val data = itemDetail.data

                    itemView.setOnClickListener { onItemClick(data) }
                    updateSentences(
                        unlocked = data.unlockedSentences,
                        total = data.animalSentences.size
                    )
                }
            }
        }
    }
}
