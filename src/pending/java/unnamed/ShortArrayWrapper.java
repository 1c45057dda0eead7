package unnamed;

public final class ShortArrayWrapper extends ArrayWrapperBase {
   public final short[] values;

   public ShortArrayWrapper(short[] values) {
      super(true);
      this.values = AsnUtils.copyArray(values);
   }
}
