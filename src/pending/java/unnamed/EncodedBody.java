/*
 * Key parameters for a given algorithm, whose bytes field holds the encoded form passed through
 * ByteArrayUtils.cloneBytes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EncodedBody extends KeyParametersBase {
  public final byte[] bytes; // 定义一个字节数组字段

  public EncodedBody(@NotNull KeyAlgorithm algorithm, byte[] encoded) {
    super(true, algorithm); // 调用父类构造函数，并将第一个参数设置为true
    bytes = ByteArrayUtils.cloneBytes(encoded);
  }
}
