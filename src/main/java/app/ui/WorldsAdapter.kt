package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui2.AppUtils
import com.example.ignacio.learntheanimals.DataModel.Level
import com.example.ignacio.learntheanimals.DataModel.World
import com.example.ignacio.learntheanimals.DataModel.WorldUtils
import com.example.ignacio.learntheanimals.databinding.ItemWorldGameBinding
import com.nlorenzo.learntheanimals.R

/**
 * The worlds grid: each world with its picture, name and level; a world not bought shows the shop
 * badge, a bought one still locked shows the lock, a completed one the star, and the rate-reward
 * world its reward badge.
 */
class WorldsAdapter : RecyclerView.Adapter<WorldsAdapter.WorldViewHolder>() {
    private var onWorldClick: (View) -> Unit = {}
    private var newPacks: List<Int> = emptyList()

    var packs: List<World> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setOnWorldClickListener(listener: (View) -> Unit) {
        onWorldClick = listener
    }

    fun getWorld(position: Int): World? = packs.getOrNull(position)

    /** Reads the worlds again after a game of [worldType]: scores, completed and unlocked worlds change. */
    fun updateWorldState(context: Context?, worldType: String) {
        context?.let { packs = WorldUtils.getWorldsInfo(it) }
    }

    /** Shows the worlds of the bought [packs] as new. */
    fun markNewPacks(packs: List<Int>) {
        newPacks = packs
        refresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount() = packs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WorldViewHolder(ItemWorldGameBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: WorldViewHolder, position: Int) = holder.bind(packs[position])

    inner class WorldViewHolder(private val binding: ItemWorldGameBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(world: World) = with(binding) {
            val context = root.context
            root.setOnClickListener(onWorldClick)
            imgWorld.setImageResource(world.getImageDrag(context))
            worldText.text = AppUtils.getWorldName(context, world.name)
            levelCircle.text = Level.getLevel(world.score.toLong()).toString()
            purchaseCircle.visibility = if (world.purchased) View.GONE else View.VISIBLE
            rewardCircle.visibility = if (WorldUtils.isRateRewarded(world, context)) View.VISIBLE else View.GONE
            imgWorldStatus.visibility = View.VISIBLE
            when {
                world.pack in newPacks -> imgWorldStatus.setImageResource(R.drawable.ic_star)
                world.purchased && !world.unlocked -> imgWorldStatus.setImageResource(R.drawable.ic_lock)
                world.completed -> imgWorldStatus.setImageResource(R.drawable.ic_completed)
                else -> imgWorldStatus.visibility = View.GONE
            }
        }
    }
}
