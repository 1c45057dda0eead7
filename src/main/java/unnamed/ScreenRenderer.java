/*
 * Applies a workflow rendering to a view in one of three ways chosen by kind, and state and target
 * hold different objects for each kind. Kind 0 copies the pin pad rendering's title, messages,
 * button states and other settings onto a SoftwarePinView. Kind 1 stores the view environment as a
 * tag on a holder's view and then hands the rendering to a wrapped runner. Any other kind sets
 * Compose content on a ComposeView.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import com.squareup.pinpad.dialog.PinPadDialogScreen;
import com.squareup.pinpad.dialog.SoftwarePinView;
import com.squareup.workflow1.ui.Screen;
import com.squareup.workflow1.ui.ScreenViewRunner;
import com.squareup.workflow1.ui.ViewEnvironment;
import com.tastio.cashier.R;

public final class ScreenRenderer implements ScreenViewRunner {
    public final Object state;
    public final Object target;
    /**
     * With 0, state is a PinPadDialogScreen and target its SoftwarePinView; with 1, a
     * ViewControllerHolder and a wrapped runner; with any other value, a ComposeView and a
     * TypedKeyProvider. showRendering casts the two fields to match.
     */
    public final byte kind;


    public ScreenRenderer(Object state, Object target, byte kind) {
        this.kind = kind;
        this.state = state;
        this.target = target;
    }

    @Override
    public final void showRendering(final Screen rendering, ViewEnvironment viewEnvironment) {
        switch (this.kind) {

            case 0:
                PinPadDialogScreen screen = (PinPadDialogScreen) this.state;
                View view = (View) this.target;
                // A rendering of another type throws ClassCastException here.
                PinPadDialogScreen rendering1 = (PinPadDialogScreen) rendering;
                rendering1.getClass();
                viewEnvironment.getClass();
                SoftwarePinView softwarePinView = (SoftwarePinView) view;
                screen.getClass();
                softwarePinView.setTitle(rendering1.getTitle());
                softwarePinView.setMessage(rendering1.getMessage());
                softwarePinView.setErrorMessage(rendering1.getErrorMessage());
                softwarePinView.setStarsInfo(rendering1.getStarsInfo());
                softwarePinView.setDigitsEnabled(rendering1.getDigitsEnabled());
                softwarePinView.setPadlockVisible(rendering1.isPadlockVisible());
                softwarePinView.setAccessibilityButtonVisible(rendering1.getShowAccessiblePinButton());
                softwarePinView.setHighContrastModeEnabled(rendering1.getHighContrastModeEnabled());
                softwarePinView.setPinPadLeftButtonState(rendering1.getLeftButton());
                softwarePinView.setPinPadRightButtonState(rendering1.getRightButton());
                // The resources come from casting the buyer resources provider to
                // ResourcesProviderImpl.
                softwarePinView.refreshResources(((ResourcesProviderImpl) rendering1.getBuyerRes()).resources);
                softwarePinView.setListener(new DelegateHolder2(rendering1));
                // The overlay callback comes from the screen given at construction, not from the
                // incoming rendering.
                softwarePinView.setOnOverlayDetected(screen.getOverlayDetected());
                return;
            case 1:
                final ViewControllerHolder viewControllerHolder = (ViewControllerHolder) this.state;
                final ScreenViewRunner wrapped = (ScreenViewRunner) this.target;
                rendering.getClass();
                viewEnvironment.getClass();
                // The tag is set before the call is delegated, so it already holds this
                // environment while the wrapped runner runs.
                viewControllerHolder.view.setTag(R.id.workflow_environment, viewEnvironment);
                wrapped.showRendering(rendering, viewEnvironment);
                return;
            default:
                final ComposeView composeView = (ComposeView) this.state;
                TypedKeyProvider keyProvider = (TypedKeyProvider) this.target;
                rendering.getClass();
                viewEnvironment.getClass();
                final ComposableDispatcher composableDispatcher = new ComposableDispatcher(viewEnvironment, keyProvider, rendering, (byte) 17);
                // Each call replaces the view's content with a new lambda built around this
                // rendering and environment.
                composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1951283080, true, composableDispatcher));


        }
    }
}
