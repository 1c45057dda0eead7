package unnamed;

public abstract class JsonFieldOptions {
   /**
    * The six names are passed in this order; reordering them changes OPTIONS.
    */
   public static final VariantWrapper OPTIONS = VariantWrapper.encodeJsonStrings("s", "e", "o", "nm", "m", "hd");
}
