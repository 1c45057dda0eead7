package unnamed;

/**
 * The string concatenation a {@code toString} hands off: the value and the closing character are
 * appended to the builder, which gives the text. Written from its caller ({@code WorkflowLabel}).
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndToString(StringBuilder builder, String value, char closing) {
        return builder.append(value).append(closing).toString();
    }

    /** A builder holding the given pieces, in order (from {@code CardActionRequired}'s fields). */
    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
