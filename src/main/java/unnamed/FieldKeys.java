package unnamed;

public abstract class FieldKeys {

    /**
     * Keys are encoded as JSON strings, in the order listed.
     */
    public static final VariantWrapper KEYS = VariantWrapper.encodeJsonStrings(
            "nm",
            "ind",
            "ks",
            "hd"
    );
}
