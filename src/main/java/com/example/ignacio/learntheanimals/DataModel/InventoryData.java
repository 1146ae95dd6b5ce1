/*
 * One row of the inventory list, read from a cursor: the animal id, its world's name, whether it
 * is purchased or has sound, and how many sentences have been shown. equals and hashCode both use
 * all five fields, so equal rows hash alike.
 */
package com.example.ignacio.learntheanimals.DataModel;

import android.database.Cursor;

public class InventoryData {
   private static final String TAG = "InventoryData";
   public String animalName;
   public String animalWorld;
   public boolean purchased;
   public boolean hasSound;
   public int sentencesShown;

   public InventoryData(Cursor cursor) {
      int animalIdIndex = cursor.getColumnIndex("animal_id");
      int hasSoundIndex = cursor.getColumnIndex("has_sound");
      int nameIndex = cursor.getColumnIndex("name");
      int purchasedIndex = cursor.getColumnIndex("purchased");
      int sentenceCountIndex = cursor.getColumnIndex("sentence_count");
      // animalName holds the animal_id column and animalWorld holds the name column.
      this.animalName = cursor.getString(animalIdIndex);
      this.animalWorld = cursor.getString(nameIndex);
      boolean flag;
      // Only exactly 1 counts as true; 0, 2 or -1 all give false. The same rule applies to
      // has_sound.
      if(1 == cursor.getInt(purchasedIndex)) {
         flag = true;
      } else {
         flag = false;
      }

      this.purchased = flag;
      if(1 == cursor.getInt(hasSoundIndex)) {
         flag = true;
      } else {
         flag = false;
      }

      this.hasSound = flag;
      this.sentencesShown = cursor.getInt(sentenceCountIndex);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && this.getClass() == other.getClass()) {
         InventoryData data = (InventoryData)other;
         if(this.purchased != data.purchased) {
            return false;
         } else if(!this.animalName.equals(data.animalName)) {
            return false;
         } else if(this.hasSound != data.hasSound) {
            return false;
         } else if(!this.animalWorld.equals(data.animalWorld)) {
            return false;
         } else {
            return this.sentencesShown == data.sentencesShown;
         }
      } else {
         return false;
      }
   }

   public int hashCode() {
      int value;
      if(this.hasSound) {
         value = 1;
      } else {
         value = 0;
      }

      // 527 is 17 × 31, the usual seed of 17 multiplied once. With hasSound true and purchased
      // false, the first steps give (1 + 527) × 31 = 16368, then 16368 × 31 = 507408.
      int partial = (value + 527) * 31;
      if(this.purchased) {
         value = 1;
      } else {
         value = 0;
      }

      value = (partial + value) * 31;
      String text = this.animalName;
      if(text != null) {
         partial = text.hashCode();
      } else {
         partial = 0;
      }

      value = (value + partial) * 31;
      text = this.animalWorld;
      partial = 0;
      if(text != null) {
         partial = text.hashCode();
      }

      return (value + partial) * 31 + this.sentencesShown;
   }
}
