/*
 * Immutable pair of any data object and a required id, with value equality. Two instances are
 * equal when both data (null-aware) and id match, and hashCode combines the same two fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseItemView {
    private final Object data;
    private final String id;

    public PurchaseItemView (Object data, String id) {
        // Throws at construction when id is null. data may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.data = data;
        this.id = id;
    }

    public final Object getData () {
        return this.data;
    }

    public final String getId () {
        return this.id;
    }

    public boolean equals (Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PurchaseItemView)) {
            return false;
        } else {
            PurchaseItemView item = (PurchaseItemView)other;
            // areEqual treats two nulls as equal and otherwise uses equals.
            if (!Intrinsics.areEqual(this.data, item.data)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.id, item.id);
            }
        }
    }

    public int hashCode () {
        Object data = this.data;
        int result = 0;
        if (data != null) {
            result = data.hashCode();
        }

        // Null data counts as 0. Example: data null and id "a" give 0 * 31 + 97 = 97.
        return result * 31 + this.id.hashCode();
    }

    public String toString () {
        Object data = this.data;
        String id = this.id;
        return "PurchaseItemView(data=" + data + ", id=" + id + ")";
    }
}
