/*
 * Dismisses the dialog fragment found under the DialogModule tag, but only while the module is in
 * the foreground and the fragment exists and is resumed. In every other case it does nothing.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.facebook.react.modules.dialog.DialogModule;

public final class DialogDismisser {
    public final FragmentManager fragmentManager;
    public final DialogModule module;
    public AlertDialogFragment dialog;

    public DialogDismisser(DialogModule module, FragmentManager fragmentManager) {
        this.module = module;
        this.fragmentManager = fragmentManager;
    }

    public final void dismissDialog() {
        if (module.isInForeground) {
            AlertDialogFragment f = (AlertDialogFragment) this.fragmentManager.E("com.facebook.catalyst.react.dialog.DialogModule");
            // A fragment that is missing or not resumed is left alone, so nothing is dismissed
            // while the screen is paused or the fragment is gone.
            if (f != null && f.isResumed()) {
                f.dismiss();
            }
        }
    }
}
