package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
   public final androidx.fragment.app.i dialogFragment;

   /**
    * Forwards to the fragment's own dialog, not the one passed in, and does nothing when the
    * fragment has no dialog.
    */
   @Override
   public void onCancel(DialogInterface dialog) {
      androidx.fragment.app.i fragment = this.dialogFragment;
      if(fragment.mDialog != null) {
         fragment.onCancel(fragment.mDialog);
      }

   }

   public DialogCancelListener(androidx.fragment.app.i dialogFragment) {
      this.dialogFragment = dialogFragment;
   }
}
