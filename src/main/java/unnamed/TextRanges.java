/*
 * Compose text helpers: an empty AnnotatedString, a factory for the text "Button" styled across
 * all six characters, and sliceSpans. sliceSpans returns the annotations that fall inside start to
 * end, optionally filtered by their item, with offsets rebased to start. overlaps decides which
 * annotations a partial slice keeps.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class TextRanges {
    public static final AnnotatedString EMPTY_TEXT = new AnnotatedString("", CollectionsKt.emptyList());

    public static AnnotatedString createButton(SpanStyle owner) {
        return new AnnotatedString("Button", CollectionsKt.listOf(new AnnotatedString.Range(owner, 0, 6)), CollectionsKt.emptyList());
    }

    /**
     * Returns null, not an empty list, when start equals end or there are no annotations, so
     * callers must handle null.
     */
    public static final List sliceSpans(AnnotatedString annotatedString, int start, int end, Function1 filter) {
        List spans;
        if (start != end && (annotatedString.getAnnotations$ui_text()) != null) {
            spans = annotatedString.getAnnotations$ui_text();
            // A slice covering the whole text needs no rebasing. The list is returned as is when
            // there is no filter, or copied with only the items the filter accepts.
            if (start == 0 && end >= annotatedString.getText().length()) {
                if (filter == null) {
                    return spans;
                } else {
                    {
                        ArrayList result = new ArrayList(spans.size());
                        {
                            for (int index = 0; index < spans.size(); index++) {
                                Object element = spans.get(index);
                                if (((Boolean) filter.invoke(((AnnotatedString.Range)
                                        element).getItem())).booleanValue()) {
                                    result.add(element);
                                }
                            }

                        }

                        return result;
                    }

                }
            } else {
                {
                    ArrayList result = new ArrayList(spans.size());
                    {
                        for (int index = 0; index < spans.size(); ++index) {
                            AnnotatedString.Range range = (AnnotatedString.Range) spans.get(index);
                            // A span is skipped only when a filter exists and rejects its item.
                            if (filter != null ? !(
                                    (Boolean) filter.invoke(
                                            (range.getItem()))
                            ) : false) {
                                continue;
                            }

                            int spanStart = range.getStart();
                            int spanEnd = range.getEnd();
                            if (overlaps(start, end, spanStart, spanEnd)) {
                                String tag = range.getTag();
                                AnnotatedString.Annotation owner = (AnnotatedString.Annotation) range.getItem();
                                // Clamps each end into the slice and shifts it by start. For a
                                // slice 5..10, span 3..8 becomes 0..3 and span 7..20 becomes 2..5.
                                int newStart = RangesKt.coerceIn(spanStart, start, end) - start;
                                int newEnd = RangesKt.coerceIn(spanEnd, start, end) - start;
                                AnnotatedString.Range sliced =
                                        new AnnotatedString.Range(owner, newStart, newEnd, tag);
                                result.add(sliced);
                            }
                        }

                    }

                    return result;
                }

            }
        } else {
            return null;
        }
    }

    // The ranges intersect, or one of them is empty and both start at the same offset.
    public static final boolean overlaps(int a, int b, int x, int y) {
        // Non-short-circuit & and | bind tighter than && and ||. Example: slice 4..4 with span
        // 4..9 fails the first test because 4<4 is false, but the slice is empty and both start at
        // 4, so the result is true.
        return a < y & x < b || a == b | x == y && a == x;
    }
}
