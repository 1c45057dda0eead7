package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.StateWrapper;
import com.facebook.react.views.safeareaview.ReactSafeAreaView;
import com.stripe.android.view.PaymentAuthWebViewActivity;
import com.swmansion.reanimated.keyboard.WindowsInsetsManager;

import java.util.ArrayList;

public final class WindowInsetsDispatcher implements OnApplyWindowInsetsListener {
    public final byte kind;
    public final Object target;

    public WindowInsetsDispatcher(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                view.getClass();
                windowInsetsCompat.getClass();
                return (WindowInsetsCompat) ((ScreenComposeDispatcher) obj).invoke(view, windowInsetsCompat);

            case 1:
                return PaymentAuthWebViewActivity.j((PaymentAuthWebViewActivity) obj, view, windowInsetsCompat);

            case 2:
                ReactSafeAreaView reactSafeAreaView = (ReactSafeAreaView) obj;
                int i = ReactSafeAreaView.c;
                view.getClass();
                windowInsetsCompat.getClass();
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.displayCutout() | 0x207);
                StateWrapper stateWrapper = reactSafeAreaView.b;
                if (stateWrapper != null) {
                    WritableNativeMap writableNativeMap = new WritableNativeMap();
                    writableNativeMap.putDouble("left", ViewAccessibilityHelper.toDipFromPixel(insets.left));
                    writableNativeMap.putDouble("top", ViewAccessibilityHelper.toDipFromPixel(insets.top));
                    writableNativeMap.putDouble("bottom", ViewAccessibilityHelper.toDipFromPixel(insets.bottom));
                    writableNativeMap.putDouble("right", ViewAccessibilityHelper.toDipFromPixel(insets.right));
                    stateWrapper.updateState(writableNativeMap);
                } else {
                    NativeModuleQueue nativeModuleQueue = reactSafeAreaView.a;
                    nativeModuleQueue.runOnNativeModulesQueueThread(new InsetsUpdateTask(reactSafeAreaView, insets, nativeModuleQueue));
                }
                return WindowInsetsCompat.b;

            case 3:
                view.getClass();
                windowInsetsCompat.getClass();
                ((InsetsConsumer) obj).applyInsets(windowInsetsCompat);
                return windowInsetsCompat;

            case 4:
                com.swmansion.rnscreens.e screen = (com.swmansion.rnscreens.e) obj;
                view.getClass();
                windowInsetsCompat.getClass();
                screen.r(windowInsetsCompat);
                return windowInsetsCompat;

            case 5:
                androidx.core.view.insets.a monitor = (androidx.core.view.insets.a) obj;
                ArrayList groups = monitor.b;
                Insets visibleInsets = Insets.b(windowInsetsCompat.getInsets(519), windowInsetsCompat.getInsets(64));
                androidx.core.view.j impl = windowInsetsCompat.a;
                Insets implInsets = Insets.b(impl.j(519), impl.j(64));
                if (!visibleInsets.equals(monitor.c) || !implInsets.equals(monitor.d)) {
                    monitor.c = visibleInsets;
                    monitor.d = implInsets;
                    for (int size = groups.size() - 1; size >= 0; size--) {
                        AnimationGroup animationGroup = (AnimationGroup) groups.get(size);
                        animationGroup.insets = visibleInsets;
                        animationGroup.insetsIgnoringVisibility = implInsets;
                        animationGroup.updateInsets();
                    }
                }
                return windowInsetsCompat;

            default:
                return WindowsInsetsManager.b((WindowsInsetsManager) obj, view, windowInsetsCompat);
        }
    }
}
