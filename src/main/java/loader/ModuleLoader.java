/*
 * Feeds lists of modules into one a_2 store that the loader owns, along with an enabled flag that
 * setEnabled changes for later loads. The constructor is private, so instances come from
 * Companion.build(), each with a new store. load applies the modules directly when
 * store.c().f(if_.b_2.INFO) is false. When it is true, load times the call with of.a_2.a and
 * passes a message with store.b().j() and the duration to store.c().e.
 */
package loader;

import kotlin.Unit;

import loader.a_2;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleLoader {
   public static final Builder Companion = new Builder(null);
   private final a_2 store = new a_2();
   private boolean enabled = true;

   private ModuleLoader() {
   }

   public static final void loadModules(ModuleLoader loader, List modules) {
      loader.applyModules(modules);
   }

   private final void applyModules(List modules) {
      this.store.e(modules, this.enabled);
   }

   public final a_2 getStore() {
      return this.store;
   }

   public final ModuleLoader load(List modules) {
      Intrinsics.checkNotNullParameter(modules, "modules");
      if(this.store.c().f(if_.b_2.INFO)) {
         // time the loading so it can be reported
         double duration = of.a_2.a(() -> {
            loadModules(this, modules);
            return Unit.INSTANCE;
         });
         int count = this.store.b().j();
         this.store.c().e("loaded " + count + " definitions - " + duration + " ms");
      } else {
         this.applyModules(modules);
      }

      // Returns the loader itself so calls can be chained.
      return this;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public final void clear() {
      this.store.a();
   }

   public ModuleLoader(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Builder {
      private Builder() {
      }

      public Builder(DefaultConstructorMarker marker) {
         this();
      }

      public final ModuleLoader build() {
         return new ModuleLoader(null);
      }
   }
}
