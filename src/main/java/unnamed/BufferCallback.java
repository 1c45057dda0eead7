package unnamed;

/** The callback a TimedBuffer hands its entries to, assigned after the buffer is built. */
public interface BufferCallback {
}
