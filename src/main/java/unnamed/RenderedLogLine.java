package unnamed;

/**
 * The runtime log's line for a render pass, the counterpart of {@link SkipLogLine} (a skipped one):
 * the runtime loop listener counts these as rendered. Written from its callers.
 */
public final class RenderedLogLine implements LogLine {
    @Override
    public final void appendTo(StringBuilder sb) {
        sb.append("RENDERED");
        sb.append('\n');
    }
}
