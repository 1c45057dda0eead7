package unnamed;

public abstract class ConstraintTrackerTags {
   /**
    * Computed once when the class is initialized and shared by every user of TAG.
    */
   public static final String TAG = LogTags.create("ConstraintTracker");
}
