/*
 * Defines two render actions for showing animal data, each an immutable value object whose equals,
 * hashCode and toString cover all of its fields. LoadAnimalDetails carries the full inventory
 * list, the currently selected item and the arrow visibility. LoadAnimalSentences carries a single
 * item and the arrow visibility. The base no-argument constructor is private, so only the nested
 * classes reach it directly, and the marker overload only delegates to it.
 */
package app.inventory;

import com.example.ignacio.learntheanimals.inventory.presentation.model.InventoryDataVo;

import app.ui3.RenderState;

import model.AnimalArrowVisibility;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnimalLoadAction extends RenderState {
  public static final class LoadAnimalDetails extends AnimalLoadAction {
    private final AnimalArrowVisibility animalArrowVisibility;
    private final InventoryDataVo currentInventoryData;
    private final List<InventoryDataVo> inventoryData;

    public LoadAnimalDetails(List<InventoryDataVo> inventoryData, InventoryDataVo currentInventoryData, AnimalArrowVisibility animalArrowVisibility) {
      this.inventoryData = inventoryData;
      this.currentInventoryData = currentInventoryData;
      this.animalArrowVisibility = animalArrowVisibility;
    }

    public final AnimalArrowVisibility getAnimalArrowVisibility() {
      return this.animalArrowVisibility;
    }

    public final InventoryDataVo getCurrentInventoryData() {
      return this.currentInventoryData;
    }

    public final List<InventoryDataVo> getInventoryData() {
      return this.inventoryData;
    }

    public int hashCode() {
      // Combines the field hashes as (a*31+b)*31+c; with hashes 1, 2 and 3 that gives (31+2)*31+3
      // = 1026. Every field is dereferenced here, so all three must be non-null, whereas equals
      // accepts nulls through Intrinsics.areEqual.
      return (((this.inventoryData.hashCode() * 31) + this.currentInventoryData.hashCode()) * 31) + this.animalArrowVisibility.hashCode();
    }

    public String toString() {
      List inventoryData = this.inventoryData;
      InventoryDataVo currentInventoryData = this.currentInventoryData;
      AnimalArrowVisibility animalArrowVisibility = this.animalArrowVisibility;
      return "LoadAnimalDetails(inventoryData=" + inventoryData + ", currentInventoryData=" + currentInventoryData + ", animalArrowVisibility=" + animalArrowVisibility + ")";
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof LoadAnimalDetails)) {
        return false;
      }
      LoadAnimalDetails other = (LoadAnimalDetails) obj;
      // Fields are compared in constructor order, and the first mismatch gives false; the
      // instanceof check keeps a LoadAnimalSentences from ever equalling this class.
      if (Intrinsics.areEqual(this.inventoryData, other.inventoryData)) {
        return Intrinsics.areEqual(this.currentInventoryData, other.currentInventoryData) ? Intrinsics.areEqual(this.animalArrowVisibility, other.animalArrowVisibility) : false;
      }
      return false;
    }
  }

  public static final class LoadAnimalSentences extends AnimalLoadAction {
    private final AnimalArrowVisibility animalArrowVisibility;
    private final InventoryDataVo item;

    public LoadAnimalSentences(InventoryDataVo item, AnimalArrowVisibility animalArrowVisibility) {
      this.item = item;
      this.animalArrowVisibility = animalArrowVisibility;
    }

    public final AnimalArrowVisibility getAnimalArrowVisibility() {
      return this.animalArrowVisibility;
    }

    public final InventoryDataVo getItem() {
      return this.item;
    }

    public int hashCode() {
      // Two-field version of the same scheme: an item hash of 5 and a visibility hash of 7 give
      // 5*31+7 = 162. Both fields must be non-null here.
      return (this.item.hashCode() * 31) + this.animalArrowVisibility.hashCode();
    }

    public String toString() {
      return "LoadAnimalSentences(item=" + this.item + ", animalArrowVisibility=" + this.animalArrowVisibility + ")";
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof LoadAnimalSentences)) {
        return false;
      }
      LoadAnimalSentences other = (LoadAnimalSentences) obj;
      // Compares the item first, then the visibility; a mismatch in either gives false.
      if (Intrinsics.areEqual(this.item, other.item)) {
        return Intrinsics.areEqual(this.animalArrowVisibility, other.animalArrowVisibility);
      }
      return false;
    }
  }

  private AnimalLoadAction() {
  }

  public AnimalLoadAction(DefaultConstructorMarker marker) {
    this();
  }
}
