package unnamed;

/**
 * Interface for providing multi-window mode state.
 */
public interface MultiWindowModeProvider {

  void addOnMultiWindowModeChangedListener(MultiWindowListener listener);

  void removeOnMultiWindowModeChangedListener(MultiWindowListener listener);
}
