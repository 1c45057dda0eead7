/*
 * Immutable pair of long bounds, notBefore and notAfter, with value equality over both fields and
 * a toString of the form Validity(notBefore=..., notAfter=...).
 */
package unnamed;

/**
 * Validity period bounded by notBefore and notAfter.
 */
public final class CertValidity {
    public final long notBefore;
    public final long notAfter;
    public CertValidity(long l, long l2) {
        this.notBefore = l;
        this.notAfter = l2;
    }

    @Override
    public final boolean equals(Object otherTo) {
        if (this == otherTo) {
            return true;
        }
        if (otherTo instanceof CertValidity) {
            CertValidity toThemeMode = (CertValidity) otherTo;
            return this.notBefore == toThemeMode.notBefore && this.notAfter == toThemeMode.notAfter;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is cast to int, which keeps only its low 32 bits, before the usual 31
        // multiplier combines the two.
        return (((int) this.notBefore) * 31) + ((int) this.notAfter);
    }


    @Override
    public final String toString() {
        return "Validity(notBefore=" + this.notBefore + ", notAfter=" + this.notAfter + ')';
    }
}
