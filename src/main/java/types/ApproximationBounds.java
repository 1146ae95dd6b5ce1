/*
 * Immutable pair of a lower and an upper value with value equality; component1 and component2 let
 * Kotlin destructure it as (lower, upper).
 */
package types;

import kotlin.jvm.internal.Intrinsics;

public final class ApproximationBounds {
   private final Object lower;
   private final Object upper;

   public ApproximationBounds(Object lower, Object upper) {
      this.lower = lower;
      this.upper = upper;
   }

   public final Object getLower() {
      return this.lower;
   }

   public final Object getUpper() {
      return this.upper;
   }

   public final Object component1() {
      return this.lower;
   }

   public final Object component2() {
      return this.upper;
   }

   /**
    * The same instance is equal at once. Otherwise both ends must match through
    * Intrinsics.areEqual, which treats two nulls as equal.
    */
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof ApproximationBounds)) {
            return false;
         }

         ApproximationBounds bounds = (ApproximationBounds)other;
         if(!Intrinsics.areEqual(this.lower, bounds.lower)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.upper, bounds.upper)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      Object value = this.lower;
      int upperHash = 0;
      int lowerHash;
      if(value == null) {
         lowerHash = 0;
      } else {
         lowerHash = value.hashCode();
      }

      // Null ends hash as 0. The result is 31 × lowerHash + upperHash, so hashes 2 and 5 give 67,
      // and swapping the ends usually changes it.
      int result = lowerHash * 31;
      value = this.upper;
      if(value != null) {
         upperHash = value.hashCode();
      }

      return result + upperHash;
   }

   public String toString() {
      return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
   }
}
