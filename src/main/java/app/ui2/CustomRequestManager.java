/*
 * RequestManager that creates CustomRequestBuilder instances and stores its default options as
 * CustomRequestOptions.
 */
package app.ui2;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;

public class CustomRequestManager extends com.bumptech.glide.RequestManager {
    public CustomRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        // Options of any other class are copied into a new CustomRequestOptions through apply, so
        // the options passed to the parent are always of the custom class.
        super.setRequestOptions(!(requestOptions instanceof CustomRequestOptions) ? (new CustomRequestOptions()).apply(requestOptions) : requestOptions);
    }

    @Override
    public CustomRequestBuilder as(Class resourceClass) {
        // Builders made here are CustomRequestBuilder. The casts in asBitmap, asDrawable and
        // loadResource hold only for builders created through this method.
        return new CustomRequestBuilder(this.glide, this, resourceClass, this.context);
    }

    @Override
    public CustomRequestBuilder asBitmap() {
        return (CustomRequestBuilder)super.asBitmap();
    }

    @Override
    public CustomRequestBuilder asDrawable() {
        return (CustomRequestBuilder)super.asDrawable();
    }

    public CustomRequestBuilder loadResource(Integer resourceId) {
        return (CustomRequestBuilder)super.load(resourceId);
    }
}
