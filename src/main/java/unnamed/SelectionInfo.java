/*
 * Carries one of several unrelated kinds of state, chosen by the constructor, in the same int
 * fields and the untyped source reference. Kind 3 holds a text selection range over a
 * TextLayoutResult, which getRangeAt and toString read. Kind 2 wraps an OpBuffer, where end and
 * prevOffset serve as base offsets for getIntAt and getObjectAt. rebalance uses the same fields as
 * builder state instead and keeps a stack of TreeNode values in source.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.text.TextLayoutResult;

public final class SelectionInfo {
    /**
     * Fixed by the constructor: 2 for the OpBuffer form, 3 for the text range form, otherwise the
     * caller's value; toString switches on it.
     */
    public final byte kind;
    public int start;
    public int end;
    public int prevOffset;
    public Object source;

    public SelectionInfo(OpBuffer source) {
        this.kind = 2;
        this.source = source;
    }

    public SelectionInfo(byte kind) {
        this.kind = kind;
    }

    public SelectionInfo(int start, int end, int prevOffset, TextLayoutResult source) {
        this.kind = 3;
        this.start = start;
        this.end = end;
        this.prevOffset = prevOffset;
        this.source = source;
    }

    // Pushes the node onto the stack kept in source and folds full groups into balanced subtrees.
    public void rebalance(TreeNode node) {
        node.right = null;
        node.parent = null;
        node.left = null;
        node.height = 1;
        // start counts the leaf slots still to skip; each skip uses one, adds one to prevOffset as
        // an empty slot, and adds one to end, the skips not yet folded in.
        int remaining = this.start;
        if (remaining > 0) {
            int count = this.prevOffset;
            // A slot is skipped only while prevOffset is even, both here and again after the push.
            if ((count & 1) == 0) {
                this.prevOffset = count + 1;
                --remaining;
                this.start = remaining;
                ++this.end;
            }
        }

        // The stack is linked through parent, with source as its top, so the new node points at
        // the old top.
        node.parent = (TreeNode) this.source;
        this.source = node;
        int previousSize = this.prevOffset;
        int size = this.prevOffset = previousSize + 1;
        if (remaining > 0 && (size & 1) == 0) {
            this.prevOffset = previousSize + 2;
            this.start = remaining - 1;
            ++this.end;
        }

        // The loop runs while the low bits of prevOffset are all ones at the current scale, which
        // means a full group of that width has just been completed: a size of 3 folds once at
        // scale 4, and a size of 7 folds at scale 4 and again at scale 8.
        for (int scale = 4; (this.prevOffset & scale - 1) == scale - 1; scale *= 2) {
            int skipped = this.end;
            // With no skipped slots, pop right, center and left and make center their parent, one
            // level taller than right; with start at 0, three adds give prevOffset 3 and turn the
            // three nodes into a height-2 subtree rooted at the second node.
            if (skipped == 0) {
                TreeNode right = (TreeNode) this.source;
                TreeNode center = right.parent;
                TreeNode left = center.parent;
                center.parent = left.parent;
                this.source = center;
                center.left = left;
                center.right = right;
                center.height = right.height + 1;
                left.parent = center;
                right.parent = center;
            } else if (skipped == 1) {
                TreeNode right = (TreeNode) this.source;
                TreeNode center = right.parent;
                this.source = center;
                center.right = right;
                center.height = right.height + 1;
                right.parent = center;
                this.end = 0;
            } else if (skipped == 2) {
                this.end = 0;
            }
        }
    }

    public Selection.AnchorInfo getRangeAt(int offset) {
        // The anchor carries the bidi run direction at offset and the fixed selectable id 1, which
        // matches the id=1 printed by toString.
        return new Selection.AnchorInfo(((TextLayoutResult) this.source).getBidiRunDirection(offset), offset, 1L);
    }

    public int getLength() {
        return this.prevOffset - this.end;
    }

    public int getIntAt(int index) {
        // Indexes are relative to end: with end 4, getIntAt(1) reads intArgs[5]; getObjectAt works
        // the same way, adding prevOffset into refs.
        return ((OpBuffer) this.source).intArgs[this.end + index];
    }

    public Object getObjectAt(int index) {
        return ((OpBuffer) this.source).refs[this.prevOffset + index];
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "";
            case 3:
                return "SelectionInfo(id=1, range=(" + this.start + '-' + ((TextLayoutResult) this.source).getBidiRunDirection(this.start) + ',' + this.end + '-' + ((TextLayoutResult) this.source).getBidiRunDirection(this.end) + "), prevOffset=" + this.prevOffset + ')';
            default:
                return super.toString();
        }
    }
}
