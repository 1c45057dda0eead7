/*
 * Holds a newline string, an indent string and an enabled flag, checked on construction so the
 * newline contains only carriage returns and line feeds and the indent only spaces and tabs.
 */
package unnamed;

public final class IndentSpec {

    public final String newline;
    public final String indent;
    public final boolean isEnabled;

    public IndentSpec(String newline, String indent, boolean isEnabled) {
        // For example, "\r\n" passes this check but " \n" fails.
        if (!newline.matches("[\r\n]*")) {
            Preconditions2.fail("Only combinations of \\n and \\r are allowed in newline.");
            // If fail ever returned, throw null would raise a NullPointerException, so
            // construction never continues with an invalid string.
            throw null;
        }
        if (!indent.matches("[ \t]*")) {
            Preconditions2.fail("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }
        this.newline = newline;
        this.indent = indent;
        this.isEnabled = isEnabled;
    }

    public static final IndentSpec EMPTY = new IndentSpec("", "", false);

    static {
        new IndentSpec("\n", "  ", true);
    }
}
