/*
 * Builds 13-character random identifiers by drawing 64 bits from SecureRandom and mapping each
 * 5-bit group to a symbol of the base32 alphabet.
 */
package unnamed;

import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkApiCallInterceptor;
import java.security.SecureRandom;

public final class RandomIdGenerator {
    public final SecureRandom random = new SecureRandom();

    public final String nextId() {
        long nextLong = this.random.nextLong();
        char[] alphabet = MobilePaymentsSdkApiCallInterceptor.base32Alphabet.toCharArray();
        char[] result = new char[13];
        int i = 0;
        int shift = 59;
        // Encodes the 64 random bits as 13 five-bit characters, most significant first.
        while (i < 13) {
            // 13 × 5 = 65 bits, so at i = 12 the shift is -1: the last four bits are shifted left
            // by one, and the final index is always even.
            result[i] = shift >= 0 ? alphabet[(int) (0x1fL & nextLong >>> shift)] : alphabet[(int) (0x1fL & nextLong << -shift)];
            i++;
            shift -= 5;
        }
        return new String(result);
    }
}
