/*
 * The cast throws ClassCastException unless Glide's manager for the view is a
 * CustomRequestManager.
 */
package app.ui2;

import android.view.View;

public abstract class ViewRequestManagers {
    /** @noinspection unused*/
    public static CustomRequestManager getRequestManager(View view) {
        return (CustomRequestManager)com.bumptech.glide.Glide.with(view);
    }
}
