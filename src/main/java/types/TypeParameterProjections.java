/*
 * Groups a type parameter with an in-projection and an out-projection, all required and fixed at
 * construction. isConsistent is the result of e_2.a.b on the in- and out-projections, in that
 * order. The type parameter is not passed to it.
 */
package types;

import fc.e1_2;

import kotlin.jvm.internal.Intrinsics;

import wd.e0_2;

import xd.e_2;

final class TypeParameterProjections {
   private final e1_2 typeParameter;
   private final e0_2 inProjection;
   private final e0_2 outProjection;

   public TypeParameterProjections(e1_2 typeParameter, e0_2 inProjection, e0_2 outProjection) {
      // A null argument makes the constructor throw before any field is set.
      Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
      Intrinsics.checkNotNullParameter(inProjection, "inProjection");
      Intrinsics.checkNotNullParameter(outProjection, "outProjection");
      this.typeParameter = typeParameter;
      this.inProjection = inProjection;
      this.outProjection = outProjection;
   }

   public final e0_2 getInProjection() {
      return this.inProjection;
   }

   public final e0_2 getOutProjection() {
      return this.outProjection;
   }

   public final e1_2 getTypeParameter() {
      return this.typeParameter;
   }

   public final boolean isConsistent() {
      return e_2.a.b(this.inProjection, this.outProjection);
   }
}
