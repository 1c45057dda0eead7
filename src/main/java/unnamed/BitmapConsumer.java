package unnamed;

/** Takes back a bitmap that its user is done with. */
public interface BitmapConsumer {
    void consumeBitmap(Object obj);
}
