/*
 * Shows the inventory as a three-column grid. onCreateView builds the adapter around the click
 * listener and sets span sizes by view type. It then collects viewModel.inventoryItems into the
 * adapter for as long as the view lives. A click on a purchased item saves the last day and opens
 * DetailsInventoryActivity with that item's section. A click on an unpurchased item opens
 * BuyingActivity instead.
 */
package app.inventory.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ignacio.learntheanimals.BuyingActivity
import com.example.ignacio.learntheanimals.inventory.presentation.model.InventoryDataVo
import com.example.ignacio.learntheanimals.inventory.presentation.ui.DetailsInventoryActivity
import com.google.gson.Gson
import com.nlorenzo.learntheanimals.R
import app.utils.registerForResult
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.InventoryAdapter
import app.ui.SpacingDecoration
import app.ui2.AppPrefs
import app.viewmodel.InventoryViewModel

class InventoryFragment: Fragment() {
    private val viewModel by viewModel<InventoryViewModel>()

    private lateinit var recView: RecyclerView

    private lateinit var adapter: InventoryAdapter

    /**
     * Created with the fragment and used only to start the details screen. Its callback is empty.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForResult {  }

    private val itemClickListener: (InventoryDataVo) -> Unit = { item ->
        if(item.purchased) {
            AppPrefs.saveLastDay(context)
            // sectionOf returns a pair. The first value is sent as "position", and the second is
            // serialized to JSON with Gson and sent as "data".
            val p = adapter.sectionOf(item)
            val s = Gson().toJson(p.second)
            val intent = Intent(context, DetailsInventoryActivity::class.java)
            intent.putExtra("data", s)
            intent.putExtra("position", p.first)
            launcher.launch(intent)
        }
        else {
            (activity as? AppCompatActivity)?.let {
                BuyingActivity.start(it, "originInventory")
            }
        }
    }

    private fun loadInventory() {
        // Tied to the view's lifecycle, so collection stops when the view is destroyed and
        // restarts with each new view. It needs adapter assigned first, since every emission goes
        // to submitItems.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.inventoryItems.collect { adapter.submitItems(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_inventory, container, false)
        adapter = InventoryAdapter(itemClickListener)
        recView = view.findViewById(R.id.rec_view)
        recView.adapter = adapter

        val manager = GridLayoutManager(context,3)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // In the 3-column grid, type 2 items return 1, so three fit per row. Type 1 and
            // unknown types return 3 and take a whole row.
            override fun getSpanSize(position: Int): Int {
                // View type 2 takes one column, every other type the full row
                return when (adapter.getItemViewType(position)) {
                    1 -> 3
                    2 -> 1
                    else -> 3
                }
            }
        }
        val verticalSpacing = resources.getDimension(R.dimen.container_padding_sm)
        // getDimension gives pixels as a float, and toInt truncates it, so 8.75 becomes 8.
        recView.addItemDecoration(SpacingDecoration(verticalSpacing.toInt()))
        recView.layoutManager = manager
        // Called last, after the adapter and layout manager are in place, so the first items
        // submitted can be laid out.
        loadInventory()
        return view
    }
}
