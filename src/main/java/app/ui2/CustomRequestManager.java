package app.ui2;

import android.content.Context;

import u2.f_2;

public class CustomRequestManager extends com.bumptech.glide.k_2 {
    public CustomRequestManager(com.bumptech.glide.c_2 glide, r2.h_2 lifecycle, r2.n_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void w(f_2 requestOptions) {
        // Options of any other class are copied into a new CustomRequestOptions, so the stored
        // options are always that type.
        super.w(!(requestOptions instanceof CustomRequestOptions) ? (new CustomRequestOptions()).a(requestOptions) : requestOptions);
    }

    @Override
    public CustomRequestBuilder k(Class resourceClass) {
        // Builders made here are CustomRequestBuilder. The casts in l, m and loadResource hold
        // only for builders created through this method.
        return new CustomRequestBuilder(this.c, this, resourceClass, this.d);
    }

    @Override
    public CustomRequestBuilder l() {
        return (CustomRequestBuilder)super.l();
    }

    @Override
    public CustomRequestBuilder m() {
        return (CustomRequestBuilder)super.m();
    }

    public CustomRequestBuilder loadResource(Integer resourceId) {
        return (CustomRequestBuilder)super.r(resourceId);
    }
}
