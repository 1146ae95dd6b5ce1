package animal.images

import android.content.ContentValues
import android.content.Context
import app.database.GameDatabase
import prefs.PreferenceStore
import app.ui2.AppUtils.buildWebpFileName
import app.ui2.AppUtils.clearImageCache
import app.ui2.AppUtils.decodeSampledBitmapFromResource
import app.ui2.AppUtils.getWebViewSize
import app.ui2.AppUtils.saveBitmap
import com.nlorenzo.learntheanimals.R
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

/**
 * Background-processes animal images: for each animal id returned by the database,
 * decodes its left/right drawables, pre-scales them, saves them as files, and
 * marks the animal as processed. Also handles the startup data imports (circles,
 * animals, worlds) and the demo-bitmap generation on first run.
 *
 * Images are processed in chunks of 5 using coroutines on [Dispatchers.Default].
 * A "done" signal (ProcessResult.Done) is sent when all images are processed.
 */
class AnimalImageProcessor(
    /** Database for querying animals to process and storing the processed state. */
    private val database: GameDatabase
) {

    /**
     * Process a batch (chunk) of animals: decode left/right images, scale them (with 90% factor),
     * save them as files, and mark them as processed. Also sends progress updates through
     * the [ProducerScope].
     *
     * @param app Application context
     * @param batch List of animal IDs to process
     * @param width Width used for image scaling
     * @param height Height used for image scaling
     * @param counter Shared atomic counter tracking how many animals processed so far
     * @param total Total number of animals to process (for progress calculation)
     * @param producer Producer to send progress updates to
     */
    private suspend fun processBatch(
        app: Context,
        batch: List<String>,
        width: Int,
        height: Int,
        counter: AtomicInteger,
        total: Int,
        producer: ProducerScope<ProcessResult>
    ) {
        batch.forEach { id ->
            createAnimalImages(app, id, width, height, database)
            producer.send(ProcessResult.Progress((counter.addAndGet(1) * 100) / total))
        }
    }

    /**
     * Decode left/right images for a single animal, scale them (90% factor),
     * save them as files, and mark the animal as processed in the database.
     *
     * @param app Application context
     * @param id Animal identifier
     * @param width Width for the scaled bitmap
     * @param height Height for the scaled bitmap
     * @param database Database to mark this animal as processed
     */
    private fun createAnimalImages(app: Context, id: String, width: Int, height: Int, database: GameDatabase) {
        // getIdentifier returns 0 when no drawable has this name.
        val animalIdLeft = app.resources.getIdentifier(id + "_left", "drawable", app.packageName)
        val animalIdRight = app.resources.getIdentifier(id + "_right", "drawable", app.packageName)
        // Target is 90% of the web view size, truncated: 1000x800 gives 900x720.
        val bitmapLeft = decodeSampledBitmapFromResource(app.resources, animalIdLeft, (width * .9).toInt(), (height * .9).toInt())
        val bitmapRight = decodeSampledBitmapFromResource(app.resources, animalIdRight, (width * .9).toInt(), (height * .9).toInt())
        val fileNameLeft = buildWebpFileName(id, "left")
        val fileNameRight = buildWebpFileName(id, "right")
        saveBitmap(app, bitmapLeft, fileNameLeft)
        saveBitmap(app, bitmapRight, fileNameRight)

        // The row is marked only after both files are saved, so a throw while decoding or saving
        // leaves it unmarked.
        val updateAnimal = ContentValues()
        updateAnimal.put("animal_id", id)
        updateAnimal.put("animal_processed", "1")
        database.insertAnimalProcessed(updateAnimal)

        // Bitmaps are recycled only after saveBitmap has written them.
        bitmapLeft?.recycle()
        bitmapRight?.recycle()
    }

    /**
     * Launch parallel image processing for the animals returned by the database.
     * Splits the animal IDs into chunks of 5 and sends progress updates through
     * the returned [Flow]. Sends [ProcessResult.Done] when all chunks are complete
     * (or immediately if the database returns no list).
     *
     * @param app Application context
     * @return Flow emitting progress percentages and the final Done signal
     */
    fun launchProcessing(app: Context): Flow<ProcessResult> = channelFlow<ProcessResult> {
        val animalIds = database.getUnprocessedAnimalIds()

        // A null list ends the flow with Done at once. An empty list skips the loop and also
        // reaches Done.
        if (animalIds == null) {
            send(ProcessResult.Done)
        } else {
            // Launch the tasks to create the new bitmaps, 5 animals per task.
            val size = getWebViewSize(app)
            // One counter is shared by all batches running in parallel on Dispatchers.Default, so
            // increments must be atomic.
            val counter = AtomicInteger()
            // supervisorScope waits for every launched batch before returning, so Done below is
            // sent only after all batches finish. A failing batch does not cancel its siblings.
            supervisorScope {
                // Chunks of 5 ids: for 12 ids the batches are [0,5), [5,10) and [10,12). minOf
                // keeps the last sublist in range.
                for (chunk in animalIds.indices step 5) {
                    val end = minOf(chunk + 5, animalIds.size)
                    val batch = animalIds.subList(chunk, end)
                    launch {
                        // Sends go through this@channelFlow, the flow's own channel, rather than
                        // the child coroutine's scope.
                        processBatch(app, batch, size[0], size[1], counter, animalIds.size, this@channelFlow)
                    }
                }
            }
            // Done is sent after processBatch() has finished for all animals.
            send(ProcessResult.Done)
        }
    }.flowOn(Dispatchers.Default)

    /**
     * Import initial data (circles, animals, worlds) when the tables are empty,
     * clear the image cache on fresh animal imports, and generate the welcome demo bitmap
     * on first run. Runs on [Dispatchers.IO].
     */
    suspend fun runStartupTasks(app: Context) {
        withContext(Dispatchers.IO) {
            val animalSize = getWebViewSize(app)
            val animalWidth = animalSize[0]
            val animalHeight = animalSize[1]

            // Each import runs only on an empty table, so repeated startups do not import twice.
            if (database.isTableEmpty("circles")) database.importCircles(app)
            if (database.isTableEmpty("animal")) {
                database.importAnimals(app)
                // Drop cached images after a fresh animal import.
                clearImageCache(app)
            }
            if (database.isTableEmpty("world"))  database.insertMissingWorlds()
            else database.refreshWorlds()

            val prefs = PreferenceStore.getPreferences(app)
            // A missing preference defaults to true, so it counts as the first run.
            if (prefs.getBoolean(app.getString(R.string.pref_first_run), true)) {
                // Create a scaled and cut bitmap for background of the welcome screen in the first run.
                val bitmap = decodeSampledBitmapFromResource(app.resources, R.drawable.demo_back,
                    (animalWidth * .9).toInt(), (animalHeight * .9 / 3).toInt())
                saveBitmap(app, bitmap, "demo_bitmap")
                bitmap.recycle()
                // The flag is cleared only after the demo bitmap is saved. If saving throws, the
                // work runs again on the next start.
                prefs.edit().putBoolean(app.getString(R.string.pref_first_run), false).apply()
            }
        }
    }
}
