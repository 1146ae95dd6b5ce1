/*
 * Connects this app's two data-binding layouts to their generated binding classes. LAYOUT_IDS
 * turns a layout resource id into local key 1 or 2. getDataBinder checks the root view's tag
 * against that layout and builds the matching binding, and getLayoutId goes the other way, from
 * tag to resource id.
 */
package com.example.ignacio.learntheanimals;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.example.ignacio.learntheanimals.databinding.ItemHeaderInventoryBindingImpl;
import com.example.ignacio.learntheanimals.databinding.ItemInventoryBindingImpl;
import com.nlorenzo.learntheanimals.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * SparseIntArray.get returns 0 for a missing key, so local keys start at 1 and 0 means the
    * layout does not belong here.
    */
   private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

   static {
      LAYOUT_IDS.put(R.layout.item_header_inventory, 1);
      LAYOUT_IDS.put(R.layout.item_inventory, 2);
   }

   public List collectDependencies() {
      ArrayList mappers = new ArrayList(1);
      mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return mappers;
   }

   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int localLayoutId = LAYOUT_IDS.get(layoutId);
      if(localLayoutId > 0) {
         // A known layout with an untagged root is an error. A tag naming a different layout
         // throws IllegalArgumentException showing the tag received.
         Object tag = view.getTag();
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         switch(localLayoutId) {
         case 1:
            if(!"layout/item_header_inventory_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for item_header_inventory is invalid. Received: " + tag);
            }

            return new ItemHeaderInventoryBindingImpl(component, view);
         case 2:
            if(!"layout/item_inventory_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for item_inventory is invalid. Received: " + tag);
            }

            return new ItemInventoryBindingImpl(component, view);
         }
      }

      return null;
   }

   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // The multi-view form never builds a binding. It only throws when a known layout's first
      // view has no tag, and returns null otherwise, including for null or empty arrays.
      if(views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   /**
    * Calling equals on the literal makes a null tag fall through to 0, as does any unknown tag.
    */
   public int getLayoutId(String tag) {
      if ("layout/item_header_inventory_0".equals(tag)) {
         return R.layout.item_header_inventory;
      }
      return "layout/item_inventory_0".equals(tag) ? R.layout.item_inventory : 0;
   }

   public String convertBrIdToString(int localId) {
      // The two layouts declare no variables, so there are no BR ids to name.
      return null;
   }
}
