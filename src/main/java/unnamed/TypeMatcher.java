package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Three independent checks of a Disposable: primary, secondary and tertiary.
 */
public interface TypeMatcher {
    boolean matchesPrimary(Disposable itemInfo);

    boolean matchesSecondary(Disposable itemInfo);

    boolean matchesTertiary(Disposable itemInfo);
}
