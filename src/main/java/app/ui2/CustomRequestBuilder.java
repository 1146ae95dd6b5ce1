package app.ui2;

import android.content.Context;

import u2.e_2;

/**
 * Overrides only narrow return types so chained calls stay typed as this builder. Each cast
 * requires the parent call to return this builder or a copy of it.
 */
public class CustomRequestBuilder extends com.bumptech.glide.j_2 {
    /**
     * Package-private; CustomRequestManager.k is where these builders are created.
     */
    CustomRequestBuilder(com.bumptech.glide.c_2 glide, com.bumptech.glide.k_2 requestManager, Class resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    @Override
    public CustomRequestBuilder k0(e_2 requestListener) {
        return (CustomRequestBuilder)super.k0(requestListener);
    }

    @Override
    public CustomRequestBuilder a(u2.a_2 options) {
        return (CustomRequestBuilder)super.a(options);
    }

    @Override
    public CustomRequestBuilder clone() {
        // clone keeps the runtime class, so the copy casts back to this builder.
        return (CustomRequestBuilder)super.clone();
    }

    @Override
    public CustomRequestBuilder e(Class resourceClass) {
        return (CustomRequestBuilder)super.e(resourceClass);
    }

    @Override
    public CustomRequestBuilder f(e2.j_2 strategy) {
        return (CustomRequestBuilder)super.f(strategy);
    }

    @Override
    public CustomRequestBuilder h(l2.n_2 strategy) {
        return (CustomRequestBuilder)super.h(strategy);
    }

    @Override
    public CustomRequestBuilder x0(Integer resourceId) {
        return (CustomRequestBuilder)super.x0(resourceId);
    }

    @Override
    public CustomRequestBuilder y0(Object model) {
        return (CustomRequestBuilder)super.y0(model);
    }

    @Override
    public CustomRequestBuilder Q() {
        return (CustomRequestBuilder)super.Q();
    }

    @Override
    public CustomRequestBuilder R() {
        return (CustomRequestBuilder)super.R();
    }

    @Override
    public CustomRequestBuilder S() {
        return (CustomRequestBuilder)super.S();
    }

    @Override
    public CustomRequestBuilder W(int width, int height) {
        return (CustomRequestBuilder)super.W(width, height);
    }

    @Override
    public CustomRequestBuilder X(com.bumptech.glide.g_2 priority) {
        return (CustomRequestBuilder)super.X(priority);
    }

    @Override
    public CustomRequestBuilder b0(b2.g_2 option, Object value) {
        return (CustomRequestBuilder)super.b0(option, value);
    }

    @Override
    public CustomRequestBuilder c0(b2.f_2 key) {
        return (CustomRequestBuilder)super.c0(key);
    }

    @Override
    public CustomRequestBuilder d0(float value) {
        return (CustomRequestBuilder)super.d0(value);
    }

    @Override
    public CustomRequestBuilder e0(boolean value) {
        return (CustomRequestBuilder)super.e0(value);
    }

    @Override
    public CustomRequestBuilder f0(b2.l_2 transformation) {
        return (CustomRequestBuilder)super.f0(transformation);
    }

    @Override
    public CustomRequestBuilder j0(boolean value) {
        return (CustomRequestBuilder)super.j0(value);
    }
}
