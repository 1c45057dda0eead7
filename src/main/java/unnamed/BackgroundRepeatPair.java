/*
 * Holds a fixed pair of repeat keywords, one for the horizontal axis and one for the vertical,
 * both set once by the constructor.
 */
package unnamed;

import com.facebook.react.uimanager.style.BackgroundRepeatKeyword;

public final class BackgroundRepeatPair {
    public final BackgroundRepeatKeyword horizontal;
    public final BackgroundRepeatKeyword vertical;

    public BackgroundRepeatPair(BackgroundRepeatKeyword horizontal, BackgroundRepeatKeyword vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
