package unnamed;

public abstract class AbbreviationKeys {
   public static final VariantWrapper SHORT_KEYS;

   static {
      // The five short keys are encoded once at class load, in this order.
      SHORT_KEYS = VariantWrapper.encodeJsonStrings("nm", "p", "s", "r", "hd");
   }
}
