package app.ui3;

/**
 * Base of the payloads a screen renders.
 */
public abstract class RenderState {
}
