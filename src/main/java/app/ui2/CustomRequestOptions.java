package app.ui2;

import u2.f_2;

/**
 * Every override only narrows the return type so chained calls keep this class. Each cast requires
 * the parent call to return this object or an object of the same class.
 */
public final class CustomRequestOptions extends f_2 {
    public CustomRequestOptions() {
    }

    @Override
    public CustomRequestOptions c0(b2.f_2 option) {
        return (CustomRequestOptions)super.c0(option);
    }

    @Override
    public CustomRequestOptions d0(float f) {
        return (CustomRequestOptions)super.d0(f);
    }

    @Override
    public CustomRequestOptions e0(boolean b) {
        return (CustomRequestOptions)super.e0(b);
    }

    @Override
    public CustomRequestOptions f0(b2.l_2 transformation) {
        return (CustomRequestOptions)super.f0(transformation);
    }

    @Override
    public CustomRequestOptions j0(boolean b) {
        return (CustomRequestOptions)super.j0(b);
    }

    @Override
    public CustomRequestOptions a(u2.a_2 options) {
        return (CustomRequestOptions)super.a(options);
    }

    @Override
    public CustomRequestOptions b() {
        return (CustomRequestOptions)super.b();
    }

    @Override
    public CustomRequestOptions clone() {
        // clone keeps the runtime class, so the copy can be cast back.
        return (CustomRequestOptions)super.clone();
    }

    @Override
    public CustomRequestOptions e(Class resourceClass) {
        return (CustomRequestOptions)super.e(resourceClass);
    }

    @Override
    public CustomRequestOptions f(e2.j_2 strategy) {
        return (CustomRequestOptions)super.f(strategy);
    }

    @Override
    public CustomRequestOptions h(l2.n_2 strategy) {
        return (CustomRequestOptions)super.h(strategy);
    }

    @Override
    public CustomRequestOptions O() {
        return (CustomRequestOptions)super.O();
    }

    @Override
    public CustomRequestOptions Q() {
        return (CustomRequestOptions)super.Q();
    }

    @Override
    public CustomRequestOptions R() {
        return (CustomRequestOptions)super.R();
    }

    @Override
    public CustomRequestOptions S() {
        return (CustomRequestOptions)super.S();
    }

    @Override
    public CustomRequestOptions W(int width, int height) {
        return (CustomRequestOptions)super.W(width, height);
    }

    @Override
    public CustomRequestOptions X(com.bumptech.glide.g_2 priority) {
        return (CustomRequestOptions)super.X(priority);
    }

    @Override
    public CustomRequestOptions b0(b2.g_2 option, Object value) {
        return (CustomRequestOptions)super.b0(option, value);
    }
}
