/*
 * Callback interface that receives a raw Set of values when they change.
 */
package unnamed;

import java.util.Set;

public interface SetListener {
   void onChanged(Set values);
}
