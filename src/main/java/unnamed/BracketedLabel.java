/*
 * Holds a text label with a byte kind: getText returns the bare label, and toString, for kind 0,
 * hands a '<' builder, the label and '>' to FloatHashHelper.finish.
 */
package unnamed;

public final class BracketedLabel implements TextProvider {

    public final byte kind;
    public final String label;

    public BracketedLabel(String label, byte kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public String getText() {
        return label;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return FloatHashHelper.finish(new StringBuilder("<"), label, '>');
            // Any kind other than 0 falls back to Object's identity string rather than the label.
            default:
                return super.toString();
        }
    }
}
