/*
 * Holds a numerator and a denominator plus a kind tag that decides how toString renders them.
 */
package unnamed;

public final class Ratio {

    public final byte kind;
    public final long numerator;
    public final long denominator;

    // Kind 0: toString falls back to the default form.
    public Ratio(long numerator, int marker, long denominator) {
        this.kind = 0;
        this.numerator = numerator;
        this.denominator = denominator;
    }

    /**
     * Kind 1: toString prints numerator/denominator, so 3 and 4 give "3/4".
     */
    public Ratio(long numerator, long denominator) {
        this.kind = 1;
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                long numerator = this.numerator;
                long denominator = this.denominator;
                return numerator + "/" + denominator;
            default:
                return super.toString();
        }
    }
}
