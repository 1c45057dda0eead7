/*
 * Static holder of two codecs and two executor handles, all created once during class
 * initialization. The codecs wrap SwitchFunction instances built with bytes 17 and 18. The
 * executors wrap IntWrapper instances built with bytes 1 and 2.
 */
package unnamed;

public abstract class CodecRegistry {
  static {
    SwitchFunction pair17 = new SwitchFunction((byte)17);
    SwitchFunction pair18 = new SwitchFunction((byte)18);
    
    // BuildFlags.enabled is read while the class loads: true gives DelegateHolder and
    // VariantWrapper, false gives ViewRef and CompositeHandler. Later changes to the flag do not
    // replace the final fields.
    if (BuildFlags.enabled) {
      primaryCodec = new DelegateHolder(pair17);
      secondaryCodec = new DelegateHolder(pair18);
    } else {
      primaryCodec = new ViewRef(pair17);
      secondaryCodec = new ViewRef(pair18);
    }
    
    IntWrapper primary = new IntWrapper((byte)1);
    IntWrapper secondary = new IntWrapper((byte)2);
    
    if (BuildFlags.enabled) {
      primaryExecutor = new VariantWrapper(primary);
      secondaryExecutor = new VariantWrapper(secondary);
    } else {
      primaryExecutor = new CompositeHandler(primary);
      secondaryExecutor = new CompositeHandler(secondary);
    }
  }
  
  public static final ExecutorHandle primaryExecutor;

  public static final ExecutorHandle secondaryExecutor;

  public static final Codec primaryCodec;

  public static final Codec secondaryCodec;
}
