/*
 * Two interaction modes; being Serializable, a value can be put into a Bundle or an Intent extra.
 */
package app.ui3;

import java.io.Serializable;

public enum InteractionMode implements Serializable {
    DRAG_AND_DROP,
    LOOK_AND_FIND
}
