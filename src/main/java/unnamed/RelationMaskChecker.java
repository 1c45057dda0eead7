/*
 * Checks up to four comparisons against a mask. Each of firstValue and secondValue is compared
 * with firstReference and secondReference, and each pair owns one 4-bit group at shift 0, 4, 8 or
 * 12. A zero group imposes no limit.
 */
package unnamed;

public final class RelationMaskChecker {
    public int mask;
    public int firstReference;
    public int secondReference;
    public int firstValue;
    public int secondValue;

    // Each 4-bit group of the mask allows the relations greater (1), equal (2) and less (4)
    public final boolean matches() {
        int bits = mask;
        int relation = 2;
        // Example: mask 3 (greater or equal) with firstValue 5 and firstReference 5 gives equal
        // (2), and 3 & 2 is non-zero, so this check passes.
        if ((bits & 7) != 0 && (bits & (firstValue > firstReference ? 1 : (firstValue == firstReference ? 2 : 4))) == 0) return false;
        if ((bits & 112) != 0 && ((bits & ((firstValue > secondReference ? 1 : (firstValue == secondReference ? 2 : 4)) << 4)) == 0)) return false;
        if ((bits & 1792) != 0 && ((bits & ((secondValue > firstReference ? 1 : (secondValue == firstReference ? 2 : 4)) << 8)) == 0)) return false;
        if ((bits & 28672) != 0) {
            if (secondValue > secondReference) {
                relation = 1;
            } else if (secondValue != secondReference) {
                relation = 4;
            }
            if ((bits & (relation << 12)) == 0) return false;
        }
        return true;
    }
}
