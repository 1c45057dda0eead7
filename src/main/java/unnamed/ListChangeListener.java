/*
 * Callback given an old and a new list, plus a name.
 */
package unnamed;

import java.util.List;

public interface ListChangeListener {
  void applyChanges(List oldList, List newList);

  String getName();
}
