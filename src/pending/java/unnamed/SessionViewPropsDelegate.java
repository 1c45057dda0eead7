package unnamed;

import android.view.View;

import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.uimanager.BaseViewManager;

public final class SessionViewPropsDelegate extends AnnotationSourceBase {
    public SessionViewPropsDelegate(BaseViewManager baseViewManager) {
        super(baseViewManager);
    }

    @Override
    public final void setViewProperty(View view, String str, Object obj) {
        BaseViewManager viewManager = (BaseViewManager) this.data;
        str.getClass();
        switch (str) {
            case "disabled":
                ((SessionViewManagerInterface) viewManager).setDisabled(view, obj != null ? ((Boolean) obj).booleanValue() : false);
                return;
            case "sessionKey":
                ((SessionViewManagerInterface) viewManager).setSessionKey(view, obj == null ? null : (String) obj);
                return;
            case "appearance":
                ((SessionViewManagerInterface) viewManager).setAppearance(view, new DynamicFromObject(obj));
                return;
            default:
                super.setViewProperty(view, str, obj);
                return;
        }
    }
}
