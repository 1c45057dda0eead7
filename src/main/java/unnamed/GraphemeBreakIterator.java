/*
 * Finds user-perceived character boundaries in a String snapshot of the text taken at
 * construction, by delegating to the platform character BreakIterator.
 */
package unnamed;

import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder;

import java.text.BreakIterator;

public final class GraphemeBreakIterator extends GraphemeClusterSegmentFinder {
    public final BreakIterator iterator;

    public GraphemeBreakIterator(CharSequence charSequence) {
        this.iterator = BreakIterator.getCharacterInstance();
        String string = charSequence.toString();
        this.iterator.setText(string);
    }

    @Override
    public final int next(int i) {
        // BreakIterator returns DONE when no boundary lies past the offset, and throws for offsets
        // outside the text.
        return this.iterator.following(i);
    }

    @Override
    public final int previous(int i) {
        return this.iterator.preceding(i);
    }
}
