package unnamed;

/**
 * A modifier that takes pointer input; PointerInputNode holds its mapper and handler.
 */
public interface PointerInputModifier {
}
