/*
 * Subclass that fixes the superclass constructor argument to 0.
 */
package unnamed;

public class ComparisonOrder extends kotlin.comparisons.b {
    public ComparisonOrder() {
        super(0);
    }
}
