/*
 * Sends a header height change event to React Native for a screen, but only when the measured
 * height differs from the last one recorded.
 */
package unnamed;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.UIManagerHelper;
import com.swmansion.rnscreens.Screen;
import com.swmansion.rnscreens.ScreenStackHeaderConfig;

public final class HeaderHeightEmitter {

    public Integer lastHeight;

    public final void dispatchHeaderHeight(ScreenStackHeaderConfig headerConfig, Screen screen) {
        int sizePx = headerConfig.isHeaderHidden() ? 0 : headerConfig.getToolbar().getHeight();

        // A null cache means nothing was sent yet, so the first call always proceeds.
        if (this.lastHeight == null || sizePx != this.lastHeight.intValue()) {
            this.lastHeight = Integer.valueOf(sizePx);

            // The cache is updated before this check, so a call with a null screen still records
            // the height and suppresses a later event for the same value.
            if (screen != null) {
                Context context = screen.getContext();
                // getClass throws on a null context before the cast, and the cast requires the
                // screen's context to be a ReactContext.
                context.getClass();
                ReactContext reactContext = (ReactContext) context;
                int surfaceId = UIManagerHelper.getSurfaceId(reactContext);
                screen.getId();
                UIManagerHelper
                        .getEventDispatcher(reactContext)
                        .dispatchEvent(new TopHeaderHeightChangeEvent(
                                surfaceId, screen.getId(), PixelUtil.toDIPFromPixel(sizePx)));
            }
        }
    }
}
