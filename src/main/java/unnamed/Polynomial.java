/*
 * Represents a polynomial whose coefficients are binary extension field elements, each stored as
 * an int bit pattern. The constructor trims high zero coefficients and sets degree, and equals,
 * hashCode and toString read that stored state. add and multiplyByScalar work on the arrays passed
 * in, use only field from this object and return new arrays instead of changing coefficients.
 */
package unnamed;


import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialRingGF2;
public final class Polynomial
{

    public GF2mField field;
    public int coefficients[];
    public int degree;

    public static int degreeOf(int ai[])
    {
        int i;
        // Returns the index of the highest nonzero entry, or -1 when the array is empty or all
        // zero; for {3, 0, 5, 0} it is 2.
        for (i = -1 + ai.length; i >= 0 && ai[i] == 0; i--) { }
        return i;
    }

    public Polynomial(GF2mField binaryextensionfield, int ai[])
    {
        field = binaryextensionfield;
        // The input is always copied, so later edits to the caller's array never reach this
        // object. Trailing zeros are cut, so {3, 0, 5, 0} is stored as {3, 0, 5}, and an all-zero
        // input becomes {0} with degree -1.
        int i = degreeOf(ai);
        if (i == -1)
        {
            ai = new int[1];
        } else
        if (ai.length == i + 1)
        {
            int ai2[] = new int[ai.length];
            System.arraycopy(ai, 0, ai2, 0, ai.length);
            ai = ai2;
        } else
        {
            int ai1[] = new int[i + 1];
            System.arraycopy(ai, 0, ai1, 0, i + 1);
            ai = ai1;
        }
        coefficients = ai;
        updateDegree();
    }

    public final int[] add(int ai[], int ai1[])
    {
        int ai3[];
        // The result starts as a copy of the longer array and the shorter one is XORed into its
        // low entries, so {1, 2} plus {3} gives {2, 2}; high entries that cancel to zero are kept.
        if (ai.length < ai1.length)
        {
            ai3 = new int[ai1.length];
            System.arraycopy(ai1, 0, ai3, 0, ai1.length);
            ai1 = ai;
        } else
        {
            ai3 = new int[ai.length];
            System.arraycopy(ai, 0, ai3, 0, ai.length);
        }
        // addition in GF(2^m) is XOR
        for (int i = -1 + ai1.length; i >= 0; i--)
        {
            ai3[i] = ai3[i] ^ ai1[i];
        }

        return ai3;
    }

    public final void updateDegree()
    {
        int i = coefficients.length;
        // Walks down from the last entry past zeros; for {0} the loop ends with degree -1.
        do
        {
            degree = i - 1;
            i = degree;
        } while (i >= 0 && coefficients[i] == 0);
    }

    public final int getCoefficient(int i)
    {
        // Indexes outside 0 to degree read as zero, so any power may be asked for.
        if (i < 0 || i > degree)
        {
            return 0;
        } else
        {
            return coefficients[i];
        }
    }

    public final int[] multiplyByScalar(int i, int ai[])
    {
        int j = degreeOf(ai);
        if (j == -1 || i == 0)
        {
            // A zero polynomial or zero scalar gives {0}; a scalar of 1 returns a plain copy,
            // which keeps any trailing zeros of the input.
            ai = new int[1];
        } else
        if (i == 1)
        {
            int ai1[] = new int[ai.length];
            System.arraycopy(ai, 0, ai1, 0, ai.length);
            ai = ai1;
        } else
        {
            int ai2[] = new int[j + 1];
            for (; j >= 0; j--)
            {
                // Each coefficient is multiplied by the scalar modulo field.polynomial, and the
                // result has exactly j + 1 entries.
                ai2[j] = PolynomialRingGF2.modMultiply(ai[j], i, field.polynomial);
            }

            return ai2;
        }
        return ai;
    }

    /**
     * Leaves field and coefficients null, so both must be assigned before any other method is
     * used.
     */
    public Polynomial()
    {
    }

    @Override
    public boolean equals(Object obj)
    {
label0:
        {
            if (obj != null)
            {
                if (!(obj instanceof Polynomial))
                {
                    break label0;
                }
                obj = (Polynomial)obj;
                // Equal when fields and degrees match and coefficients agree up to the degree;
                // null or another type gives false.
                if (field.equals(((Polynomial) (obj)).field) && degree == ((Polynomial) (obj)).degree)
                {
                    int ai[] = coefficients;
                    obj = ((Polynomial) (obj)).coefficients;
                    int j = degreeOf(ai);
                    if (j == degreeOf(((int []) (obj))))
                    {
                        int i = 0;
                        do
                        {
                            if (i > j)
                            {
                                break;
                            }
                            if (ai[i] != ((int []) (obj))[i])
                            {
                                return false;
                            }
                            i++;
                        } while (true);
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Starts from field.polynomial and folds in every stored coefficient with factor 31.
        int i = field.polynomial;
        for (int j = 0; j < coefficients.length; j++)
        {
            i = i * 31 + coefficients[j];
        }

        return i;
    }

    @Override
    public String toString()
    {
        String s = (new StringBuilder(" Polynomial over ")).append(field.toString()).append(": \n").toString();
        for (int j = 0; j < coefficients.length; j++)
        {
            StringBuilder stringbuilder1 = new StringBuilder(s);
            int coefficient = coefficients[j];
            String s1 = "";
            // Each coefficient prints as field.degree binary digits, most significant first: the
            // low bit is prepended on each pass, so 5 with degree 3 becomes 101.
            for (int i = 0; i < field.degree; i++)
            {
                StringBuilder stringbuilder2 = new StringBuilder();
                String s2;
                if ((coefficient & 1) == 0)
                {
                    s2 = "0";
                } else
                {
                    s2 = "1";
                }
                s1 = stringbuilder2.append(s2).append(s1).toString();
                coefficient = coefficient >>> 1;
            }

            // Terms go lowest power first as digits, then Y^j and a plus sign; the text ends with
            // a semicolon.
            s = stringbuilder1.append(s1).append("Y^").append(j).append("+").toString();
        }

        return (new StringBuilder(s)).append(";").toString();
    }
}
