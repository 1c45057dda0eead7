/*
 * A text context menu entry that pairs a TextClassification with an index and is keyed like any
 * other menu component.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;

public final class TextContextMenuRemoteActionItem extends TextContextMenuComponent {
    public final TextClassification textClassification;
    public final int index;

    public TextContextMenuRemoteActionItem(Object key, TextClassification textClassification, int index) {
        // The base component holds the key, and toString reads it back with getKey alongside the
        // classification and index.
        super(key);
        this.textClassification = textClassification;
        this.index = index;
    }

    @Override
    public final String toString() {
        return "TextContextMenuRemoteActionItem(" +
            "key=" + getKey() + ", textClassification=" + textClassification + ", index=" + index + ')';
    }
}
