/*
 * RequestOptions subclass whose overrides only call the parent and narrow the return type. Chained
 * option calls therefore keep the CustomRequestOptions type. CustomRequestManager converts plain
 * options into this class through apply.
 */
package app.ui2;

import com.bumptech.glide.request.RequestOptions;

public final class CustomRequestOptions extends RequestOptions {
    public CustomRequestOptions() {
    }

    @Override
    public CustomRequestOptions signature(com.bumptech.glide.load.Key option) {
        return (CustomRequestOptions)super.signature(option);
    }

    @Override
    public CustomRequestOptions sizeMultiplier(float value) {
        return (CustomRequestOptions)super.sizeMultiplier(value);
    }

    @Override
    public CustomRequestOptions skipMemoryCache(boolean b) {
        return (CustomRequestOptions)super.skipMemoryCache(b);
    }

    @Override
    public CustomRequestOptions transform(com.bumptech.glide.load.Transformation transformation) {
        return (CustomRequestOptions)super.transform(transformation);
    }

    @Override
    public CustomRequestOptions useAnimationPool(boolean b) {
        return (CustomRequestOptions)super.useAnimationPool(b);
    }

    /**
     * Merges the argument's options into this instance; CustomRequestManager uses this to turn a
     * plain RequestOptions into this class.
     */
    @Override
    public CustomRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions options) {
        return (CustomRequestOptions)super.apply(options);
    }

    @Override
    public CustomRequestOptions autoClone() {
        return (CustomRequestOptions)super.autoClone();
    }

    /**
     * The cast passes only if the parent's copy has this class; any other class would throw
     * ClassCastException.
     */
    @Override
    public CustomRequestOptions clone() {
        return (CustomRequestOptions)super.clone();
    }

    @Override
    public CustomRequestOptions decode(Class resourceClass) {
        return (CustomRequestOptions)super.decode(resourceClass);
    }

    @Override
    public CustomRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (CustomRequestOptions)super.diskCacheStrategy(strategy);
    }

    @Override
    public CustomRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (CustomRequestOptions)super.downsample(strategy);
    }

    /**
     * Returns the locked options with the narrower type, so lock can stay inside a chain of calls.
     */
    @Override
    public CustomRequestOptions lock() {
        return (CustomRequestOptions)super.lock();
    }

    @Override
    public CustomRequestOptions optionalCenterCrop() {
        return (CustomRequestOptions)super.optionalCenterCrop();
    }

    @Override
    public CustomRequestOptions optionalCenterInside() {
        return (CustomRequestOptions)super.optionalCenterInside();
    }

    @Override
    public CustomRequestOptions optionalFitCenter() {
        return (CustomRequestOptions)super.optionalFitCenter();
    }

    @Override
    public CustomRequestOptions override(int width, int height) {
        return (CustomRequestOptions)super.override(width, height);
    }

    @Override
    public CustomRequestOptions priority(com.bumptech.glide.Priority priority) {
        return (CustomRequestOptions)super.priority(priority);
    }

    @Override
    public CustomRequestOptions set(com.bumptech.glide.load.Option option, Object value) {
        return (CustomRequestOptions)super.set(option, value);
    }
}
