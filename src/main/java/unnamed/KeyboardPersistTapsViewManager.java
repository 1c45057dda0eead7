/*
 * React Native view-manager delegate that handles the keyboardShouldPersistTaps prop itself and
 * passes every other prop to the base delegate.
 */
package unnamed;

import android.view.View;

import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.lorbelor.StripeContainerManager;

public final class KeyboardPersistTapsViewManager extends BaseViewManagerDelegate {
   /**
    * The manager given here must be a StripeContainerManager, because setProperty casts
    * mViewManager to that type.
    */
   public KeyboardPersistTapsViewManager(BaseViewManager manager) {
      super(manager);
   }

   @Override
   public final void setProperty(View view, String propName, Object value) {
      if (propName.equals("keyboardShouldPersistTaps")) {
         boolean persistTaps;
         // A null value counts as false; a value that is not a Boolean fails at the cast.
         if (value == null) {
            persistTaps = false;
         } else {
            persistTaps = (Boolean)value;
         }

         ((StripeContainerManager)this.mViewManager).setKeyboardShouldPersistTaps(view, persistTaps);
      } else {
         super.setProperty(view, propName, value);
      }

   }
}
