/*
 * Joins a list into one string, with a prefix, postfix, separator and optional per-element
 * transform, each replaceable by a default through the mask bits. Also offers two helpers that
 * only throw NoSuchElementException or UnsupportedOperationException.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class StringJoinKt {
    // Bits of defaultMask select the default separator (1), an empty prefix (2), an empty postfix (4) and no transform (32).
    public static String joinToString(List list, String separator, Function1 transform, int defaultMask) {
        // When bit 1 is set, any separator passed in is replaced by ", ".
        if ((defaultMask & 1) != 0) {
            separator = ", ";
        }
        String postfix = "";
        // Clear bits give the bracketed forms: mask 33 with the list [a, b] sets separator ", ",
        // prefix "[\n\t" and postfix "\n]", giving "[\n\ta, b\n]".
        String prefix = (defaultMask & 2) != 0 ? "" : "[\n\t";
        if ((defaultMask & 4) == 0) {
            postfix = "\n]";
        }
        if ((defaultMask & 32) != 0) {
            transform = null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) prefix);
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object element = list.get(index);
            boolean isText = true;
            // count equals index plus 1, so the separator precedes every element but the first; an
            // empty list yields just prefix plus postfix.
            if (++count > 1) {
                builder.append((CharSequence) separator);
            }
            if (transform != null) {
                builder.append((CharSequence) transform.invoke(element));
            } else {
                // A null element keeps isText true and is appended as a null CharSequence, which
                // StringBuilder writes as "null".
                if (element != null) {
                    isText = element instanceof CharSequence;
                }
                if (isText) {
                    builder.append((CharSequence) element);
                } else if (element instanceof Character) {
                    // A Character is appended as a single char; other objects go through toString.
                    builder.append(((Character) element).charValue());
                } else {
                    builder.append((CharSequence) element.toString());
                }
            }
        }
        builder.append((CharSequence) postfix);
        return builder.toString();
    }

    /**
     * Never returns normally; the Void return type lets a call stand where a value is expected.
     */
    @NotNull
    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
