/*
 * Image listener whose callbacks all do nothing, offered as the shared INSTANCE. Only onSubmit and
 * onFinalImage are not final, so a subclass can react to those two events alone.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public class NoOpImageListener implements ImageListener {
    public static final NoOpImageListener INSTANCE;

    static {
        INSTANCE = new NoOpImageListener();
    }

    @Override
    public final void onIntermediateImage(String id, SizedExtras extras) {
    }

    @Override
    public final void onFailure(String id, Throwable error) {
    }

    @Override
    public final void onRelease(String id) {
    }

    @Override
    public void onSubmit(Object callerContext, String id) {
    }

    @Override
    public final void onIntermediateFailure(String id, Throwable error) {
    }

    @Override
    public void onFinalImage(String id, SizedExtras extras, Animatable animatable) {
    }
}
