/*
 * Shows a grid of worlds and sends a tapped world to one of four places: a demo for new users, the
 * buying screen for unpurchased worlds, a rate dialog for rate-rewarded worlds, or the animal
 * activity. Three result launchers bring control back, and their handlers refresh adapter state
 * and scroll the grid. The tapped world is kept in `world`, which the click path writes and the
 * result handlers read. It survives recreation as JSON under "worldData". Pack ids from the view
 * model flow into the adapter while the view exists.
 */
package app.quadetra

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.RateDialogFragment
import app.resources.Logger
import app.ui.DefaultItemAnimator
import app.ui.WorldsAdapter
import app.ui2.AppPrefs
import app.utils.registerForResult
import com.example.ignacio.learntheanimals.BuyingActivity
import com.example.ignacio.learntheanimals.DataModel.World
import com.example.ignacio.learntheanimals.DataModel.WorldUtils
import com.example.ignacio.learntheanimals.animalparts.presentation.view.AnimalActivity
import com.example.ignacio.learntheanimals.animalparts.presentation.view.DemoActivity
import com.google.gson.Gson
import com.nlorenzo.learntheanimals.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Collections

class QuadeTraFragment : androidx.fragment.app.Fragment() {
    // ── Members ─────────────────────────────────────────────────────────────
    private lateinit var prefs: SharedPreferences
    private lateinit var recView: androidx.recyclerview.widget.RecyclerView
    private lateinit var adapter: WorldsAdapter
    /**
     * Null until a world is tapped or restored in onCreate; the result handlers below fall back to
     * empty strings when it is null.
     */
    private var world: World? = null
    private val viewModel: app.viewmodel.InventoryViewModel by viewModel()

    // ── Activity result launchers ────────────────────────────────────
    private val animalLauncher = registerForResult(::onJoinPartsCompleted)

    private val buyLauncher = registerForResult(::onPurchaseCompleted)

    private val demoLauncher = registerForResult(::onDemoCompleted)

    // ── Scroll helpers ───────────────────────────────────────────────────────
    private fun scrollToCurrentWorld() {
        val worldPos = WorldUtils.getWorldPos(world?.name ?: "")
        val lm = recView.layoutManager as GridLayoutManager
        lm.scrollToPositionWithOffset(worldPos, computeScrollOffset())
    }

    private fun getSpanCount(): Int {
        return if (resources.getBoolean(R.bool.phone)) {
            3
        } else {
            3
        }
    }

    /**
     * Offset that centres an item vertically, e.g. a 1200 px list with 300 px items gives 600 -
     * 150 = 450. Any exception, such as no visible item making `!!` throw, falls back to 100.
     */
    private fun computeScrollOffset(): Int {
        return try {
            val parentHeight = recView.height
            val lm = recView.layoutManager as GridLayoutManager
            val firstVisible = lm.findFirstVisibleItemPosition()
            val itemHeight = lm.findViewByPosition(firstVisible)!!.height
            (parentHeight / 2) - (itemHeight / 2)
        } catch (e: Exception) {
            100
        }
    }

    /**
     * Adapter position of the lowest purchased pack, assuming free worlds come first and each pack
     * adds three entries. For packs [10, 8] with 4 free worlds: 4 + (8 - 1) * 3 = 25. An empty
     * list makes Collections.min throw, so callers must pass at least one id.
     */
    private fun computeWorldPosition(packs: List<Int>): Int {
        // Get the lowest pack number (10 > 8 >= lowest is 8)
        val num = Collections.min(packs)
        // Get the position of that pack in the array
        val packId = packs[packs.indexOf(num)]
        // Compute the position in the adapter
        return WorldUtils.getFreeNumWorlds() + ((packId - 1) * 3)
    }

