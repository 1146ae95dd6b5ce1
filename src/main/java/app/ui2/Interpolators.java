/*
 * Holds two shared cubic-bezier interpolators that the bounce animation chooses between. Each
 * value array holds the x1, y1, x2, y2 control points in the order PathInterpolatorCompat.create
 * takes them.
 */
package app.ui2;

import androidx.core.view.animation.PathInterpolatorCompat;
import android.view.animation.Interpolator;

public final class Interpolators {
    public static final Interpolators INSTANCE = new Interpolators();
    /** @noinspection FieldCanBeLocal*/
    private static final float[] EASE_VALUES = new float[]{0.25F, 0.1F, 0.25F, 1.0F};
    public final Interpolator getAccelerate() {
        return ACCELERATE_INTERPOLATOR;
    }

    public final Interpolator getDecelerate() {
        return DECELERATE_INTERPOLATOR;
    }

    private static final float[] DECELERATE_VALUES = new float[]{0.0F, 0.0F, 0.58F, 1.0F};
    private static final float[] ACCELERATE_VALUES = new float[]{0.42F, 0.0F, 1.0F, 1.0F};
    /** @noinspection FieldCanBeLocal*/
    private static final Interpolator ACCELERATE_INTERPOLATOR = PathInterpolatorCompat.create(ACCELERATE_VALUES[0], ACCELERATE_VALUES[1], ACCELERATE_VALUES[2], ACCELERATE_VALUES[3]);
    private static final Interpolator DECELERATE_INTERPOLATOR = PathInterpolatorCompat.create(DECELERATE_VALUES[0], DECELERATE_VALUES[1], DECELERATE_VALUES[2], DECELERATE_VALUES[3]);

    private Interpolators() {
    }

}
