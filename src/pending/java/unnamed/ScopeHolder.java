/*
 * Offers one shared KotlinTypeEqualityChecker constant, set at interface initialization to
 * DefaultTypeEqualityChecker.INSTANCE.
 */
package unnamed;

public interface ScopeHolder {
    KotlinTypeEqualityChecker scope = createScope();

    static KotlinTypeEqualityChecker createScope() {
        return DefaultTypeEqualityChecker.INSTANCE;
    }
}
