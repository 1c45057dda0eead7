package unnamed;

public abstract class FontKeys {
   public static final VariantWrapper fontKeys;

   static {
      // The four keys are encoded once, at class load, and shared by every reader.
      VariantWrapper keys = VariantWrapper.encodeJsonStrings("fFamily", "fName", "fStyle", "ascent");
      fontKeys = keys;
   }
}
