/*
 * Immutable pair of counts, evicted and totalCount, compared and hashed by value.
 */
package unnamed;

public final class InsertBatchResult {
    public final int evicted;
    public final int totalCount;

    public InsertBatchResult(int evicted, int totalCount) {
        this.evicted = evicted;
        this.totalCount = totalCount;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InsertBatchResult(evicted=");
        sb.append(this.evicted);
        sb.append(", totalCount=");
        sb.append(this.totalCount);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so evicted 2 and totalCount 5 hash to 2 * 31 +
        // 5 = 67. Swapping them gives 5 * 31 + 2 = 157, so order matters.
        return ((Integer.hashCode(this.evicted) * 31) + Integer.hashCode(this.totalCount));
    }

    public boolean equals(Object other) {
        // The same reference skips both field checks and is equal at once.
        if (this != other) {
            if (!(other instanceof InsertBatchResult)) return false;
            InsertBatchResult insertBatchResult = (InsertBatchResult) other;

            if (this.evicted != insertBatchResult.evicted) return false;
            if (this.totalCount != insertBatchResult.totalCount) return false;
        }
        return true;
    }
}