    /**
     * Checks run in a fixed order, and the first match wins: new-user demo, then buying for an
     * unpurchased world, then the rate reward, then the animal activity. A null world skips the
     * buying branch.
     */
    private fun onWorldSelected() {
        val ctx = this.world

        // A missing "new_user" key counts as a new user.
        if (prefs.getBoolean("new_user", true)) {
            if (ctx?.purchased == true && !WorldUtils.isRateRewarded(ctx, context)) {
                val intent = Intent(context, DemoActivity::class.java)
                demoLauncher.launch(intent)
                return
            }
        }

        var intent: Intent
        var launcher: androidx.activity.result.ActivityResultLauncher<Intent>

        if (ctx != null && !ctx.purchased) {
            intent = Intent(context, BuyingActivity::class.java)
            intent.putExtra("origin", "originWorldSelection")
            launcher = buyLauncher
        } else {
            if (WorldUtils.isRateRewarded(ctx, context)) {
                // The dialog is shown only while attached to an activity, but the method returns
                // either way, so nothing is launched.
                val activity = activity
                if (activity != null) {
                    val dialogFragment = RateDialogFragment()
                    dialogFragment.show(
                        activity.supportFragmentManager,
                        RateDialogFragment::class.java.name
                    )
                    // Deactivating the reward and refreshing the adapter keeps the next tap from
                    // reopening the dialog.
                    AppPrefs.setRewardRateInactive(activity)
                    adapter.refresh()
                }
                return
            }
            intent = Intent(context, AnimalActivity::class.java)
            intent.putExtra(getString(R.string.intent_world), world)
            launcher = animalLauncher
        }

        launcher.launch(intent)
    }

    private fun observePacks() {
        // Collecting in the view lifecycle scope ends collection when the view is destroyed. Each
        // emission replaces the adapter's pack list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.inventoryData.collect { packsIds ->
                adapter.packs = packsIds
                recView.setHasFixedSize(true)
            }
        }
    }

    private fun onWorldClicked(view: View) {
        val position = recView.getChildAdapterPosition(view)
        world = adapter.getWorld(position)
        onWorldSelected()
    }

    private fun onDemoCompleted(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A completed demo re-runs the selection so the user moves on to the world they
            // tapped.
            onWorldSelected()
        }
    }

    private fun onJoinPartsCompleted(result: ActivityResult) {
        recView.itemAnimator = null   // disable animations during state update
        // The result code is ignored, so the world state is refreshed and the list re-scrolled
        // however the animal activity ended.
        adapter.updateWorldState(context, world?.type ?: "")
        scrollToCurrentWorld()
    }

    private fun onPurchaseCompleted(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // An OK result with a missing or empty "packsIds" list does nothing; any other result
            // code scrolls back to the current world.
            val packsIds = result.data?.getIntegerArrayListExtra("packsIds")
            if (packsIds != null && packsIds.size > 0) {
                showPacks(packsIds)
            }
        } else {
            scrollToCurrentWorld()
        }
    }

    private fun showPacks(packs: List<Int>) {
        val lm = recView.layoutManager as GridLayoutManager
        // Scrolls to the lowest new pack first, then has the adapter mark every returned pack.
        lm.scrollToPositionWithOffset(computeWorldPosition(packs), computeScrollOffset())
        adapter.markNewPacks(packs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            try {
                // If the key is absent, this is null and Gson returns null, so `world` stays null;
                // parse failures are swallowed the same way.
                val jsonBundle = savedInstanceState.getString("worldData")
                val gson = Gson()
                world = gson.fromJson(jsonBundle, World::class.java)
            } catch (e: Exception) {
                // Ignore
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view: View? = inflater.inflate(R.layout.fragment_game_worlds, container, false)
        // Must be set before any click, since onWorldSelected reads it.
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        recView = view!!.findViewById(R.id.rec_view)

        adapter = WorldsAdapter()
        adapter.setOnWorldClickListener { sender ->
            onWorldClicked(sender)
        }

        // Reinstalled on every view creation because onJoinPartsCompleted clears the animator.
        recView.itemAnimator = DefaultItemAnimator()
        // Span count also matters to computeWorldPosition, whose three-per-pack step assumes this
        // grid layout.
        recView.setLayoutManager(GridLayoutManager(context, getSpanCount()))
        recView.adapter = adapter
        observePacks()
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val ctx = this.world
        if (ctx != null) {
            try {
                val gson = Gson()
                val jsonWorld = gson.toJson(ctx)
                // Same key onCreate reads; serialisation errors are logged rather than thrown,
                // leaving the world unsaved.
                outState.putString("worldData", jsonWorld)
            } catch (e: Exception) {
                Logger.log("QuadeTraFragment", "Error e: " + e.message, Log::e)
            }
        }
    }

    companion object {
    }
}
