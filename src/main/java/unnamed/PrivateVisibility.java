/*
 * Holds the shared PRIVATE label, built with the text "private" and overload false.
 */
package unnamed;

public final class PrivateVisibility extends RankedLabel {

    public static final PrivateVisibility PRIVATE = new PrivateVisibility("private", false);

    public PrivateVisibility(String s, boolean overload) {
        super(s, overload);
    }
}
