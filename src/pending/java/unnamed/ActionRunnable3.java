/*
 * Runnable that defers one call taking the stored int, chosen by kind. Kind 0 takes the
 * NativeLoader from the target's delegate and passes the int to update, doing nothing when that
 * delegate is null. Kind 1 passes the int to j on a NavigationBarItemView. Any other kind passes
 * the int to cancel on the SystemForegroundService's e.
 */
package unnamed;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.navigation.NavigationBarItemView;

public final class ActionRunnable3 implements Runnable {
    public final byte kind;
    public final Object target;
    public final int argument;

    public ActionRunnable3(Object object, int argument, byte kind) {
        this.kind = kind;
        this.target = object;
        this.argument = argument;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        int argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                // The cast to NativeLoader comes before the null check, so a delegate of another
                // type throws ClassCastException, while a null delegate is simply skipped.
                NativeLoader loader = (NativeLoader) ((SemanticsDelegate) target).delegate;
                if (loader != null) {
                    loader.update(argument);
                }
                break;
            case 1:
                ((NavigationBarItemView) target).j(argument);
                break;
            default:
                ((SystemForegroundService) target).e.cancel(argument);
        }
    }
}
