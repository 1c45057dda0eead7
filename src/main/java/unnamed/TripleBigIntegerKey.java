/*
 * BouncyCastle cipher parameters holding three BigIntegers and validation data, compared by the
 * three values.
 */
package unnamed;


import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.DSAValidationParameters;
import java.math.BigInteger;

public final class TripleBigIntegerKey implements CipherParameters {
  public final BigInteger third;
  public final BigInteger first;
  public final BigInteger second;
  public final DSAValidationParameters validation;

  public TripleBigIntegerKey(BigInteger first, BigInteger second, BigInteger third, DSAValidationParameters validation) {
    this.third = third;
    this.first = first;
    this.second = second;
    this.validation = validation;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof TripleBigIntegerKey) {
      TripleBigIntegerKey other = (TripleBigIntegerKey) obj;
      // validation takes no part in equality or hashing, so keys that differ only there count as
      // equal.
      if (other.first.equals(this.first) && other.second.equals(this.second) && other.third.equals(this.third)) {
        return true;
      }
      return false;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // XOR of the three hashes gives equal keys equal hashes, and swapping components does not
    // change the result.
    return first.hashCode() ^ second.hashCode() ^ third.hashCode();
  }
}
