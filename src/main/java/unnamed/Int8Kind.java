/*
 * Shared singleton of a TypedValue2 subtype, constructed with kind 8.
 */
package unnamed;

public final class Int8Kind extends TypedValue2 {
    public static final Int8Kind INSTANCE = new Int8Kind((byte) 8);

    public Int8Kind(byte kind) {
        super(kind);
    }
}
