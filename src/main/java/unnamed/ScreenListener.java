package unnamed;

/** Told of a back press; returns whether it handled it. */
public interface ScreenListener {
    boolean handleBack();
}
