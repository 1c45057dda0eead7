/*
 * Final NamedValue4 that passes its label and long timestamp straight to the parent constructor.
 */
package unnamed;

public final class LabeledTimestamp extends NamedValue4 {
    public LabeledTimestamp(String label, long timestamp) {
        super(label, timestamp);
    }
}
