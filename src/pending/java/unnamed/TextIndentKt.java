package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public class TextIndentKt extends TextFacadeBase
{
    public TextIndentKt() {
        super(0);
    }

    public static final String prependIndent(final String text) {
        // The text wrapped in SequenceHelper kind 7 and a SwitchFunction holding four spaces go to
        // SequencesKt.l, whose result goes to SequencesKt.j along with "\n" and 62.
        return SequencesKt.j(SequencesKt.l(new SequenceHelper((byte)7, text), new SwitchFunction("    ", (byte)20)), "\n", null, 62);
    }
    
    public static final String trimIndent(final String text) {
        final List lines = StringsKt.L(text);
        final ArrayList destination = new ArrayList();
        final Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            // Lines for which StringsKt.H holds are left out of the width measurement, but
            // interior ones still reach the output below.
            if (!StringsKt.H((String)next)) {
                destination.add(next);
            }
        }
        // Leading whitespace width of every non-blank line
        final ArrayList indents = new ArrayList(CollectionsKt.w(destination));
        final Iterator iterator2 = destination.iterator();
        while (iterator2.hasNext()) {
            final String it = (String)iterator2.next();
            int index = 0;
            final int itLength = it.length();
            // Counts leading characters for which CharsKt.b holds. When every character passes,
            // the -1 sentinel becomes the full length, so three passing characters count as 3.
            while (true) {
                if (index >= itLength) {
                    index = -1;
                    break;
                }
                if (!CharsKt.b(it.charAt(index))) {
                    break;
                }
                index++;
            }
            if (index == -1) {
                index = it.length();
            }
            indents.add(Integer.valueOf(index));
        }
        // A null result from CollectionsKt.T falls back to a width of 0.
        final Integer minOrNull = (Integer)CollectionsKt.T(indents);
        final int minIndent = (minOrNull != null) ? minOrNull.intValue() : 0;
        // The input length serves only as the output builder's starting capacity.
        final int length = text.length();
        final int lastIndex = lines.size() - 1;
        final ArrayList destination2 = new ArrayList();
        int index2 = 0;
        final Iterator iterator3 = lines.iterator();
        while (iterator3.hasNext()) {
            final Object item = iterator3.next();
            final int nextIndex = index2 + 1;
            // index2 becomes negative only after wrapping past Integer.MAX_VALUE, and
            // throwIndexOverflow reports that case.
            if (index2 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            final String line = (String)item;
            final String trimmed;
            // Interior lines are always kept. The first and last lines are kept only when
            // StringsKt.H is false for them, and for single-line input both checks apply to index
            // 0.
            if (index2 != 0 && index2 != lastIndex || !StringsKt.H(line)) {
                trimmed = StringsKt.u(minIndent, line);
            }
            else {
                // Blank first and last lines are dropped
                trimmed = null;
            }
            if (trimmed != null) {
                destination2.add(trimmed);
            }
            index2 = nextIndex;
        }
        final StringBuilder buffer = new StringBuilder(length);
        // The kept lines go to CollectionsKt.I together with the builder and "\n".
        CollectionsKt.I(destination2, buffer, "\n", null, null, null, 124);
        return buffer.toString();
    }
    
    public static final String trimMargin(final String text) {
        // The margin constant "|" is tested first; only if StringsKt.H holds for it does the
        // method reach ErrorUtils.fail and return null.
        if (!StringsKt.H("|")) {
            final List lines = StringsKt.L(text);
            final int length = text.length();
            final int lastIndex = lines.size() - 1;
            final ArrayList destination = new ArrayList();
            final Iterator iterator = lines.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                final Object item = iterator.next();
                final int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String line = (String)item;
                // Follows the same edge rule as trimIndent: interior lines are always processed,
                // and the first and last only when H is false for them.
                if (index != 0 && index != lastIndex || !StringsKt.H(line)) {
                    final int lineLength = line.length();
                    int firstNonWhitespace = 0;
                    // Finds the first character that fails CharsKt.b, or -1 when all pass; in that
                    // case the line is kept unchanged.
                    while (true) {
                        if (firstNonWhitespace >= lineLength) {
                            firstNonWhitespace = -1;
                            break;
                        }
                        if (!CharsKt.b(line.charAt(firstNonWhitespace))) {
                            break;
                        }
                        firstNonWhitespace++;
                    }
                    String stripped;
                    // When Y accepts "|" at that index, the cut starts one past it, so an index of
                    // 3 gives line.substring(4). Lines without the margin are kept as they are.
                    if (firstNonWhitespace == -1 || !StringsKt.Y(line, firstNonWhitespace, "|", false)) {
                        stripped = null;
                    }
                    else {
                        stripped = line.substring("|".length() + firstNonWhitespace);
                    }
                    if (stripped != null) {
                        line = stripped;
                    }
                }
                else {
                    line = null;
                }
                if (line != null) {
                    destination.add(line);
                }
                index = nextIndex;
            }
            final StringBuilder buffer = new StringBuilder(length);
            CollectionsKt.I(destination, buffer, "\n", null, null, null, 124);
            return buffer.toString();
        }
        ErrorUtils.fail("marginPrefix must be non-blank string.");
        return null;
    }

    /**
     * Ignores its argument and, like the no-argument constructor, passes 0 to TextFacadeBase.
     */
    public TextIndentKt(final int i) {
        super(0);
    }
}
