/*
 * Shows inventory animals in a RecyclerView, one row per item, with the animal's left and right
 * images and an optional sound icon. setItems swaps in a new list and redraws. Each bind loads the
 * two bitmaps by name from the animal id and wires the icon tap to the listener given at
 * construction. The sound flag is fixed per adapter and combined with each item's own sound flag.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ignacio.learntheanimals.inventory.presentation.model.InventoryDataVo;
import com.nlorenzo.learntheanimals.R;

import app.ui2.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AnimalInventoryAdapter extends RecyclerView.Adapter<AnimalInventoryAdapter.AnimalViewHolder>{
    /**
     * Starts empty, so getItemCount is 0 until setItems is called.
     */
    private List<InventoryDataVo> items = new ArrayList<>();
    private final boolean soundEnabled;
    private final OnAnimalClickListener listener;

    public interface OnAnimalClickListener {
        void onClick(InventoryDataVo inventoryItem);
    }

    /**
     * soundEnabled must be non-null, because it is unboxed into the primitive field.
     */
    public AnimalInventoryAdapter(Boolean soundEnabled, OnAnimalClickListener listener) {
        this.soundEnabled = soundEnabled;
        this.listener = listener;
    }

    public void setItems(List<InventoryDataVo> items) {
        // The list is kept by reference, not copied, and notifyDataSetChanged makes every visible
        // row rebind.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public AnimalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_animal_inventory, parent, false);
        return new AnimalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AnimalViewHolder holder, int position) {
        // Each call passes the same listener and sound flag. Only the item changes with the
        // position.
        holder.bind(items.get(position), listener, soundEnabled);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class AnimalViewHolder extends RecyclerView.ViewHolder {
        private final ImageView leftImage;
        private final ImageView rightImage;
        private final ImageView soundIcon;

        public AnimalViewHolder(View itemView) {
            super(itemView);
            this.leftImage = itemView.findViewById(R.id.animal_left);
            this.rightImage = itemView.findViewById(R.id.animal_right);
            this.soundIcon = itemView.findViewById(R.id.sound_icon);
        }

        public void bind(InventoryDataVo inventoryItem, OnAnimalClickListener listener, Boolean soundEnabled) {
            // Both image names come from the same animal id and differ only in the "left" or
            // "right" part.
            String leftImageName = AppUtils.buildWebpFileName(inventoryItem.getAnimalId(), "left");
            String rightImageName = AppUtils.buildWebpFileName(inventoryItem.getAnimalId(), "right");
            leftImage.setImageBitmap(AppUtils.loadCachedBitmap(itemView.getContext(), leftImageName));
            rightImage.setImageBitmap(AppUtils.loadCachedBitmap(itemView.getContext(), rightImageName));
            // The icon shows only when both the adapter flag and the item's flag are true.
            // Otherwise GONE removes it from the layout.
            this.soundIcon.setVisibility(soundEnabled && inventoryItem.getHasSound() ? View.VISIBLE : View.GONE);

            // Only the sound icon reports clicks, not the whole row. Setting the listener again on
            // every bind makes a recycled holder report its current item.
            this.soundIcon.setOnClickListener(v -> {
                listener.onClick(inventoryItem);
            });


        }
    }
}
