package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.example.ignacio.learntheanimals.DataModel.EN_World;
import com.example.ignacio.learntheanimals.DataModel.World;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameDatabaseTest {

    @Before
    public void newDatabase() {
        host.AppHost.forgetDatabase();
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** S1: the first start builds the version-8 schema and seeds one world row per EN_World. */
    @Test
    public void firstStartSeedsTheWorldsOfTheEnum() {
        SQLiteDatabase raw = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        assertEquals(8, raw.getVersion());
        raw.close();

        GameDatabase db = GameDatabase.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(db.isTableEmpty("world"));
        assertEquals(EN_World.values().length, db.insertMissingWorlds());
        assertFalse(db.isTableEmpty("world"));

        ArrayList<World> worlds = db.getAllWorlds();
        assertEquals(EN_World.values().length, worlds.size());
        Map<String, World> byName = new HashMap<>();
        for (World world : worlds) {
            byName.put(world.name, world);
        }
        for (EN_World expected : EN_World.values()) {
            World world = byName.get(expected.getName());
            assertEquals(expected.getType(), world.type);
            assertEquals(expected.getPack(), world.pack);
            assertEquals(expected.getPurchased() == 1, world.purchased);
            assertEquals(expected.getUnlocked() == 1, world.unlocked);
        }
        // A second start adds nothing.
        assertEquals(0, db.insertMissingWorlds());
    }

    /** S1: the first start reads every animal of EN_World and a circle for each from the asset CSV files. */
    @Test
    public void firstStartImportsAnimalsAndCirclesFromTheAssets() {
        GameDatabase db = GameDatabase.getInstance(RuntimeEnvironment.getApplication());
        int animals = 0;
        for (EN_World world : EN_World.values()) {
            animals += world.getAnimals().length;
        }
        assertEquals(animals, db.importAnimals(RuntimeEnvironment.getApplication()));
        assertEquals(animals, db.importCircles(RuntimeEnvironment.getApplication()));
        db.insertMissingWorlds();
        // Only the free worlds' circles come back, at most as many as asked for.
        assertEquals(5, db.getRandomCircles(5).size());
        assertEquals(36, db.getRandomCircles(1000).size());
    }

    /** The join-the-parts dialog opens an animal's sentences one by one, then answers -1 (any sentence). */
    @Test
    public void sentenceCounterStopsAtTheAnimalsSentences() {
        GameDatabase db = GameDatabase.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(1, db.incrementSentenceCount("lion", 3));
        assertEquals(2, db.incrementSentenceCount("lion", 3));
        assertEquals(3, db.incrementSentenceCount("lion", 3));
        assertEquals(-1, db.incrementSentenceCount("lion", 3));
        assertEquals(-1, db.incrementSentenceCount("lion", 3));
        assertEquals(1, db.incrementSentenceCount("zebra", 3));
    }
}
