package unnamed;

public final class TrueConstant extends BooleanConstantBase {
   public static final TrueConstant TRUE = new TrueConstant(true);

   public TrueConstant(boolean value) {
      super(value);
   }
}
