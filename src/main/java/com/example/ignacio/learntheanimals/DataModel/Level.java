/*
 * Turns a running score into a player level and progress-bar percentages, and stores scores per
 * world. Level n costs getScoreLevel(n) = 300 × 1.5^(n − 1) points, truncated, on top of every
 * earlier level, so the cumulative thresholds grow geometrically. getLevel, getProgress and
 * getLevelMsg all rest on that rule. Score totals live in GameDatabase. getLevelAsync reads one
 * world type's total on a pool thread and hands it to a ContentDBListener on the main thread.
 */
package com.example.ignacio.learntheanimals.DataModel;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;

import app.database.GameDatabase;
import app.resources.Logger;
import app.ui.AnimationTrace;
import app.ui2.DateUtils;

import com.nlorenzo.learntheanimals.R;

import prefs.PreferenceStore;

public class Level {
   public static final int ANIMAL_HIT = 20;
   private static final int LEVEL_SCORE_1 = 300;
   private static final String TAG = "Level";
   public static final int WORLD_HIT = 300;

   public static long getGeneralScore(Context context) {
      return GameDatabase.getInstance(context).getTotalScore();
   }

   /**
    * Adds level costs until the running total passes score: 0 to 299 is level 1, 300 to 749 is
    * level 2, and 750 to 1424 is level 3. A score of exactly 300 fails the level-1 test (300 ≤
    * 299) and stops at level 2. Zero or negative scores give level 1.
    */
   public static int getLevel(long score) {
      long levelScore = 0L;
      int level = 0;

      int result;
      while(true) {
         ++level;
         levelScore += getScoreLevel(level);
         result = level;
         if(score <= levelScore - 1L) {
            break;
         }
      }

      Logger.log("Level", "Level: " + result + ", levelScore: " + levelScore, new AnimationTrace());
      return result;
   }

   /**
    * THREAD_POOL_EXECUTOR lets several loads run in parallel instead of queueing on AsyncTask's
    * serial default executor.
    */
   public static void getLevelAsync(Context context, ContentDBListener<Long> listener, World world) {
      (new Level.LoaderLevel(context, listener, world)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
   }

   public static String getLevelMsg(Context context, String prefix, long score) {
      Resources resources = context.getResources();
      // Uses the string array named prefix_lv. Level 1 picks entry 0, and any level at or past the
      // array length picks the last entry.
      int identifier = resources.getIdentifier(prefix + "_lv", "array", context.getPackageName());
      String message = "";

      try {
         String[] messages = resources.getStringArray(identifier);
         int level = getLevel(score);
         if(level >= messages.length) {
            message = messages[messages.length - 1];
         } else {
            level--;
            message = messages[level];
         }
      } catch (Exception e) {
         // a missing or empty array leaves the message empty
      }

      return message;
   }

   /**
    * Level is taken from score before increment is added. For score 200 and increment 150: level
    * 1, total 350, percent round(35000 / 300) = 117 and overflow 50. So nextPercent = round(5000 /
    * 450) = 11 and the result is {100, 11}. The second value stays 0 until the first passes 100.
    */
   public static int[] getProgress(long score, int increment) {
      Logger.log("Level", "Score: " + score, new AnimationTrace());
      int level = getLevel(score);
      Logger.log("Level", "Level: " + level, new AnimationTrace());
      float scoreLevel = (float)getScoreLevel(level);
      Logger.log("Level", "scoreLevel: " + scoreLevel, new AnimationTrace());
      float levelOffset = (float)getScoreLevelOffset(level);
      Logger.log("Level", "Score levelOffset: " + levelOffset, new AnimationTrace());
      float nextLevel = (float)getScoreLevel(level + 1);
      Logger.log("Level", "Score nextLevel: " + nextLevel, new AnimationTrace());
      float total = (float)(score + increment);
      float overflow = total - (scoreLevel + levelOffset);
      Logger.log("Level", "increment new level: " + overflow, new AnimationTrace());
      int percent = Math.round((total - levelOffset) * 100.0F / scoreLevel);
      int nextPercent = 0;
      if(percent > 100) {
         nextPercent = Math.round(overflow * 100.0F / nextLevel);
      }

      return new int[]{Math.min(100, percent), nextPercent};
   }

   public static long getScoreLevel(int level) {
      // Level 1 costs 300, level 2 costs 450, level 3 costs 675, and level 4 costs 1012 (1012.5
      // truncated).
      return (long)(Math.pow(1.5D, (double)(level - 1)) * 300.0D);
   }

   /**
    * Total cost of all levels below level: 0 for level 1, 750 for level 3.
    */
   private static long getScoreLevelOffset(int level) {
      long offset = 0L;

      for(int i = 1; i <= level - 1; ++i) {
         offset += getScoreLevel(i);
      }

      return offset;
   }

   public static long getWorldTypeScore(Context context, String worldType) {
      return GameDatabase.getInstance(context).getScoreByWorldType(worldType);
   }

   public static void saveLevelThreeReached(int level, Context context) {
      Logger.log("Level", "saveLevelReached?, level: " + level, new AnimationTrace());
      if(level == 3) {
         Logger.log("Level", "Level 3 reached saved", new AnimationTrace());
         SharedPreferences preferences = PreferenceStore.getPreferences(context);
         // Only level 3 counts. Each call with 3 adds one to a stored counter, and apply writes it
         // without blocking.
         int timesReached = preferences.getInt(context.getString(R.string.pref_times_level_3_reached), 0) + 1;
         preferences.edit().putInt(context.getString(R.string.pref_times_level_3_reached), timesReached).apply();
      }

   }

   /**
    * rowId -1 inserts a new row with world name and type, and returns the database's result. Any
    * other id updates only the score and date of that row and returns the same id, so callers keep
    * the returned id for later saves.
    */
   public static long saveScore(Context context, long rowId, World world, long score) {
      GameDatabase database = GameDatabase.getInstance(context);
      ContentValues values = new ContentValues();
      values.put("score", Long.valueOf(score));
      values.put("date", DateUtils.getCurrentDate());
      if(rowId == -1L) {
         values.put("world_name", world.name);
         values.put("world_type", world.getType());
         return database.insertScore(values);
      } else {
         database.updateScore(values, rowId);
         return rowId;
      }
   }

   private static class LoaderLevel extends AsyncTask<String, Void, Long> {
      ContentDBListener<Long> listener;
      Context context;
      World world;

      public LoaderLevel(Context context, ContentDBListener<Long> listener, World world) {
         this.listener = listener;
         // Keeps the application context, so a task that outlives an Activity holds no reference
         // to it.
         this.context = context.getApplicationContext();
         this.world = world;
      }

      @Override
      protected Long doInBackground(String... params) {
         return getWorldTypeScore(this.context, this.world.getType());
      }

      @Override
      protected void onPostExecute(Long score) {
         super.onPostExecute(score);
         this.listener.onContentReady(score);
      }
   }
}
