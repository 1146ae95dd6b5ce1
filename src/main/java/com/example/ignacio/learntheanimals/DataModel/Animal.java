/*
 * Holds one animal to find in a scene, read from a cursor row: the candidate names offered, the
 * correct id, which way its image faces, a pivot point and a radius. Pivot values use a unit space
 * whose centre is (0.5, 0.5). Radius is a percentage of half the screen width, and the getters
 * turn it into pixels for the current screen.
 */
package com.example.ignacio.learntheanimals.DataModel;

import android.content.Context;
import android.database.Cursor;

import app.ui2.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Animal implements Serializable {
   public List<String> animalNamesId;
   private String correctAnimalId;
   public OrientationType orientationType;
   public float[] pivot;
   public int radius;

   public Animal(Cursor cursor) {
      int nameIndex = cursor.getColumnIndex("name");
      int animalIdIndex = cursor.getColumnIndex("animal_id");
      int orientationIndex = cursor.getColumnIndex("animal_orientation");
      int posXIndex = cursor.getColumnIndex("pos_x");
      int posYIndex = cursor.getColumnIndex("pos_y");
      int radiusIndex = cursor.getColumnIndex("radius");
      // The animal_id column feeds both the name list and the correct id. The list is copied into
      // a new ArrayList that this object owns.
      this.animalNamesId = new ArrayList<>(WorldUtils.getAnimals(cursor.getString(nameIndex), 2, cursor.getString(animalIdIndex)));
      this.correctAnimalId = cursor.getString(animalIdIndex);
      // valueOf needs the column text to be exactly RIGHT or LEFT; any other value makes the
      // constructor throw.
      this.orientationType = OrientationType.valueOf(cursor.getString(orientationIndex));
      this.pivot = new float[]{cursor.getFloat(posXIndex), cursor.getFloat(posYIndex)};
      this.radius = cursor.getInt(radiusIndex);
   }

   public Animal() {
   }

   private double distanceToCenter() {
      float[] center = new float[]{0.5F, 0.5F};
      return Math.sqrt(Math.pow((double)(center[0] - this.pivot[0]), 2.0D) + Math.pow((double)(center[1] - this.pivot[1]), 2.0D));
   }

   public int getAnimalDrawable(Context context) {
      String suffix;
      if(this.orientationType == OrientationType.RIGHT) {
         suffix = "_right";
      } else {
         suffix = "_left";
      }

      // Resolves a drawable named id plus suffix, such as lion_right. getIdentifier returns 0 when
      // no such drawable exists.
      return context.getResources().getIdentifier(this.correctAnimalId + suffix, "drawable", context.getPackageName());
   }

   public String getAnimalName(Context context, String name) {
      int identifier = context.getResources().getIdentifier(name, "array", context.getPackageName());
      if(identifier == 0) {
         return name;
      } else {
         String[] names = context.getResources().getStringArray(identifier);
         return AppUtils.concatStrings(names);
      }
   }

   public String getId() {
      return this.correctAnimalId;
   }

   public int getRadius(Context context) {
      // Multiplying before dividing keeps small radii from truncating to 0. For example, radius 20
      // on a 1080-pixel screen gives 21600 / 2 / 100 = 108.
      return this.radius * AppUtils.getScreenWidth(context) / 2 / 100;
   }

   public int getRevealRadius(Context context) {
      double distance = this.distanceToCenter();
      double screenWidth = (double)AppUtils.getScreenWidth(context);
      Double.isNaN(screenWidth);
      // On a 1080-pixel screen, a pivot at the centre gives 0.4 × 1080 / 2 = 216. A pivot at (0.9,
      // 0.5) is 0.4 away, giving 0.8 × 540 = 432.
      return (int)((distance + 0.4D) * screenWidth / 2.0D);
   }

   public boolean isAnimalCorrect(String animalId) {
      return animalId.equals(this.correctAnimalId);
   }
}
