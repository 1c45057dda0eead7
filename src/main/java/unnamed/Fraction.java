package unnamed;

public final class Fraction {
    public final long numerator;
    public final long denominator;

    /**
     * Values are stored as given, neither reduced nor sign-normalized.
     */
    public Fraction(long num, long den) {
        if (den == 0) {
            // A zero denominator yields 0/1
            this.numerator = 0;
            this.denominator = 1;
        } else {
            this.numerator = num;
            this.denominator = den;
        }
    }

    public static Fraction fromDouble(double f) {
        if ((f >= Long.MAX_VALUE) || (f <= -Long.MAX_VALUE)) {
            // Out-of-range values clamp to Long.MAX_VALUE/1 or Long.MIN_VALUE/1
            return new Fraction((f > 0) ? (Long.MAX_VALUE) : (Long.MIN_VALUE), 1);
        }

        // Continued fractions algorithm
        double epsilon = Math.abs(f) * 1e-8;

        // Stops once within a relative error of 1e-8. Example: 0.75 gives 0/1, then 1/1, then 3/4.
        long num1 = 1;
        long num2 = 0;
        long den1 = 0;
        long den2 = 1;

        double f0 = Math.abs(f);
        while (true) {
            double fracPart = (f0 % 1);
            long a = (long) (f0 - fracPart);
            long num = num2 + a * num1;
            long den = a * den1 + den2;
            f0 = 1 / fracPart;
            num2 = num1;

            // NaN fails every comparison, so it skips the clamp and returns 0/1; an input of 0
            // also returns 0/1.
            // A zero fractional part ends the expansion, so no later term exists.
            if (!(Math.abs(Math.abs(f) - ((double) num / den)) > epsilon) || fracPart == 0) {
                return new Fraction((f < 0) ? -num : num, den);
            }
            den2 = den1;
            num1 = num;
            den1 = den;
        }
    }

    public String toString() {
        return numerator + "/" + denominator;
    }
}
