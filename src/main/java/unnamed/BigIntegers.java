package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public abstract class BigIntegers {

    public static final BigInteger ZERO = BigInteger.valueOf(0L);

    public static final BigInteger ONE = BigInteger.valueOf(1L);

    static {
        BigInteger.valueOf(2L);
        BigInteger.valueOf(3L);
        new BigInteger("8138e8a0fcf3a4e84a771d40fd305d7f4aa59306d7251de54d98af8fe95729a1f73d893fa424cd2edc8636a6c3285e022b0e3866a565ae8108eed8591cd4fe8d2ce86165a978d719ebf647f362d33fca29cd179fb42401cbaf3df0c614056f9c8f3cfd51e474afb6bc6974f78db8aba8e9e517fded658591ab7502bd41849462f", 16);
        BigInteger.valueOf(743L).bitLength();
    }

    /**
     * Return a random BigInteger not less than 'min' and not greater than 'max'
     *
     * @param min the least value that may be generated
     * @param max the greatest value that may be generated
     * @param random the source of randomness
     * @return a random BigInteger value in the range [min,max]
     */
    public static BigInteger randomRange(BigInteger min, BigInteger max, SecureRandom random) {
        // Equal bounds return min without consuming randomness. A min above max goes to
        // Preconditions2.fail.
        int cmp = min.compareTo(max);
        if (cmp >= 0) {
            if (cmp <= 0) {
                return min;
            }
            Preconditions2.fail("'min' may not be greater than 'max'");
            return null;
        }

        // Shifts the range to start at zero when min is large relative to max. Example: min 200,
        // max 255 both have 8 bits, and 8 > 4, so this draws from [0, 55] and adds 200.
        if (min.bitLength() > (max.bitLength() / 2)) {
            return randomRange(ZERO, max.subtract(min), random).add(min);
        }

        for (int i = 0; i < 1000; ++i) {
            BigInteger x = randomBits(max.bitLength(), random);
            if (x.compareTo(min) >= 0 && x.compareTo(max) <= 0) {
                return x;
            }
        }

        // fall back to a faster (restricted) method
        return randomBits(max.subtract(min).bitLength() - 1, random).add(min);
    }

    /**
     * Produce a non-negative {@link BigInteger} containing the indicated number of random bits.
     *
     * @param bitLength maximum bit-length of the new BigInteger
     * @param random source of randomness
     * @return a randomly-generated BigInteger of at most the requested number of bits
     */
    public static BigInteger randomBits(int bitLength, SecureRandom random) {
        if (bitLength < 1) {
            Preconditions2.fail("bitLength must be at least 1");
            return null;
        }

        // Rounds bits up to whole bytes, then masks the surplus high bits. Example: bitLength 10
        // gives 2 bytes with 6 extra bits, so the mask is 0x03.
        int nBytes = (bitLength + 7) / 8;
        byte[] b = new byte[nBytes];
        random.nextBytes(b);

        b[0] &= (byte)(0xff >>> (nBytes * 8 - bitLength));

        // Signum 1 reads the bytes as unsigned, so the result is never negative.
        return new BigInteger(1, b);
    }
}
