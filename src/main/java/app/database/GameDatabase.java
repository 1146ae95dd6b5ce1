package app.database;

import app.resources.Logger;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.example.ignacio.learntheanimals.DataModel.Animal;
import com.example.ignacio.learntheanimals.DataModel.EN_World;
import com.example.ignacio.learntheanimals.DataModel.InventoryData;
import com.example.ignacio.learntheanimals.DataModel.World;
import com.example.ignacio.learntheanimals.DataModel.WorldUtils;

import app.sound.AnimalSound;
import app.ui.AnimationTrace;
import app.ui2.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Single access point to the game's SQLite database. Every method works on one writable
 * connection, opened on the first getInstance call.
 */
public class GameDatabase {
    private static final SQLiteQueryBuilder worldAnimalJoin;
    private static final SQLiteQueryBuilder worldScoreJoin;
    private static SQLiteDatabase database;
    private static GameDatabase instance;

    static {
        //WORLD & ANIMALS
        worldAnimalJoin = new SQLiteQueryBuilder();
        // Inner join: a world with no animal rows yields no rows here.
        worldAnimalJoin.setTables("world INNER JOIN animal ON world.name = animal.world");
        //WORLD & SCORE
        worldScoreJoin = new SQLiteQueryBuilder();
        // Left join keeps worlds that have no score rows; their score columns come back as null.
        worldScoreJoin.setTables("world LEFT JOIN score ON world.name = score.world_name");
    }

    protected GameDatabase(Context context) {
        database = new DatabaseHelper(context).getWritableDatabase();
    }

