/*
 * Observer that, once a non-null lifecycle owner arrives, sets a dialog fragment's view as its
 * dialog's content view. It acts only when the fragment shows a dialog, refuses a view that
 * already has a parent, and skips the step while no dialog exists.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

public final class ContentViewObserver implements ChangeObserver {
    public final DialogFragment fragment;

    public ContentViewObserver(DialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object owner) {
        if(((LifecycleOwner)owner) != null) {
            DialogFragment fragment = this.fragment;
            if(fragment.mShowsDialog) {
                View view = fragment.requireView();
                // A view already attached to a container cannot also become the dialog's content,
                // so this is treated as an illegal state.
                if(view.getParent() != null) {
                    PreconditionHelpers.throwIllegalState("DialogFragment can not be attached to a container view");
                    return;
                }

                if(fragment.mDialog != null) {
                    // 3 is Log.DEBUG, so the message appears only when debug logging is on for
                    // FragmentManager.
                    if(FragmentManager.isLoggingEnabled(3)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + fragment.mDialog);
                    }

                    fragment.mDialog.setContentView(view);
                }
            }
        }
    }
}
