package unnamed;

/**
 * The frame that a MatrixRenderer draws.
 */
public interface RenderFrame {
}
