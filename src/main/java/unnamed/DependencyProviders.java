/*
 * Holds three Dagger providers, each assigned once in the constructor and exposed as a final
 * public field, without invoking any of them.
 */
package unnamed;

import dagger.internal.Provider;

public final class DependencyProviders {

    public final Provider first;
    public final Provider second;
    public final Provider third;

    public DependencyProviders(final Provider first, final Provider second, final Provider third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
