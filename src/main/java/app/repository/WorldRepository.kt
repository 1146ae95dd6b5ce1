package app.repository

import android.app.Application
import android.content.ContentValues
import app.database.GameDatabase
import app.ui2.AppPrefs
import com.example.ignacio.learntheanimals.DataModel.EN_World
import com.example.ignacio.learntheanimals.DataModel.InventoryData
import com.example.ignacio.learntheanimals.DataModel.World
import com.example.ignacio.learntheanimals.DataModel.WorldUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Holds the world list, the inventory and the hangman purchase state,
 * loaded from the database and the app preferences.
 */
class WorldRepository(
    val db: GameDatabase,
    val app: Application,
    private val scope: CoroutineScope
) {

    /** Backing state for the world metadata. Loaded when empty, reloaded after updates. */
    private val worlds = MutableStateFlow<List<World>>(emptyList())

    /** Backing state for player progress rows. */
    private val inventoryData = MutableStateFlow<List<InventoryData>>(emptyList())

    /**
     * This value is never emitted as is: PurchaseStateFlow recomputes from AppPrefs. Because
     * StateFlow skips equal values, it starts from the stored state, so that each change emits.
     */
    private val purchaseState = MutableStateFlow(computePurchaseState())

    /** Purchase state, recomputed from [AppPrefs] on every emission. */
    val purchaseStateFlow: Flow<PurchaseState>
        get() = PurchaseStateFlow(purchaseState, this)

    /** Computes the purchase state from [AppPrefs]. */
    private fun computePurchaseState(): PurchaseState = when {
        // Purchased is checked first, so it wins when the first-try flag is also set.
        AppPrefs.isHangmanEnabled(app) -> PurchaseState.PURCHASED
        AppPrefs.isHangmanFirstTry(app) -> PurchaseState.FIRST_TRY
        else -> PurchaseState.BLOCKED
    }

    /** Returns the inventory, loading it from the database first if it is empty. */
    fun getInventory(): Flow<List<InventoryData>> {
        // The load is asynchronous, so collectors first see the empty list and then the loaded
        // rows. If the database returns nothing, every call launches another load.
        if (inventoryData.value.isEmpty()) loadInventory()
        return inventoryData
    }

    /** Returns the world metadata, loading it from the database first if it is empty. */
    fun getWorldsFlow(): Flow<List<World>> {
        if (worlds.value.isEmpty()) loadWorlds()
        return worlds
    }

    private fun loadInventory() {
        scope.launch(Dispatchers.IO) {
            inventoryData.value = db.getInventory()
        }
    }

    private fun loadWorlds() {
        scope.launch(Dispatchers.IO) {
            val list = db.getAllWorlds()
            worlds.value = list
            // Collectors of worlds may run before WorldUtils has the new list.
            WorldUtils.setWorldsInfo(list)
        }
    }

    /**
     * Runs the database update for [animalName] and [languageIndex] on the IO
     * dispatcher and returns its result; the inventory is reloaded unless it is -1.
     */
    suspend fun recordAnswer(animalName: String, languageIndex: Int): Int =
        withContext(Dispatchers.IO) {
            val count = db.incrementSentenceCount(animalName, languageIndex)
            // On -1 the inventory is left as is and -1 is still returned.
            if (count != -1) loadInventory()
            count
        }

    /** Clears the purchased flag and recomputes the state. */
    fun startFirstTry() {
        // Depending on the first-try flag this gives FIRST_TRY or BLOCKED.
        AppPrefs.setHangmanEnabled(app, false)
        purchaseState.value = computePurchaseState()
    }

    /** Locks the specified [packs] (purchased=0, unlocked=0). */
    suspend fun lockWorlds(packs: List<Int>) = setPurchased(packs, false)

    /** Unlocks the specified [packs] (purchased=1, unlocked=1). */
    suspend fun unlockWorlds(packs: List<Int>) = setPurchased(packs, true)

    /** Clears the first-try flag and recomputes the state. */
    fun lockPurchase() {
        AppPrefs.setHangmanFirstTry(app, false)
        purchaseState.value = computePurchaseState()
    }

    /** Sets the purchased flag and moves to [PurchaseState.PURCHASED]. */
    fun completePurchase() {
        AppPrefs.setHangmanEnabled(app, true)
        // The state is set directly; collectors still recompute it from AppPrefs.
        purchaseState.value = PurchaseState.PURCHASED
    }

    private suspend fun setPurchased(packs: List<Int>, purchased: Boolean) = withContext(Dispatchers.IO) {
        val cv = ContentValues().apply {
            // Both columns always get the same value.
            put("purchased", if (purchased) 1 else 0)
            put("unlocked", if (purchased) 1 else 0)
        }
        // Packs with no matching world update nothing; a repeated pack updates its worlds again.
        packs.forEach { pack ->
            EN_World.values().filter { it.pack == pack }.forEach { w ->
                db.updateWorld(cv, w.getName())
            }
        }
        // Both reloads are launched without waiting, so this returns before the new data is in.
        loadInventory()
        loadWorlds()
    }

    /**
     * Hand-written [Flow] that replaces each emission of `purchaseState`
     * with the state computed from `AppPrefs`.
     */
    private class PurchaseStateFlow(
        private val upstream: MutableStateFlow<PurchaseState>,
        private val repository: WorldRepository
    ) : Flow<PurchaseState> {
        override suspend fun collect(collector: FlowCollector<PurchaseState>) {
            upstream.collect(PurchaseStateCollector(collector, repository))
        }

        private class PurchaseStateCollector(
            private val downstream: FlowCollector<PurchaseState>,
            private val repository: WorldRepository
        ) : FlowCollector<PurchaseState> {
            override suspend fun emit(value: PurchaseState) {
                // The upstream value is ignored; it only triggers the recomputation.
                val computed = when {
                    AppPrefs.isHangmanEnabled(repository.app) -> PurchaseState.PURCHASED
                    AppPrefs.isHangmanFirstTry(repository.app) -> PurchaseState.FIRST_TRY
                    else -> PurchaseState.BLOCKED
                }
                downstream.emit(computed)
            }
        }
    }

    /** Hangman purchase state. */
    enum class PurchaseState { FIRST_TRY, PURCHASED, BLOCKED }
}
