package unnamed;

/** A shape corner's size (Compose's {@code CornerSize}) in pixels for a packed shape size; Java can't implement Compose's mangled {@code toPx}. */
public interface CornerSizeSpec {
    float toPx(long size, DensityConverter density);
}
