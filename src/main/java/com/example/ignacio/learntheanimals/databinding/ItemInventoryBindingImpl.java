/*
 * Implements the inventory item binding. A static table maps each child id to a slot in the array
 * that mapBindings fills, and the constructor hands those slots to the base type and keeps the
 * LinearLayout root. A single dirty flag drives rebinding: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it. No variables or observed fields are bound.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.example.ignacio.learntheanimals.custom_views.RobotoLightTextView;
import com.nlorenzo.learntheanimals.R;

@SuppressWarnings("unchecked")
public class ItemInventoryBindingImpl extends ItemInventoryBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animal_habitat, 1);
        sViewsWithIds.put(R.id.animal_image, 2);
        sViewsWithIds.put(R.id.animal_name, 3);
        // The sentence ids are numbered in reverse: sentence_4 gets slot 4 and sentence_1 slot 7.
        // The constructor therefore reads bindings[7] for sentence1 and bindings[4] for sentence4.
        sViewsWithIds.put(R.id.sentence_4, 4);
        sViewsWithIds.put(R.id.sentence_3, 5);
        sViewsWithIds.put(R.id.sentence_2, 6);
        sViewsWithIds.put(R.id.sentence_1, 7);
        sViewsWithIds.put(R.id.guideline_start, 8);
        sViewsWithIds.put(R.id.guideline_end, 9);
        sViewsWithIds.put(R.id.sentence_top_guideline, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemInventoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: slot 0 for the root plus one for each of the ten ids in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemInventoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RobotoLightTextView) bindings[3]
            , (Guideline) bindings[9]
            , (Guideline) bindings[8]
            , (View) bindings[7]
            , (View) bindings[6]
            , (View) bindings[5]
            , (View) bindings[4]
            , (Guideline) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock makes hasPendingBindings return false afterwards;
            // no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
