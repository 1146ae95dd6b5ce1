package app.resources;

import com.nlorenzo.learntheanimals.R;

/**
 * Attribute sets that views read from their layouts.
 */
public final class ResourceIds {
    /** GameMenuItem's attributes, in this order: image, selected, text. */
    public static final int[] gameMenuItemAttrs = R.styleable.GameMenuItem;

    private ResourceIds() {
    }
}
