/*
 * Applies one gesture handler to a detector view. It first finds the registry stored in
 * RNGestureHandlerModule.registries under the view's C field, and throws when none exists. A
 * ViewBoundHandler with action 5 only has its tag added to the view's y and, if the view has a
 * child, passes the first child to v. Every other case updates the registry with the handler's
 * tag, handlerTag, action and view, sets hostView for action 6, and adds the tag to A. Errors,
 * checked ones included, propagate unwrapped through sneakyThrow.
 */
package unnamed;

import android.view.View;

import com.swmansion.gesturehandler.react.RNGestureHandlerDetectorView;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GestureHandlerAction implements Function1 {
    public final byte action;
    public final RNGestureHandlerDetectorView detectorView;
    public final int handlerTag;

    /**
     * action is narrowed to a byte, so values outside -128 to 127 wrap; for example, 261 becomes
     * 5.
     */
    public GestureHandlerAction(RNGestureHandlerDetectorView detectorView, int action, int handlerTag) {
        this.detectorView = detectorView;
        this.action = (byte) action;
        this.handlerTag = handlerTag;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            ToggleBase handler = (ToggleBase) p1;

            int i = RNGestureHandlerDetectorView.D;
            Map registries = RNGestureHandlerModule.registries;
            RNGestureHandlerDetectorView detectorView = this.detectorView;
            HandlerRegistry registry = (HandlerRegistry) registries.get(detectorView.C);
            if (registry == null) {
                throw new Exception("Tried to access a non-existent registry");
            } else {
                byte b = this.action;
                if ((handler instanceof ViewBoundHandler) && b == 5) {
                    detectorView.getChildCount();
                    detectorView.y.add(handler.tag);
                    if (detectorView.getChildCount() != 0) {
                        View buttonCell = detectorView.getChildAt(0);
                        detectorView.v(buttonCell);
                    }
                } else {
                    registry.updateHandler(handler.tag, this.handlerTag, b, detectorView);
                    if (b == 6) {
                        handler.hostView = detectorView;
                    }
                    detectorView.A.add(handler.tag);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
