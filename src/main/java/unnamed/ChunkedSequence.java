/*
 * A Kotlin Sequence that also has a chunked call taking an int and returning another Sequence.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface ChunkedSequence extends Sequence {
    Sequence chunked(int i);
}
