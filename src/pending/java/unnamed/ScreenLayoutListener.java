package unnamed;

import android.view.View;

import com.swmansion.rnscreens.Screen;

public final class ScreenLayoutListener implements View.OnLayoutChangeListener {
    public final ScreenVisibilityTracker visibilityState;
    public final com.swmansion.rnscreens.e screenProvider;

    public ScreenLayoutListener(ScreenVisibilityTracker visibilityState, com.swmansion.rnscreens.e screenProvider) {
        this.visibilityState = visibilityState;
        this.screenProvider = screenProvider;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Screen screen = this.screenProvider.l();
        ScreenVisibilityTracker visibilityState = this.visibilityState;
        // Any layout change marks the tracker dirty, whatever the bounds. It is then refreshed
        // with the screen returned by the provider.
        visibilityState.dirty = true;
        visibilityState.refresh(screen);
    }
}
