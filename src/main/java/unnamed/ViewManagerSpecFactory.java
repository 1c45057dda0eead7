/*
 * Builds one React Native view manager per call, with the class chosen by the kind byte fixed at
 * construction. Every get() returns a new instance, so a caller that wants one shared manager must
 * keep the first result. Kinds 3 and 10 read a feature flag inside get(), not in the constructor,
 * so the class they return follows the flag's value at the moment of each call.
 */
package unnamed;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlags;
import com.facebook.react.views.drawer.ReactDrawerLayoutManager;
import com.facebook.react.views.image.ReactImageManager;
import com.facebook.react.views.modal.ReactModalHostManager;
import com.facebook.react.views.progressbar.ReactProgressBarViewManager;
import com.facebook.react.views.safeareaview.ReactSafeAreaViewManager;
import com.facebook.react.views.scroll.ReactHorizontalScrollContainerViewManager;
import com.facebook.react.views.scroll.ReactHorizontalScrollViewManager;
import com.facebook.react.views.scroll.ReactNestedScrollViewManager;
import com.facebook.react.views.scroll.ReactScrollViewManager;
import com.facebook.react.views.swiperefresh.SwipeRefreshLayoutManager;
import com.facebook.react.views.switchview.ReactSwitchManager;
import com.facebook.react.views.text.PreparedLayoutTextViewManager;
import com.facebook.react.views.text.ReactTextViewManager;
import com.facebook.react.views.text.SelectableTextViewManager;
import com.facebook.react.views.textinput.ReactTextInputManager;
import com.facebook.react.views.unimplementedview.ReactUnimplementedViewManager;
import com.facebook.react.views.view.ReactViewManager;
import com.facebook.react.views.virtual.view.ReactVirtualViewManager;

import javax.inject.Provider;

/**
 * The lazy view manager specs of ReactViewManagerPackage: each kind makes a new manager of one
 * name of its spec map, as its createViewManagers makes them all at once.
 */
public final class ViewManagerSpecFactory implements Provider<NativeModule> {
    /**
     * Chooses the branch in get(): values 1 to 15 each map to one manager class, and every other
     * value, including 0, 16 and negatives, falls through to the default branch.
     */
    public final byte kind;

    public ViewManagerSpecFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final NativeModule get() {
        switch (this.kind) {
            case 1:
                return new ReactProgressBarViewManager();
            case 2:
                return new ReactSafeAreaViewManager();
            case 3:
                // The flag is read on every call: true gives the nested scroll view manager and
                // false the plain scroll view manager, and both answer for kind 3.
                return ReactNativeFeatureFlags.useNestedScrollViewAndroid() ? new ReactNestedScrollViewManager()
                        : new ReactScrollViewManager();
            case 4:
                return new ReactSwitchManager();
            case 5:
                return new SwipeRefreshLayoutManager();
            case 6:
                return new ReactImageManager();
            case 7:
                return new ReactModalHostManager();
            case 8:
                return new ReactDrawerLayoutManager();
            case 9:
                return new ReactTextInputManager();
            case 10:
                // Same flag pattern for text: enablePreparedTextLayout true yields the
                // prepared-layout text manager, otherwise the standard text view manager.
                return ReactNativeFeatureFlags.enablePreparedTextLayout() ? new PreparedLayoutTextViewManager()
                        : new ReactTextViewManager();
            case 11:
                return new SelectableTextViewManager();
            case 12:
                return new ReactViewManager();
            case 13:
                return new ReactVirtualViewManager();
            case 14:
                return new ReactUnimplementedViewManager();
            case 15:
                return new ReactHorizontalScrollViewManager();
            // Reached by any kind outside 1 to 15, for example kind 0 or kind 16, so an unlisted
            // kind still yields a manager, the horizontal scroll container one, and never an
            // exception.
            default:
                return new ReactHorizontalScrollContainerViewManager();
        }
    }
}
