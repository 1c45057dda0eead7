package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.squareup.workflow1.ui.ViewEnvironment;
import com.squareup.workflow1.ui.navigation.DialogSession;
import com.squareup.workflow1.ui.navigation.LayeredDialogSessions;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * On destroy, kind 0 destroys a workflow DialogSession's dialog and any other kind updates the dialogs to none.
 * The target must have the type its kind casts to.
 */
public final class LifecycleDestroyAction implements DefaultLifecycleObserver {
   // selects which action runs when the owner is destroyed
   public final byte kind;
   public final Object target;

   public LifecycleDestroyAction(byte kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public final void onDestroy(LifecycleOwner owner) {
      switch (this.kind) {
         case 0:
            ((DialogSession)this.target).destroyDialog(false);
            return;
         default:
            ((LayeredDialogSessions)this.target).update(CollectionsKt.emptyList(), ViewEnvironment.Companion.getEMPTY(), environment -> Unit.INSTANCE);
            return;
      }
   }
}
