package unnamed;

import android.view.View;

import com.swmansion.rnscreens.Screen;
import com.swmansion.rnscreens.ScreenStackFragment;
import com.swmansion.rnscreens.bottomsheet.BottomSheetTransitionCoordinator;

public final class ScreenLayoutListener implements View.OnLayoutChangeListener {
    public final BottomSheetTransitionCoordinator visibilityState;
    public final ScreenStackFragment screenProvider;

    public ScreenLayoutListener(BottomSheetTransitionCoordinator visibilityState, ScreenStackFragment screenProvider) {
        this.visibilityState = visibilityState;
        this.screenProvider = screenProvider;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Screen screen = this.screenProvider.getScreen();
        BottomSheetTransitionCoordinator visibilityState = this.visibilityState;
        // Any layout change marks the container's layout complete, whatever the bounds; the sheet's
        // enter transition then runs with the screen returned by the provider once insets are in too.
        visibilityState.onScreenContainerLayoutChanged$cashier(screen);
    }
}
