/*
 * Runs one of several clean-up actions on an untyped target, so one class can serve as the dispose
 * handle for many kinds of object. The kind fixed at construction decides which cast dispose
 * applies to the target and which call follows.
 */
package unnamed;

import android.view.ActionMode;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.window.PopupLayout;

public final class DisposableAction implements Disposable2 {
   /**
    * Selects the branch in dispose. Codes 0, 1, 3, 5, 6 and 8 have their own branches; any other
    * value, such as 2, 4 or 7, marks the target as a disposed PinnableItem.
    */
   public final byte kind;
   /**
    * Must be of the type its kind expects, or dispose throws ClassCastException.
    */
   public final Object target;

   public DisposableAction(byte kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void dispose() {
      switch(this.kind) {
      case 0:
         Object launcherTarget = this.target;
         ActivityResultLauncher launcher = ((ActivityResultLauncherHolder)launcherTarget).getLauncher();
         // A launcher that was never set is passed to PreconditionHelpers.throwIllegalState
         // instead of being skipped.
         if (launcher != null) {
            launcher.unregister();
            break;
         } else {
            PreconditionHelpers.throwIllegalState("Launcher has not been initialized");
            break;
         }
      case 1:
         Object storeTarget = this.target;
         ((DelegatingStore)storeTarget).factory.invoke();
         break;
      case 3:
         Object popupTarget = this.target;
         PopupLayout popup = (PopupLayout)popupTarget;
         // The composition is disposed before the popup is dismissed.
         popup.disposeComposition();
         // dismiss clears the lifecycle owner before it removes the view from the window.
         popup.dismiss();
         break;
      case 5:
         Object providerTarget = this.target;
         // Compose foundation's BasicTextContextMenuProvider closes its open session, if any.
         ((androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider)providerTarget).cancel();
         break;
      case 6:
         ((androidx.compose.foundation.text.selection.TextFieldSelectionManager)this.target).hideSelectionToolbar$foundation();
         break;
      case 8:
         Object sessionTarget = this.target;
         androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState sessionHolder = (androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState)sessionTarget;
         androidx.compose.foundation.lazy.layout.PrefetchHandleProvider sink = sessionHolder.getPrefetchHandleProvider$foundation();
         if (sink != null) {
            sink.onDisposed();
         }

         // The provider is cleared even when it was already null, so a second dispose finds
         // nothing to notify.
         sessionHolder.setPrefetchHandleProvider$foundation(null);
         break;
      default:
         Object itemTarget = this.target;
         ((PinnableItem)itemTarget).disposed = true;
      }

   }
}
