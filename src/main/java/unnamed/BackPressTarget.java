package unnamed;

/** A view or screen that handles the back press its callback forwards. */
public interface BackPressTarget {
    void handleBack();
}
