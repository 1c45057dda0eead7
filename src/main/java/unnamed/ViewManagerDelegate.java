/*
 * Interface for a React Native view manager that sets three props on a view: an appearance given
 * as a Dynamic value, a disabled flag and a session key string.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface ViewManagerDelegate extends ViewManagerWithGeneratedInterface {
    void setAppearance(View view, Dynamic appearance);

    void setDisabled(View view, boolean disabled);

    void setSessionKey(View view, String sessionKey);
}
