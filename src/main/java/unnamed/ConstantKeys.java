package unnamed;

public abstract class ConstantKeys {
    /**
     * The three keys are built once, when the class loads.
     */
    public static final VariantWrapper KEYS = VariantWrapper.encodeJsonStrings("nm", "hd", "it");
}
