package unnamed;

import io.reactivex.Observable;

/**
 * One stored setting of type T (the accessibility privacy setting that PiiSettingHolder holds is one):
 * read with its default when unset, written, and deleted; [changes] gives the current value, then
 * each value written.
 */
public interface AccessibilityPiiSetting<T> {
    T get();

    void set(T value);

    void delete();

    Observable<T> changes();
}
