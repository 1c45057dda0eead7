package unnamed;

public abstract class StorageNotLowTags {
    public static final String TAG;

    static {
        // Computed once, when the class is first initialized.
        String tagWithPrefix = LogTags.tagWithPrefix("StorageNotLowTracker");
        TAG = tagWithPrefix;
    }
}
