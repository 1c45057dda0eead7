/*
 * PrimitiveTypeFields subtype carrying one String value fixed at construction.
 */
package unnamed;

public final class StringValueItem extends PrimitiveTypeFields {
    public final String text;

    public StringValueItem(String text2) {
        this.text = text2;
    }
}
