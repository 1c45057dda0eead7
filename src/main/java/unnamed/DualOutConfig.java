/*
 * Immutable pair of OutConfig values, primary and secondary, compared by value.
 */
package unnamed;

public final class DualOutConfig {
    public final OutConfig primaryOutConfig;
    public final OutConfig secondaryOutConfig;

    public DualOutConfig(OutConfig primaryOutConfig, OutConfig secondaryOutConfig) {
        this.primaryOutConfig = primaryOutConfig;
        this.secondaryOutConfig = secondaryOutConfig;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DualOutConfig)) {
            return false;
        }
        DualOutConfig dualOutConfig = (DualOutConfig) obj;
        // Both fields must be non-null; each config must equal the same-position config of the
        // other, so swapped pairs are not equal.
        return this.primaryOutConfig.equals(dualOutConfig.primaryOutConfig) && this.secondaryOutConfig.equals(dualOutConfig.secondaryOutConfig);
    }

    public int hashCode() {
        // Only the primary hash goes through the 1000003 mix, so swapping the two configs usually
        // changes the result, while equal pairs always hash alike.
        return ((this.primaryOutConfig.hashCode() ^ 1000003) * 1000003) ^ this.secondaryOutConfig.hashCode();
    }

    public String toString() {
        return "DualOutConfig{primaryOutConfig=" + this.primaryOutConfig + ", secondaryOutConfig=" + this.secondaryOutConfig + "}";
    }
}
