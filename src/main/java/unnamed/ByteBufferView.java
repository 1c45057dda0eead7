/*
 * Presents a ByteBuffer as a camera image plane with a fixed row stride; the constructor used sets
 * the kind, and the kind changes only the reported pixel stride.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferView implements  androidx.camera.core.ImageProxy.PlaneProxy{
  public final byte kind;
  public final ByteBuffer buffer;
  public final int offset;

  public ByteBufferView(ByteBuffer byteBuffer, int rowStride) {
    this.kind = 1;
    this.buffer =byteBuffer;
    this.offset = rowStride;
  }

  public ByteBufferView(int format, ByteBuffer buffer) {
    this.kind = 0;
    this.offset = format;
    this.buffer = buffer;
  }

  @Override
  public ByteBuffer getBuffer() {
    return switch (kind) {
      case 0 -> buffer;
      default -> buffer;
    };

  }

  @Override
  public int getRowStride() {
    return switch (kind) {
      case 0 -> offset;
      default -> offset;
    };

  }

  @Override
  public int getPixelStride() {
    // Kind 0, from the (int, ByteBuffer) constructor, reports pixel stride 1; kind 1, from the
    // (ByteBuffer, int) constructor, reports 2.
    return switch (kind) {
      case 0 -> 1;
      default -> 2;
    };

  }
}
