/*
 * Abstract operation on a ViewGroup container with started and canceled flags; subclasses must
 * implement start and end.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class SpecialEffectsOperation {
    public boolean isCanceled;
    public boolean isStarted;

    public void cancel(ViewGroup container) {
        // The default cancel and prepare only null-check the container, throwing
        // NullPointerException when it is null.
        container.getClass();
    }

    public abstract void end(ViewGroup container);

    public boolean isFragmentOperation() {
        return this instanceof androidx.fragment.app.e;
    }

    public void prepare(BackEventData backEvent, ViewGroup container) {
        container.getClass();
    }

    public abstract void start(ViewGroup container);
}
