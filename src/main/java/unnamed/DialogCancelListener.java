/*
 * Forwards a cancel event to the wrapped fragment's own onCancel, passing the fragment's current
 * dialog rather than the interface that fired the event.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
   public final androidx.fragment.app.DialogFragment dialogFragment;

   @Override
   public void onCancel(DialogInterface dialog) {
      androidx.fragment.app.DialogFragment fragment = this.dialogFragment;
      // With no dialog attached the event is dropped, so onCancel never receives null.
      if(fragment.getDialog() != null) {
         fragment.onCancel(fragment.getDialog());
      }

   }

   public DialogCancelListener(androidx.fragment.app.DialogFragment dialogFragment) {
      this.dialogFragment = dialogFragment;
   }
}
