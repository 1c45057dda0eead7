/*
 * Creates one shared instance of each of five helper types when the class initializes. Four
 * constructors receive the byte 14, PointerSupport takes none, and the field typed CacheKeyFactory
 * holds an ExclusionRectsModifier.
 */
package unnamed;

public final class SharedInstances {
   public static final ActionConsumer actionConsumer;
   public static final ErrorConsumer errorConsumer;
   public static final CacheKeyFactory cacheKeyFactory;
   public static final PointerSupport pointerSupport;
   public static final MultiTypeAdapter multiTypeAdapter;

   static {
      actionConsumer = new ActionConsumer((byte)14);
      errorConsumer = new ErrorConsumer((byte)14);
      cacheKeyFactory = new ExclusionRectsModifier((byte)14);
      pointerSupport = new PointerSupport();
      multiTypeAdapter = new MultiTypeAdapter((byte)14);
   }
}
