/*
 * Routes props set on a view, by name, to the view manager's setters and leaves other names to the
 * base delegate.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;

public final class SessionViewPropsDelegate extends BaseViewManagerDelegate {
    public SessionViewPropsDelegate(BaseViewManager baseViewManager) {
        super(baseViewManager);
    }

    @Override
    public final void setProperty(View view, String str, Object obj) {
        BaseViewManager viewManager = this.mViewManager;
        // A null prop name throws NullPointerException here; for the three named props the view
        // manager given to the constructor must be a ViewManagerDelegate.
        str.getClass();
        switch (str) {
            // A null value becomes false rather than failing the unboxing.
            case "disabled":
                ((ViewManagerDelegate) viewManager).setDisabled(view, obj != null ? ((Boolean) obj).booleanValue() : false);
                return;
            case "sessionKey":
                ((ViewManagerDelegate) viewManager).setSessionKey(view, obj == null ? null : (String) obj);
                return;
            // Passed unconverted, wrapped so the setter can read it as a dynamic value of any
            // type.
            case "appearance":
                ((ViewManagerDelegate) viewManager).setAppearance(view, new DynamicFromObject(obj));
                return;
            default:
                super.setProperty(view, str, obj);
                return;
        }
    }
}
