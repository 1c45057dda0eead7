package unnamed;

/**
 * One stored setting of type T (the accessibility privacy setting that PiiSettingHolder holds is one):
 * read with its default when unset, written, and deleted.
 */
public interface AccessibilityPiiSetting<T> {
    T get();

    void set(T value);

    void delete();
}
