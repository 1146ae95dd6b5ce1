/*
 * Shows purchase offers in a RecyclerView, with a header row fixed at adapter position 0 and offer
 * rows after it. The header entry's data is read as a Boolean and every other entry's data as an
 * Offer. DiffUtil matches entries by id and, for offers, returns a PENDING or OFFER payload so
 * that the payload-aware bind refreshes only the status text or the discount views. Each view
 * holder looks up its views once when it is created. Every bind sets visibility and styling in
 * both branches, so recycled rows do not keep stale state.
 */
package app.ui

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.purchase.Offer
import app.ui2.AppUtils
import com.nlorenzo.learntheanimals.R

/**
 * onClickListener is passed to each offer row at bind time and receives the tapped Offer.
 */
class PurchaseAdapter(
    private var onClickListener: (Offer) -> Unit
) : ListAdapter<PurchaseItemView, RecyclerView.ViewHolder>(PurchaseDiffCallback()) {
    enum class PurchasePayload {
        OFFER,
        PENDING
    }

    companion object {
        /**
         * The header position is fixed and does not depend on the entry's data.
         */
        private const val HEADER_POSITION = 0
    }

    class PurchaseDiffCallback : DiffUtil.ItemCallback<PurchaseItemView>() {
        override fun areItemsTheSame(
            oldItem: PurchaseItemView,
            newItem: PurchaseItemView
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: PurchaseItemView,
            newItem: PurchaseItemView
        ) : Boolean = oldItem == newItem

        /**
         * Entries whose data is not an Offer, including the header, get null and therefore a full
         * rebind. The pay-pending state is checked first, so when both it and the offer message
         * change, PENDING is returned.
         */
        override fun getChangePayload(
            oldItem: PurchaseItemView,
            newItem: PurchaseItemView
        ): Any? {
            val oldData = oldItem.data as? Offer
            val newData = newItem.data as? Offer
            return when {
                oldData == null || newData == null ->
                    null
                oldData.isPayPending != newData.isPayPending ->
                    PurchasePayload.PENDING
                oldData.offerMessage != newData.offerMessage ->
                    PurchasePayload.OFFER
                else ->
                    null
            }
        }
    }

    // view type 0 is the header, 1 a purchasable item
    override fun getItemViewType(position: Int): Int =
        when(position) {
            // Only the position is used here, so the entry at 0 is always treated as the header.
            HEADER_POSITION -> {
                0
            }
            else -> {
                1
            }
        }

    override fun getItemCount(): Int = currentList.size


    /**
     * The view type returned above selects the layout: 0 inflates the header layout and anything
     * else inflates the offer row layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        if (viewType == 0) {
            HeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_header_purchase, parent, false)
            )
        } else {
            PurchaseViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_purchase, parent, false)
            )
        }

    /**
     * These are unchecked casts, so if position 0 does not hold a Boolean or a later position does
     * not hold an Offer, the bind throws.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is HeaderViewHolder ->
                holder.setMessageVisible(currentList[position].data as Boolean)

            is PurchaseViewHolder -> {
                holder.bind(currentList[position].data as Offer, onClickListener)
            }
        }
    }

    /**
     * An empty payload list, a non-PurchasePayload value or a header holder falls back to super,
     * which runs the full bind. Only the first payload is applied.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        val payload = payloads[0] as? PurchasePayload
        val viewHolder = holder as? PurchaseViewHolder
        when {
            payload != null && viewHolder != null ->
                viewHolder.bindPayload(payload, currentList[position].data as Offer)

            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    inner class HeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val messageText: TextView = itemView.findViewById(R.id.purchase_message_text_view)

        /**
         * The message is hidden while the Boolean is true and shown otherwise.
         */
        fun setMessageVisible(isPayPending: Boolean) {
            messageText.visibility = if(isPayPending) View.GONE else View.VISIBLE
        }
    }

    inner class PurchaseViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private val titleText: TextView = itemView.findViewById(R.id.txt_title)
        private val messageText: TextView = itemView.findViewById(R.id.txt_msg)
        private val priceText: TextView = itemView.findViewById(R.id.txt_price)
        private val offerText: TextView = itemView.findViewById(R.id.txt_offer)
        private val oldPriceText: TextView = itemView.findViewById(R.id.txt_price_old)
        private val packImage: ImageView = itemView.findViewById(R.id.image_pack)

        /**
         * Pending payments show the deferred-payment text, smaller and orange. Other offers show
         * their description, larger and white.
         */
        private fun bindStatus(
            purchase: Offer
        ) {
            val (message, textSize, textColorRes) = when (purchase.isPayPending) {
                true -> Triple(
                    itemView.context.getString(R.string.payment_deferred_google),
                    itemView.context.resources.getDimension(R.dimen.text_s),
                    R.color.orange_very_light
                )
                false -> Triple(
                    itemView.context.getString(purchase.descriptionRes),
                    itemView.context.resources.getDimension(R.dimen.text_m),
                    R.color.white
                )
            }

            messageText.apply {
                text = message
                // getDimension returns pixels, so the size is applied in PX units, which avoids
                // scaling the value a second time as sp.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                setTextColor(ContextCompat.getColor(itemView.context, textColorRes))
            }
        }

        /**
         * The discount label and the struck-through formatted price appear only when the discount
         * is non-null and non-zero and a price is set. Otherwise both are hidden, so a recycled
         * row does not show a previous offer's discount.
         */
        private fun bindOffer(
            purchase: Offer
        )  {
            val discount = purchase.discount
            when {
                discount != null &&
                        discount != 0 &&
                        purchase.price != ""
                -> {
                    offerText.visibility = View.VISIBLE
                    oldPriceText.visibility = View.VISIBLE

                    offerText.text = purchase.offerMessage
                    oldPriceText.text = purchase.formattedPrice()
                    AppUtils.setStrikeThrough(oldPriceText)
                }

                else -> {
                    offerText.visibility = View.GONE
                    oldPriceText.visibility = View.GONE
                }
            }
        }

        /**
         * The click listener captures this Offer instance, so a tap reports the offer as it was at
         * this bind.
         */
        fun bind(
            purchase: Offer,
            onClickListener: (Offer) -> Unit
        ) {
            titleText.text = itemView.context.getString(purchase.titleRes)
            bindStatus(purchase)
            priceText.text = purchase.price
            packImage.setImageResource(purchase.iconRes)
            bindOffer(purchase)
            itemView.setOnClickListener { onClickListener(purchase) }
        }

        /**
         * Each payload refreshes just its own part of the row: OFFER redraws the discount views
         * and PENDING redraws the status message.
         */
        fun bindPayload(payload: PurchasePayload, purchase: Offer) {
            when(payload) {
                PurchasePayload.OFFER -> bindOffer(purchase)
                PurchasePayload.PENDING -> bindStatus(purchase)
            }
        }
    }
}
