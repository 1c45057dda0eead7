package unnamed;

/** Applies a step whose result carries no value. */
public interface AsyncHandler {
    Object applyVoid(Object o);
}
