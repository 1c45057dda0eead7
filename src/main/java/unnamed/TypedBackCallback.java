/*
 * Adapts one OnBackPressedCallback class to several back-handling targets, chosen by the kind
 * byte. Kind 0 forwards every stage of a back gesture to a BackHandlerDelegate. Other kinds act
 * only on a completed back press and leave the other stages to the default handling. The target
 * must have the type its kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

import com.swmansion.rnscreens.CustomSearchView;

import kotlin.jvm.functions.Function1;

public final class TypedBackCallback extends OnBackPressedCallback {
    public final Object target;
    public final byte kind;

    // Always starts enabled; the enabled argument is not used.
    public TypedBackCallback(Object target, boolean enabled, byte kind) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Starts disabled; the caller must enable it before it receives back events.
     */
    public TypedBackCallback(byte kind, Object target) {
        super(false);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handleOnBackCancelled() {
        switch (kind) {
            case 0:
                ((BackHandlerDelegate) target).onBackCancelled();
                return;
            default:
                super.handleOnBackCancelled();
        }
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 0:
                ((BackHandlerDelegate) target).onBackPressed();
                return;
            case 1:
                ((CustomSearchView) target).setIconified(true);
                return;
            case 2:
                BackPressTarget backTarget = (BackPressTarget) target;
                backTarget.handleBack();
                return;
            case 3:
                Function1 onBack = (Function1) target;
                // The function receives this callback itself as its argument.
                onBack.invoke(this);
                return;
            case 4:
                // Disabling first means a back press the dialog dispatches during its own handling
                // skips this callback instead of reentering it. If the dialog call throws, the
                // callback stays disabled.
                setEnabled(false);
                BackPressDialog dialog = (BackPressDialog) this.target;
                dialog.onBackPressed();
                setEnabled(true);
                return;
            default:
                // Any kind above 4 lands here and needs a BackAction target.
                BackAction action = (BackAction) target;
                action.invoke();
        }
    }

    @Override
    public void handleOnBackProgressed(BackEventCompat backEvent) {
        switch (kind) {
            case 0:
                ((BackHandlerDelegate) target).onBackProgressed(backEvent);
                return;
            default:
                super.handleOnBackProgressed(backEvent);
        }
    }

    @Override
    public void handleOnBackStarted(BackEventCompat backEvent) {
        switch (kind) {
            case 0:
                ((BackHandlerDelegate) target).onBackStarted();
                return;
            default:
                super.handleOnBackStarted(backEvent);
        }
    }
}
