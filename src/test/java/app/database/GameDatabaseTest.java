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
}
