package unnamed;

public abstract class ParamKeys {
    /**
     * Five keys in this fixed order: nm, p, s, hd, d.
     */
    public static final VariantWrapper KEYS = VariantWrapper.encodeJsonStrings("nm", "p", "s", "hd", "d");
}
