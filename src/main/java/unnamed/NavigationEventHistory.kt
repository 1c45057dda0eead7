/*
 * Snapshot of navigation history: a list of entries, any of which may be null, and the index of
 * the current one. The init block accepts only an index inside the list, or an empty list paired
 * with -1.
 */
package unnamed

import androidx.navigationevent.NavigationEventInfo

/**
 * Idealized representation of the navigation event history.
 */
public class NavigationEventHistory(
    val mergedHistory: List<NavigationEventInfo?>,
    val currentIndex: Int,
) {
    constructor() : this(
        emptyList(),
        -1
    )

    init {
        // The check runs unless the list is empty and the index is -1. With three entries, indices
        // 0 to 2 pass while -1 and 3 throw; an empty list with index 0 also throws.
        if (mergedHistory.isNotEmpty() || currentIndex != -1) {
            val validCurrentIndex = mergedHistory.isNotEmpty()
                    && currentIndex >= 0
                    && currentIndex < mergedHistory.size
            require(validCurrentIndex) {
                "Invalid 'NavigationEventHistory' state: " +
                        " 'currentIndex' must be within the bounds of 'mergedHistory' " +
                        "(or -1 if empty). Received: currentIndex = '$currentIndex', " +
                        "bounds = '${mergedHistory.indices}'."
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes instead of using is.
        if (other == null || other.javaClass != NavigationEventHistory::class.java) return false
        other as NavigationEventHistory
        if (currentIndex != other.currentIndex) return false
        if (mergedHistory != other.mergedHistory) return false
        return true
    }

    override fun hashCode(): Int {
        return currentIndex * 31 + mergedHistory.hashCode()
    }

    override fun toString(): String {
        return "NavigationEventHistory(currentIndex=$currentIndex, mergedHistory=$mergedHistory)"
    }
}
