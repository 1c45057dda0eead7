package unnamed;

import com.facebook.react.uimanager.StateWrapper;

/**
 * {@link StateWrapper} that also carries additional data.
 */
public interface StateWrapperWithData extends StateWrapper {

  /**
   * Returns a reference to the additional data used along with state updates.
   */
  Object getStateDataReference();
}
