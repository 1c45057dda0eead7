/*
 * Snapshots the five values of a BackEventCompat at construction; the primitives are copied, so
 * later changes to that event's fields do not show here.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BackEventData {
    @NotNull
    public static final BackEventCompanion Companion = new BackEventCompanion();
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEventData(BackEventCompat backEvent) {
        this.touchX = backEvent.touchX;
        this.touchY = backEvent.touchY;
        this.progress = backEvent.progress;
        this.swipeEdge = backEvent.swipeEdge;
        this.frameTimeMillis = backEvent.frameTimeMillis;
    }

    public final float getProgress() {
        return this.progress;
    }

    @Override
    @NotNull
    public String toString() {
        // The text is labeled BackEventCompat, not BackEventData, and lists all five fields.
        return "BackEventCompat(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ')';
    }
}
