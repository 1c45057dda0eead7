package unnamed;

public abstract class BatteryLogTags {
   /**
    * The tag is built once, at class load, from the given short name.
    */
   public static final String TAG = TagFactory.prefixed("BatteryChrgTracker");
}
