/*
 * Value holder for one float basis. Equality compares only basis, while the hash and string also
 * include fixed 10.0 factors.
 */
package unnamed;

public final class ResistanceConfig {
    public final float basis;

    public ResistanceConfig(float f) {
        this.basis = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResistanceConfig)) {
            return false;
        }
        float f = ((ResistanceConfig) obj).basis;
        // Uses primitive float ==, so two distinct instances whose basis is NaN compare unequal.
        return this.basis == f;
    }

    public final int hashCode() {
        return Float.hashCode(10.0f) + FloatHashHelper.mixHash(10.0f, Float.hashCode(this.basis) * 31, 31);
    }

    public final String toString() {
        return "ResistanceConfig(basis=" + this.basis + ", factorAtMin=10.0, factorAtMax=10.0)";
    }
}
