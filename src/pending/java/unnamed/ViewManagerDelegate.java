package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;

/**
 * Property setters applied to a View. appearance arrives as an untyped Dynamic.
 */
public interface ViewManagerDelegate extends ViewManagerInterface {
    void setAppearance(View view, Dynamic appearance);

    void setDisabled(View view, boolean disabled);

    void setSessionKey(View view, String sessionKey);
}
