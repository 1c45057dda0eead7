package unnamed;


import androidx.core.util.Consumer;
/**
 * Interface for providing multi-window mode state.
 */
public interface MultiWindowModeProvider {

  void addOnMultiWindowModeChangedListener(Consumer listener);

  void removeOnMultiWindowModeChangedListener(Consumer listener);
}
