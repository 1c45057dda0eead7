/*
 * Relays window-inset animations to a bottom-sheet delegate. Keyboard animations get start and end
 * notices, and every animation end refreshes the screen's sheet Y translation. Progress insets are
 * forwarded only on SDK 30 and above.
 */
package unnamed;

import android.os.Build;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.swmansion.rnscreens.ScreenStackFragment;
import com.swmansion.rnscreens.bottomsheet.SheetDelegate;

import java.util.List;

public final class SheetInsetsCallback extends WindowInsetsAnimationCompat.Callback {
    public final SheetDelegate sheetHost;
    public final ScreenStackFragment screen;

    @Override
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        // 8 is the IME inset type bit
        if ((animation.getTypeMask() & 8) != 0) {
            sheetHost.notifyKeyboardAnimationEnd$cashier();
        }
        // This runs after any inset animation ends, whether or not it involved the keyboard.
        screen.getScreen().onSheetYTranslationChanged$cashier();
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        super.onPrepare(animation);
        // Uses the same type-mask test as onEnd, so only keyboard animations reach the start
        // notice.
        if ((animation.getTypeMask() & 8) != 0) {
            sheetHost.notifyKeyboardAnimationStart$cashier();
        }
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
        if (Build.VERSION.SDK_INT >= 30) {
            sheetHost.handleKeyboardInsetsProgress$cashier(insets);
        }
        // The insets are returned untouched, so this callback observes progress without consuming
        // any inset.
        return insets;
    }

    public SheetInsetsCallback(
        SheetDelegate sheetHost,
        ScreenStackFragment screen
    ) {
        super(0);
        this.sheetHost = sheetHost;
        this.screen = screen;
    }
}
