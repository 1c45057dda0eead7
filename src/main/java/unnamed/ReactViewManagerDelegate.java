/*
 * A view manager delegate that only forwards the manager to BaseViewManagerDelegate and adds
 * nothing of its own.
 */
package unnamed;

import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;

public final class ReactViewManagerDelegate extends BaseViewManagerDelegate {

   public ReactViewManagerDelegate(BaseViewManager viewManager) {
      super(viewManager);
   }
}
