/*
 * Holds a shared zero-length long array, built once at class load.
 */
package unnamed;

public abstract class LongArrays {
   public static final long[] EMPTY_LONGS;

   static {
      new androidx.collection.MutableLongList(0);
      EMPTY_LONGS = new long[0];
   }
}
