package app.resources2;

/**
 * Dimension resource ids kept as int constants; the two values are consecutive.
 */
public abstract class DimenIds {
    public static final int firstDimen = 2131165291;
    public static final int secondDimen = 2131165292;
}
