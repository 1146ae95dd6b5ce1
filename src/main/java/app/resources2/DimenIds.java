package app.resources2;

import com.nlorenzo.learntheanimals.R;

/**
 * Dimension resource ids kept as int constants.
 */
public abstract class DimenIds {
    public static final int firstDimen = R.dimen.container_padding_m;
    public static final int secondDimen = R.dimen.container_padding_sm;
}
