/*
 * Models the binary field GF(2^degree) by its degree and its reduction polynomial, both stored as
 * ints, where bit i of polynomial is the coefficient of x^i. inverse multiplies through
 * PolynomialRingGF2.modMultiply, isInRange checks whether an int encodes a field element, and
 * equals, hashCode and toString read the same two fields.
 */
package unnamed;


import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialRingGF2;
public final class GF2mField {
    public int degree;
    public int polynomial;

    // Raises the element to 2^degree - 2 by square-and-multiply, which gives its inverse.
    public final int inverse(int element) {
        int degree = this.degree;
        int polynomial = this.polynomial;
        // Example with degree 2 and polynomial 7 (x^2+x+1): the exponent is 2, so element 2 (x) is
        // first squared to 3 and then taken into the result, giving 3, and 2 times 3 reduces to 1.
        int exponent = (1 << degree) - 2;
        if (exponent == 0) {
            return 1;
        }
        if (element == 0) {
            return 0;
        }
        if (element == 1) {
            return element;
        }
        if (exponent < 0) {
            element = inverse(element);
            exponent = -exponent;
        }
        int result = 1;
        while (exponent != 0) {
            if ((exponent & 1) == 1) {
                result = PolynomialRingGF2.modMultiply(result, element, polynomial);
            }
            element = PolynomialRingGF2.modMultiply(element, element, polynomial);
            exponent >>>= 1;
        }
        return result;
    }

    public final boolean isInRange(int element) {
        int degree = this.degree;
        // 1 << 31 would be negative, so for degree 31 every non-negative int counts, and for other
        // degrees the range is 0 to 2^degree - 1, for example 0 to 255 for degree 8.
        if (degree == 31) {
            return element >= 0;
        }
        if (element < 0 || element >= 1 << degree) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof GF2mField)) {
            return false;
        }
        GF2mField gF2mField = (GF2mField) obj;
        if (this.degree == gF2mField.degree && this.polynomial == gF2mField.polynomial) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal fields share a polynomial, so hashing on the polynomial alone stays consistent
        // with equals.
        return this.polynomial;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Finite Field GF(2^").append(this.degree).append(") = GF(2)[X]/<");
        int poly = this.polynomial;
        String str;
        if (poly == 0) {
            str = "0";
        } else {
            if ((poly & 1) == 1) {
                str = "1";
            } else {
                str = "";
            }
            // Terms run from the constant upward: polynomial 11 (binary 1011) with degree 3 prints
            // as <1+x^1+x^3>.
            int rest = poly >>> 1;
            int power = 1;
            while (rest != 0) {
                if (((byte) (rest & 1)) == 1) {
                    str = new StringBuilder(str).append("+x^").append(power).toString();
                }
                rest >>>= 1;
                power++;
            }
        }
        return builder.append(str).append("> ").toString();
    }
}
