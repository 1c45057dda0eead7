/*
 * A stateless LogLine that writes the fixed text "SKIP RENDER" and a newline, shared through
 * INSTANCE.
 */
package unnamed;

public final class SkipLogLine implements LogLine {

    public static final SkipLogLine INSTANCE = new SkipLogLine();

    @Override
    public final void appendTo(StringBuilder sb) {
        sb.append("SKIP RENDER");
        sb.append('\n');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkipLogLine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1869133320;
    }

    @Override
    public final String toString() {
        return "SkipLogLine";
    }
}