    /**
     * Synchronized so two threads can't both see null and open two helpers. Holding the
     * application context means the singleton never keeps an Activity alive.
     */
    public static synchronized GameDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new GameDatabase(context.getApplicationContext());
        }
        return instance;
    }



    //========================Animal=======================================

    public List<AnimalSound> getAnimalsInWorld(String worldName) {
        // query to the database to get all the animals that belong to a specific world
        String query = "Select animal_id, has_sound from animal where world = ?";
        String[] queryParams = {worldName};
        Cursor cursor = database.rawQuery(query, queryParams);
        List animalList = new ArrayList();
        if (cursor != null && cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                AnimalSound animal;
                int idIndex = cursor.getColumnIndex("animal_id");
                int soundIndex = cursor.getColumnIndex("has_sound");
                // Only the stored value 1 counts as having a sound; 0, null or any other number
                // give false.
                animal = new AnimalSound(cursor.getString(idIndex), cursor.getInt(soundIndex) == 1);
                animalList.add(animal);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return animalList;
    }

    /** Get all the animals from the database together with their world and sentence count. */
    public List<InventoryData> getInventory() {
        // Group by collapses the joined rows to one per animal_id, even if several sentences rows
        // exist for that animal. Animals whose world row is missing still appear, with null world
        // columns.
        String query = "Select world.name, world.purchased, animal.animal_id, sentences.sentence_count, animal.has_sound " +
                "from animal left join world on animal.world = world.name " +
                "left join sentences on animal.animal_id = sentences.animal " +
                "group by animal.animal_id " +
                "order by world._id";
        Cursor cursor = database.rawQuery(query, null);
        List animalList = new ArrayList();
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                InventoryData item = new InventoryData(cursor);
                animalList.add(item);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return animalList;
    }

    //========================Circles=======================================

    /**
     * Get the circles information of up to numAnimals animals in purchased worlds, in random order.
     *
     * @return a List with all the circles information.
     */

    public List<Animal> getRandomCircles(int numAnimals) {
        // Only animals in purchased worlds are returned. Random() reshuffles the order on every
        // call.
        String query = "Select name, circles.animal_id, animal_orientation, pos_x, pos_y, radius from circles " +
                "left join animal on circles.animal_id = animal.animal_id left join world on world = name where world.purchased = ? order by Random() ";
        // Bound as text; the integer affinity of purchased makes "1" compare equal to 1.
        String[] queryParams = {"1"};
        Cursor cursor = database.rawQuery(query, queryParams);
        List circlesList = new ArrayList();
        if (cursor != null && cursor.moveToFirst()) {
            while (!cursor.isAfterLast() && circlesList.size() < numAnimals) {
                Animal animal = new Animal(cursor);
                circlesList.add(animal);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return circlesList;
    }

    //========================Animal & Circles================================

    /**
     * Get the ids of all the animals which have not yet been processed.
     *
     */
    public List<String> getUnprocessedAnimalIds() {

        // Get all those ids which has not yet been processed
        String query = "select animal.animal_id from animal " +
                "left join animal_processed on animal.animal_id = animal_processed.animal_id " +
                "where animal_processed is null or animal_processed = ?";

        // The left join gives null for an animal with no animal_processed row, so such an animal
        // counts as unprocessed, like one flagged 0.
        String[] queryParams = {"0"};
        Cursor cursor = database.rawQuery(query, queryParams);
        List unprocessedIds = new ArrayList();
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                String id = cursor.getString(0);
                unprocessedIds.add(id);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return unprocessedIds;
    }

    //========================Sentences=======================================

    /**
     * Track how many times a sentence has been shown, with a maximum number set as limit.
     *
     * @param animal_id The animal.
     * @param threshold The maximum number of times it can be shown
     * @return the current value of count
     */
    public int incrementSentenceCount(String animal_id, int threshold) {
        // Returns 1 when no row exists yet and inserts one. Otherwise it returns the stored count
        // plus one, or -1 without writing once the count equals threshold. With threshold 3, calls
        // return 1, 2, 3, then -1 from then on. Only equality stops it, so with threshold 0, or a
        // stored count already past it, the count keeps growing.
        Cursor cursor = database.query("sentences", new String[]{"sentence_count"},
                "sentences.animal = ? ", new String[]{animal_id}, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            ContentValues values = new ContentValues();
            values.put("animal", animal_id);
            values.put("sentence_count", 1);
            database.insert("sentences", null, values);
            return 1;
        } else {
            // Only the first matching row is read, but the update below writes every row for this
            // animal.
            int count = cursor.getInt(0);
            cursor.close();
            if (count == threshold) {
                return -1;
            } else {
                ContentValues values = new ContentValues();
                values.put("animal", animal_id);
                values.put("sentence_count", ++count);
                database.update("sentences", values, "sentences.animal = ? ", new String[]{animal_id});
                return count;
            }
        }
    }

    //========================Score===========================================
    public long getTotalScore() {
        long totalScore = 0;
        // SUM always yields one row; with no score rows its value is SQL NULL.
        String query = "Select SUM(score) FROM score";
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            totalScore = cursor.getInt(0);
        }
        cursor.close();
        return totalScore;
    }
    public long getScoreByWorldType(String worldType) {
        long totalScore = 0;
        String query = "Select SUM(score) FROM score WHERE world_type = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(worldType)});
        if (cursor.moveToFirst()) {
            totalScore = cursor.getInt(0);
        }
        cursor.close();
        return totalScore;
    }
    //========================Worlds=======================================

    /**
     * Get the number of worlds (packs) which has been purchased
     *
     * @return the number of purchased packs.
     */
    public int getPurchasedWorldCount() {
        //check how many packages have been purchased
        Cursor cursor = database.query("world", null, "world.purchased = ? ",
                new String[]{"1"}, null, null, null);
        // Counts rows, so two world rows with the same name both count.
        int packageCount = cursor.getCount();
        cursor.close();
        return packageCount;
    }

    /**
     * Get the worlds listed in the db with the information packaged into {@link com.example.ignacio.learntheanimals.DataModel.World} and
     * return a list of them.
     *
     * @return All the list of existing worlds in the database.
     */

    public ArrayList<World> getAllWorlds() {
        // The subquery totals scores per world_type first, so each world row appears once, not
        // once per score. Worlds of the same type share one world_score. Worlds with no scores get
        // null.
        String query = "select * from world " +
                "left join (select world_type, SUM(score) as world_score from score group by world_type) as temp_score " +
                "on world.world_type = temp_score.world_type " +
                "order by package";
        ArrayList worldList = new ArrayList();
        Cursor cursor = database.rawQuery(query, null);
        // On an empty result isAfterLast is already true, so the loop does not run.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            World world = new World();
            world.setWorldInfo(cursor);
            worldList.add(world);
            cursor.moveToNext();
        }
        cursor.close();
        return worldList;
    }

    /**
     * Insert a processed animal entry into the database and log the new row id.
     *
     * @param values the processed animal information in ContentValues format.
     */
    public void insertAnimalProcessed(ContentValues values) {
        // insert returns -1 on failure, and that value is logged the same way.
        long id = database.insert("animal_processed", null, values);
        Logger.log("DatabaseUtilities", "Element inserted: " + id, new AnimationTrace());
    }

    /**
     * Import all the animals from the animals.csv file and add them to the database table
     * "animal".
     *
     * @param context the application context
     * @return the number of inserted rows.
     */
    public int importAnimals(Context context) {
        int count = 0;
        // Fields are read by position: id, world, has_sound. All rows are built before the
        // transaction, so a line with fewer than three fields throws before anything is inserted.
        List animals = AppUtils.readSemicolonFile(context, "animals.csv");
        List<ContentValues> valuesList = new ArrayList<>();
        for (String[] info : (List<String[]>)animals) {
            ContentValues values = new ContentValues();
            values.put("animal_id", info[0]);
            values.put("world", info[1]);
            values.put("has_sound", info[2]);
            valuesList.add(values);
        }
        // One transaction for all rows. A failed insert returns -1 without aborting the rest; it
        // is simply not counted.
        database.beginTransaction();
        try {
            for (ContentValues values : valuesList) {
                long result = database.insert("animal", null, values);
                if (result != -1) count++;
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return count;
    }

    /**
     * Import all the circle information from the circleTable.csv file and add them to the database table
     * "circles".
     *
     * @param context The application context.
     * @return the number of inserted rows.
     */
    public int importCircles(Context context) {
        List<String[]> circleInfo = AppUtils.readSemicolonFile(context, "circleTable.csv");
        int count = 0;
        // An empty file skips the transaction and returns 0.
        if (circleInfo.size() > 0) {
            List<ContentValues> valuesList = new ArrayList<>();
            for (String[] info : circleInfo) {
                ContentValues values = new ContentValues();
                // Five fields are required per line, in this order: id, orientation, x, y, radius.
                values.put("animal_id", info[0]);
                values.put("animal_orientation", info[1]);
                values.put("pos_x", info[2]);
                values.put("pos_y", info[3]);
                values.put("radius", info[4]);
                valuesList.add(values);
            }
            database.beginTransaction();
            try {
                for (ContentValues values : valuesList) {
                    long result = database.insert("circles", null, values);
                    if (result != -1) count++;
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }

        return count;
    }

    /**
     * Insert all the default worlds that are missing from the database.
     */
    public void insertDefaultWorlds() {
        ArrayList listWorlds = getAllWorlds();
        // Only a count check: if the table already holds at least as many rows as the enum has
        // worlds, nothing is added, whatever their names.
        if (listWorlds.size() < EN_World.values().length) {
            for (EN_World newWorld : EN_World.values()) {
                // Matched by name only; existing rows keep their flags.
                if (!WorldUtils.isWorldContained(newWorld.getName(), listWorlds)) {
                    ContentValues worldValues = new ContentValues();
                    worldValues.put("name", newWorld.getName());
                    worldValues.put("completed", newWorld.getCompleted());
                    worldValues.put("package", newWorld.getPack());
                    worldValues.put("purchased", newWorld.getPurchased());
                    worldValues.put("unlocked", newWorld.getUnlocked());
                    worldValues.put("world_type", newWorld.getType());
                    database.insert("world", null, worldValues);
                }
            }
        }
    }

    /*
     * Takes a set of ContentValues with the new score object already updated and insert it to the database.
     *
     * @param values The score object to be inserted to database.
     * @return the id of the new object inserted into the database.
     */
    public long insertScore(ContentValues values) {
        return database.insert("score", null, values);
    }

    /**
     * Check the list of worlds stored in the database and inserts the missing packs into the database
     *
     * @return the number of packs added to the database.
     */
    public int insertMissingWorlds() {
        // Same selection as insertDefaultWorlds, but the inserts share one transaction and the
        // number added is returned. With nothing missing, an empty transaction is still committed.
        ArrayList listPackages = getAllWorlds();
        int count = 0;
        List<ContentValues> valuesList = new ArrayList();
        if (listPackages.size() < EN_World.values().length) {
            for (EN_World newWorld : EN_World.values()) {
                if (!WorldUtils.isWorldContained(newWorld.getName(), listPackages)) {
                    ContentValues worldValues = new ContentValues();
                    worldValues.put("name", newWorld.getName());
                    worldValues.put("completed", newWorld.getCompleted());
                    worldValues.put("package", newWorld.getPack());
                    worldValues.put("unlocked", newWorld.getUnlocked());
                    worldValues.put("purchased", newWorld.getPurchased());
                    worldValues.put("world_type", newWorld.getType());
                    valuesList.add(worldValues);
                }
            }
        }
        database.beginTransaction();
        try {
            for (ContentValues values : valuesList) {
                long result = database.insert("world", null, values);
                if (result != -1) count++;
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return count;
    }

    public boolean isTableEmpty(String tableName) {
        // The table name is spliced into the SQL and can't be bound as a parameter, so it has to
        // be a table name from the schema.
        String query = "Select * from " + tableName;
        Cursor cursor = database.rawQuery(query, null);
        boolean isEmpty = true;
        // With no rows moveToFirst fails and isEmpty stays true; once a row exists getCount is at
        // least 1.
        if (cursor != null && cursor.moveToFirst()) {
            isEmpty = cursor.getCount() == 0;
        }
        cursor.close();
        return isEmpty;

    }

    /**
     * Updates the score row with the new content given.
     *
     * @param values the new values.
     * @param rowId row to be updated on the database.
     */
    public void updateScore(ContentValues values, long rowId) {
        // If no score row has this _id, nothing is updated and no error is raised.
        database.update("score", values, "score._id = ? ",
                new String[]{String.valueOf(rowId)});
    }

    /**
     * Update a world object on the database, based on its name.
     *
     * @param values the new values
     * @param worldName the world object name
     */
    public void updateWorld(ContentValues values, String worldName) {
        // name is not unique in the schema, so every world row with this name receives the values.
        database.update("world", values, "world.name = ? ", new String[]{worldName});
    }

    /**
     * Only adds worlds missing from the table; existing rows are never changed.
     */
    public void refreshWorlds() {
        insertDefaultWorlds();
    }
}
