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
}
