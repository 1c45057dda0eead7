package unnamed;

/**
 * Three independent checks of an ItemInfo: primary, secondary and tertiary.
 */
public interface TypeMatcher {
    boolean matchesPrimary(ItemInfo itemInfo);

    boolean matchesSecondary(ItemInfo itemInfo);

    boolean matchesTertiary(ItemInfo itemInfo);
}
