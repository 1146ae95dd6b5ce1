/*
 * Static helpers over a cache of World objects loaded once from the game database, plus the
 * EN_World catalogue of names, types and animals. getWorldsInfo fills the cache lazily.
 * isWorldBought and getWorldPos read the static field directly, so one of getWorldsInfo or
 * setWorldsInfo must run before them. Drag-game selection shuffles purchased worlds and keeps one
 * per type, up to four, then samples five animals from each. Completing a world writes the
 * database first and then updates the cached objects to match.
 */
package com.example.ignacio.learntheanimals.DataModel;

import android.content.ContentValues;
import android.content.Context;

import app.database.GameDatabase;

import app.ui2.AppPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class WorldUtils {

    /**
     * Shared cache; it is reloaded only when null or empty, and setWorldsInfo replaces it
     * outright.
     */
    private static ArrayList<World> worldsInfo;
    public static final int WORLDS_PER_PACK = 3;

    /**
     * Shuffles the world's animals, drops the first occurrence of exclude if present, and keeps
     * the first maxAnimals. Exclude is then appended and the result reshuffled, so the list holds
     * maxAnimals + 1 entries. maxAnimals must not exceed the remaining count, or subList throws.
     */
    public static List<String> getAnimals(String world, int maxAnimals, String exclude) {
        String[] animals = WorldUtils.getAnimals(world);
        List<String> filterAnimals = new ArrayList<>(Arrays.asList(animals));
        // Remove 'exclude' animal
        Collections.shuffle(filterAnimals);
        for (int i = 0; i < filterAnimals.size(); i++) {
            if (filterAnimals.get(i).equals(exclude)) {
                filterAnimals.remove(i);
                break;
            }
        }
        // Take only a few values
        List<String> finalAnimals = filterAnimals.subList(0, maxAnimals);
        // subList is a view, so this add goes into the backing list and is visible through
        // finalAnimals.
        finalAnimals.add(exclude);
        Collections.shuffle(finalAnimals);
        return finalAnimals;
    }

    /*
    Returns up to four purchased worlds of different types, chosen at random.
     */
    public static List<World> getWorldsDrag(Context context) {
        return getWorldsDrag(context, new ArrayList<World>());
    }

    /**
     * An unknown world name falls back to the first EN_World entry's animals instead of returning
     * null or empty.
     */
    public static String[] getAnimals(String world) {
        for (EN_World value : EN_World.values()) {
            if (value.getName().equals(world)) {
                return value.getAnimals();
            }
        }
        return EN_World.values()[0].getAnimals();
    }

    public static List<World> getWorldsDrag(Context context, List<World> worldExclude) {
        List<World> worldsDrag;

        List<World> worldsPurchased = getWorldsPurchased(getWorldsInfo(context));
        worldsDrag = getFourWorlds(worldsPurchased, worldExclude);
        return worldsDrag;
    }

    /**
     * Returns the type of the first EN_World listing the animal, or the BIRDS type when none does.
     */
    public static String findWorldType(String animal) {
        for (EN_World value : EN_World.values()) {
            if (Arrays.asList(value.getAnimals()).contains(animal)) {
                return value.getType();
            }
        }
        return EN_World.BIRDS.getType();
    }

    //returns the animals of all worlds of the same type as 'world'; worlds not bought are only included when the flag is true
    public static List<String> getAnimalsOfSameType(World world, boolean excludeLocked) {
        EN_World[] worlds = EN_World.values();
        List<String> animals = new ArrayList<>();
        for (EN_World eval : worlds) {
            if (eval.getType().equals(world.getType())) {
                // With excludeLocked true, every same-type world is included; isWorldBought still
                // runs first and reads the cache.
                if (isWorldBought(eval.getName()) || excludeLocked)
                    animals.addAll(Arrays.asList(eval.getAnimals()));
            }
        }
        Collections.shuffle(animals);
        return animals;
    }

    /**
     * Takes five animals from each world, so each must have at least five. Shuffling reorders each
     * World's own animals list in place.
     */
    public static List<String> getDragAnimals(List<World> worldsDrag) {
        List<String> animals = new ArrayList<>();
        for (World world : worldsDrag) {
            List<String> worldAnimals = world.animals;
            Collections.shuffle(worldAnimals);
            animals.addAll(worldAnimals.subList(0, 5));
        }
        Collections.shuffle(animals);
        return animals;
    }

    /**
     * Excluded worlds are placed at the front of the result, and their types block any purchased
     * world of the same type. The loop stops once the list reaches four, so at most one world per
     * type is picked. Shuffling reorders the caller's list in place.
     */
    private static List<World> getFourWorlds(List<World> worldsPurchased, List<World> worldsExcluded) {
        List<String> worldsExcludedNames = new ArrayList<>();
        List<World> worldsDrag = new ArrayList<>();

        for (World worldExcluded : worldsExcluded) {
            worldsExcludedNames.add(worldExcluded.getType());
        }

        worldsDrag.addAll(worldsExcluded);
        Collections.shuffle(worldsPurchased);

        for (World world : worldsPurchased) {
            if (!worldsExcludedNames.contains(world.getType())) {
                worldsDrag.add(world);
                worldsExcludedNames.add(world.getType());
                if (worldsDrag.size() == 4) {
                    break;
                }
            }
        }
        return worldsDrag;
    }

    /**
     * Counts EN_World entries whose getPurchased returns 1.
     */
    public static int getFreeNumWorlds() {
        int freeNum = 0;
        EN_World[] worlds = EN_World.values();
        for (EN_World world : worlds) {
            if (world.getPurchased() == 1) {
                freeNum++;
            }
        }
        return freeNum;
    }

    /**
     * Maps each type to true if any world of that type is purchased. For example, type T with an
     * unpurchased then a purchased world stores false, then overwrites it with true. In the
     * reverse order, true is stored first and the unpurchased world leaves it unchanged.
     */
    public static HashMap<String, Boolean> getHabitatDictionary(Context context) {
        HashMap<String, Boolean> animalHabitat = new HashMap<String, Boolean>();
        getWorldsInfo(context);

        for (World info : WorldUtils.worldsInfo) {

            if (!animalHabitat.containsKey(info.getType()))
                animalHabitat.put(info.getType(), info.purchased);

            if (info.purchased)
                animalHabitat.put(info.getType(), info.purchased);

        }

        return animalHabitat;
    }

    public static String getWorldName(Context context, int position) {
        return getWorldsInfo(context).get(position).name;
    }

    /**
     * Returns 0 both for the first world and for an unknown name.
     */
    public static int getWorldPos(String worldName) {
        for (int i = 0; i < worldsInfo.size(); i++)
            if (worldsInfo.get(i).name.equals(worldName))
                return i;
        return 0;
    }


    /**
     * An empty cache triggers a new database query on every call.
     */
    public static ArrayList<World> getWorldsInfo(Context context) {
        if (worldsInfo == null || worldsInfo.size() == 0) {
            worldsInfo = GameDatabase.getInstance(context).getAllWorlds();
        }
        return worldsInfo;
    }

    private static List<World> getWorldsPurchased(List<World> worldsInfo) {
        List<World> worlds = new ArrayList<>();
        for (World world : worldsInfo) {
            if (world.purchased)
                worlds.add(world);
        }
        return worlds;
    }

    public static boolean isRateRewarded(World world, Context context) {
        return world != null && context != null && isWorldRewarded(world) && AppPrefs.isRewardRateActive(context);
    }


    /**
     * Reads the cache without loading it.
     */
    private static boolean isWorldBought(String worldName) {
        for (World world : worldsInfo) {
            if (world.name.equals(worldName) && world.purchased) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWorldContained(String worldName, List<World> worlds) {
        for (World world : worlds) {
            if (worldName.equals(world.name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches the POLES world name, ignoring case.
     */
    public static boolean isWorldRewarded(World world) {
        return world != null && world.name.equalsIgnoreCase(EN_World.POLES.getName());
    }

    /**
     * Only the first cached world with that name is marked completed and drives the unlock; with
     * no match, only the database is updated.
     */
    public static void saveWorldCompleted(Context context, String worldCompleted) {
        saveWorldCompletedDB(context, worldCompleted);
        ArrayList<World> worlds = getWorldsInfo(context);
        for (int i = 0; i < worlds.size(); i++) {
            if (worlds.get(i).name.equals(worldCompleted)) {
                worlds.get(i).completed = true;
                unlockNextWorld(context, i);
                break;
            }
        }
    }

    private static void saveWorldCompletedDB(Context context, String worldCompleted) {
        ContentValues values = new ContentValues();
        values.put("completed", 1);
        GameDatabase.getInstance(context).updateWorld(values, worldCompleted);
    }

    public static void setWorldsInfo(ArrayList<World> worldsInfo) {
        WorldUtils.worldsInfo = worldsInfo;
    }

    private static void unlockNextWorld(Context context, int position) {
        unlockNextWorldDB(context, position);
        ArrayList<World> worlds = getWorldsInfo(context);
        // The cache unlocks the first purchased, still-locked world at or after the given position.
        for (int j = position; j < worlds.size(); ++j) {
            World world = worlds.get(j);
            if (world.purchased && !world.unlocked) {
                world.unlocked = true;
                break;
            }
        }
    }

    private static void unlockNextWorldDB(Context context, int position) {
        GameDatabase db = GameDatabase.getInstance(context);
        int totalPurchasedWorlds = db.getPurchasedWorldCount();
        int index = totalPurchasedWorlds - 1;
        // The world after position is unlocked only when it lies within the purchased count. For
        // example, with three purchased worlds the index is 2: position 1 unlocks position 2,
        // while position 2 updates nothing.
        if (index > position) {
            ContentValues values = new ContentValues();
            values.put("unlocked", 1);
            String worldName = WorldUtils.getWorldName(context, position + 1);
            db.updateWorld(values, worldName);
        }
    }
}
