package unnamed;

/** The action a back press runs. */
public interface BackAction {
    void invoke();
}
