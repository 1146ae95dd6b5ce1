/*
 * Subclass of Glide's RequestBuilder whose overrides only call the parent and cast the result.
 * Chained calls therefore keep the CustomRequestBuilder type and need no cast at each step. Each
 * cast holds only while the parent method returns this builder or another object of this class.
 * When it returns anything else, the cast throws ClassCastException at that call.
 */
package app.ui2;

import android.content.Context;

import com.bumptech.glide.request.RequestListener;

public class CustomRequestBuilder extends com.bumptech.glide.RequestBuilder {
    /**
     * Package-private; CustomRequestManager.as is where these builders are created.
     */
    CustomRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    @Override
    public CustomRequestBuilder addListener(com.bumptech.glide.request.RequestListener requestListener) {
        // The listener is added through the parent; the cast only narrows the return type for
        // chaining.
        return (CustomRequestBuilder)super.addListener(requestListener);
    }

    @Override
    public CustomRequestBuilder apply(com.bumptech.glide.request.BaseRequestOptions options) {
        return (CustomRequestBuilder)super.apply(options);
    }

    /**
     * The parent's copy must be a CustomRequestBuilder for this cast to pass; a plain
     * RequestBuilder copy would throw ClassCastException here.
     */
    @Override
    public CustomRequestBuilder clone() {
        return (CustomRequestBuilder)super.clone();
    }

    @Override
    public CustomRequestBuilder decode(Class resourceClass) {
        return (CustomRequestBuilder)super.decode(resourceClass);
    }

    @Override
    public CustomRequestBuilder diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (CustomRequestBuilder)super.diskCacheStrategy(strategy);
    }

    @Override
    public CustomRequestBuilder downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (CustomRequestBuilder)super.downsample(strategy);
    }

    /**
     * A separate Integer overload, so Java binds Integer arguments here and not to load(Object).
     */
    @Override
    public CustomRequestBuilder load(Integer resourceId) {
        return (CustomRequestBuilder)super.load(resourceId);
    }

    @Override
    public CustomRequestBuilder load(Object model) {
        return (CustomRequestBuilder)super.load(model);
    }

    @Override
    public CustomRequestBuilder optionalCenterCrop() {
        return (CustomRequestBuilder)super.optionalCenterCrop();
    }

    @Override
    public CustomRequestBuilder optionalCenterInside() {
        return (CustomRequestBuilder)super.optionalCenterInside();
    }

    @Override
    public CustomRequestBuilder optionalFitCenter() {
        return (CustomRequestBuilder)super.optionalFitCenter();
    }

    /**
     * Width and height go to the parent unchanged; no range check happens in this class.
     */
    @Override
    public CustomRequestBuilder override(int width, int height) {
        return (CustomRequestBuilder)super.override(width, height);
    }

    @Override
    public CustomRequestBuilder priority(com.bumptech.glide.Priority priority) {
        return (CustomRequestBuilder)super.priority(priority);
    }

    @Override
    public CustomRequestBuilder set(com.bumptech.glide.load.Option option, Object value) {
        return (CustomRequestBuilder)super.set(option, value);
    }

    @Override
    public CustomRequestBuilder signature(com.bumptech.glide.load.Key key) {
        return (CustomRequestBuilder)super.signature(key);
    }

    @Override
    public CustomRequestBuilder sizeMultiplier(float value) {
        return (CustomRequestBuilder)super.sizeMultiplier(value);
    }

    @Override
    public CustomRequestBuilder skipMemoryCache(boolean value) {
        return (CustomRequestBuilder)super.skipMemoryCache(value);
    }

    @Override
    public CustomRequestBuilder transform(com.bumptech.glide.load.Transformation transformation) {
        return (CustomRequestBuilder)super.transform(transformation);
    }

    @Override
    public CustomRequestBuilder useAnimationPool(boolean value) {
        return (CustomRequestBuilder)super.useAnimationPool(value);
    }
}
