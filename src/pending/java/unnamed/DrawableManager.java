/*
 * Lazily creates one process-wide DrawableManager that wraps the shared ResourceManagerInternal
 * and installs a DrawableAdapter as its hooks. getInstance and initialize lock on the class, so
 * concurrent first calls create only one instance; drawable lookups lock on that instance and pass
 * through to the delegate.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

public final class DrawableManager {
    public static DrawableManager instance;
    public static final PorterDuff.Mode filterMode = PorterDuff.Mode.SRC_IN;
    public ResourceManagerInternal delegate;

    public static synchronized DrawableManager getInstance() {
        if (DrawableManager.instance == null) {
            DrawableManager.initialize();
        }
        return DrawableManager.instance;
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        return this.delegate.getDrawable(context, resId);
    }

    /**
     * Static and locked on the class, so it waits behind an initialize that is running.
     */
    public static synchronized PorterDuffColorFilter createColorFilter(int color, PorterDuff.Mode mode) {
        return ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
    }

    /**
     * Calling it again after setup does nothing, so the hooks are installed once, at first
     * creation.
     */
    public static synchronized void initialize() {
        if (DrawableManager.instance == null) {
            DrawableManager manager = new DrawableManager();
            DrawableManager.instance = manager;
            manager.delegate = ResourceManagerInternal.get();
            ResourceManagerInternal vectorDrawableDelegate = DrawableManager.instance.delegate;
            DrawableAdapter adapter = new DrawableAdapter();
            synchronized (vectorDrawableDelegate) {
                vectorDrawableDelegate.setHooks(adapter);
            }
        }
    }
}
