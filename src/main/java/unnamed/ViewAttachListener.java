/*
 * An attach-state listener whose byte kind selects among several one-shot actions that use its
 * owner and payload objects. Kind 0 registers the payload as a lifecycle observer on attach. Kind
 * 1 inserts the payload view at index 0 of the owner group on either event. Kind 2 passes the root
 * view's ViewTreeObserver to the owner function on attach. Any other kind cancels the payload
 * Recomposer on detach. Each action also unregisters this listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.squareup.workflow1.ui.androidx.WorkflowAndroidXSupport;
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysContainer;

import kotlin.jvm.functions.Function1;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
   public final byte kind;
   public final Object owner;
   public final Object payload;

   public ViewAttachListener(Object owner, Object payload, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
   }

   private final void handleAttach(View v) {
   }

   private final void handleDetach(View v) {
   }

   @Override
   public final void onViewAttachedToWindow(View v) {
      switch(this.kind) {
         case 0:
            ((BodyAndOverlaysContainer) this.owner).removeOnAttachStateChangeListener(this);
            // The lifecycle is looked up from the attached view's context, so this can only run
            // once the view is attached.
            WorkflowAndroidXSupport.INSTANCE.lifecycleOwnerFromContext(v.getContext()).getLifecycle().addObserver((LifecycleDestroyAction) this.payload);
            return;
         case 1:
            ((ViewGroup) this.owner).addView((View) this.payload, 0);
            // Removed from v, so the view is inserted only on the first attach or detach event and
            // not on later ones.
            v.removeOnAttachStateChangeListener(this);
            return;
         case 2: {
            Function1 action = (Function1) this.owner;
            View target = (View) this.payload;
            action.invoke(target.getRootView().getViewTreeObserver());
            // Unregistered from the target's root view, so the listener must have been added there
            // and not to target itself.
            target.getRootView().removeOnAttachStateChangeListener(this);
            return;
         }
         default:
            return;
      }
   }

   @Override
   public final void onViewDetachedFromWindow(View v) {
      switch(this.kind) {
         case 0:
            break;
         case 1:
            ((ViewGroup) this.owner).addView((View) this.payload, 0);
            v.removeOnAttachStateChangeListener(this);
            break;
         case 2:
            return;
         default:
            ((View) this.owner).removeOnAttachStateChangeListener(this);
            ((androidx.compose.runtime.Recomposer) this.payload).cancel();
            return;
      }
   }
}
