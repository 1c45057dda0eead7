package unnamed;

import androidx.compose.ui.graphics.Path;

/**
 * Maps a Path.Direction ordinal to a case number starting at 1. An entry left at 0 matches no
 * case.
 */
public abstract class DirectionSwitchMap {

    public static final int[] $SwitchMap$androidx$compose$ui$graphics$Path$Direction;

    static {
        int[] iArr = new int[Path.Direction.values().length];
        // Each lookup catches NoSuchFieldError, so a constant absent at runtime leaves its entry
        // at 0.
        try {
            iArr[Path.Direction.CounterClockwise.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Path.Direction.Clockwise.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$ui$graphics$Path$Direction = iArr;
    }
}
