package app.ui3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Closed hierarchy: the private constructor limits subclasses to the nested ones.
 */
public abstract class ViewState {

    public static final class HiddenState extends ViewState {
        /**
         * Single instance, so comparing by identity is enough.
         */
        public static final HiddenState instance = new HiddenState();

        private HiddenState() {
            super(null);
        }
    }

    public ViewState(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final class InitialState extends ViewState {
        public static final InitialState instance = new InitialState();

        private InitialState() {
            super(null);
        }
    }

    public static final class Render extends ViewState {
        private final RenderState renderState;

        public Render(RenderState renderState) {
            super(null);
            Intrinsics.checkNotNullParameter(renderState, "renderState");
            this.renderState = renderState;
        }

        public final RenderState getRenderState() {
            return this.renderState;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Two Render values are equal when their renderStates are equal, whichever instances
            // they are.
            return (other instanceof Render) && Intrinsics.areEqual(this.renderState, ((Render) other).renderState);
        }

        @Override
        public int hashCode() {
            // Consistent with equals, and renderState is never null after construction.
            return this.renderState.hashCode();
        }

        @Override
        public String toString() {
            return "Render(renderState=" + this.renderState + ")";
        }
    }

    private ViewState() {
    }
}
