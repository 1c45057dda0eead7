/*
 * Converts ByteBuffer values to and from Base64 text for kotlinx.serialization, so a buffer
 * appears in the encoded output as a single string primitive.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ByteBufferSerializer implements KSerializer<ByteBuffer> {
  /**
   * A single shared instance, since the serializer holds no per-call state.
   */
  public static final ByteBufferSerializer INSTANCE;
  public static final SerialDescriptor descriptor;

  static {
    ByteBufferSerializer instance = new ByteBufferSerializer();
    INSTANCE = instance;
    descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("ByteBuffer", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
  }

  @Override
  public ByteBuffer deserialize(Decoder decoder) {
    // getClass() is called only so that a null decoder throws NullPointerException at once.
    decoder.getClass();
    // Flags 10 combine URL_SAFE (8) and NO_WRAP (2), matching serialize. Invalid Base64 throws
    // IllegalArgumentException. The result wraps the decoded array with position 0.
    ByteBuffer wrap = ByteBuffer.wrap(Base64.decode(decoder.decodeString(), 10));
    return wrap;
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, ByteBuffer value) {
    ByteBuffer byteBuffer = value;
    // These are null checks on both arguments, as in deserialize.
    encoder.getClass();
    byteBuffer.getClass();
    // Only the bytes from position to limit are encoded. Read-only buffers, and buffers without an
    // accessible array, throw.
    encoder.encodeString(Base64.encodeToString(byteBuffer.array(), byteBuffer.arrayOffset() + byteBuffer.position(), byteBuffer.remaining(), 10));
  }
}
