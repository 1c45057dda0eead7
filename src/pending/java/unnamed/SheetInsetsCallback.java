package unnamed;

import android.os.Build;

import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * Counts running IME inset animations on the sheet's animation coordinator and passes in-progress
 * insets to the sheet host.
 */
public final class SheetInsetsCallback extends androidx.core.view.c {
    public final InsetsConsumer sheetHost;
    public final com.swmansion.rnscreens.e screen;

    @Override
    public final void onEnd(InsetsAnimationCompat animation) {
        // 8 is the IME inset type bit
        if ((animation.impl.getTypeMask() & 8) != 0) {
            SheetAnimationTracker sheetAnimationCoordinator = sheetHost.sheet.getSheetAnimationCoordinator$react_native_screens_release();
             
            // Clamped at 0, so an end without a matching prepare cannot push the count below zero.
            sheetAnimationCoordinator.activeAnimations = Math.max(
                0,
                sheetAnimationCoordinator.activeAnimations - 1
            );
        }
        // Runs for every animation that ends, IME or not.
        screen.l().e();
    }

    @Override
    public final void onPrepare(InsetsAnimationCompat animation) {
        super.onPrepare(animation);
        // Must match the IME check in onEnd, or activeAnimations drifts and stays raised.
        if ((animation.impl.getTypeMask() & 8) != 0) {
            SheetAnimationTracker sheetAnimationCoordinator = sheetHost.sheet.getSheetAnimationCoordinator$react_native_screens_release();
             
            sheetAnimationCoordinator.activeAnimations += 1;
        }
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
        // Below API 30, progress insets are ignored. The insets are returned unchanged either way.
        if (Build.VERSION.SDK_INT >= 30) {
            sheetHost.applyInsets(insets);
        }
        return insets;
    }

    public SheetInsetsCallback(
        InsetsConsumer sheetHost,
        com.swmansion.rnscreens.e screen
    ) {
        super(0);
        this.sheetHost = sheetHost;
        this.screen = screen;
    }
}
