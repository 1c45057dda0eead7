package unnamed;

import android.graphics.Path;

public abstract class PathUtils {
    public static final AndroidPath createPath() {
        return new AndroidPath(new Path());
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    /**
     * Maps the Compose direction to the platform enum. The null return after Unreachable.noWhenBranchMatched()
     * exists only to satisfy Java's return rule.
     */
    public static final Path.Direction toPlatformDirection(androidx.compose.ui.graphics.Path.Direction direction) {
        switch (direction) {
            case CounterClockwise:
                return Path.Direction.CCW;
            case Clockwise:
                return Path.Direction.CW;
            default:
                Unreachable.noWhenBranchMatched();
                return null;
        }
    }
}
