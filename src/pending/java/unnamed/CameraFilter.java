/*
 * Narrows a list of DisplayStateSource items in one of two ways chosen by kind. Kind 0 treats
 * payload as a CameraConfig and returns a one-item list holding the first entry with the same id,
 * checking each visited entry is a CameraConfig. Any other kind treats payload as a CameraKey
 * array and returns, in key order, the first item whose navigator equals each key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class CameraFilter implements ListFilter {
  public final byte kind;
  public final Object payload;

  public CameraFilter(byte kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final List filter(List items) {
    List<DisplayStateSource> results;

    switch (kind) {
      case 0: {
        String id = ((CameraConfig) payload).getId();
        for (DisplayStateSource entry : ((List<DisplayStateSource>) items)) {
          ApplicationManager.check(entry instanceof CameraConfig);
          if (((CameraConfig) entry).getId().equals(id)) {
            results = Collections.singletonList(entry);
            return results;
          }
        }

        // With no matching id, an illegal argument is reported that names the id.
        PreconditionHelpers.throwIllegalArgument("Unable to find camera with id " + id + " from list of available cameras.");
        results = null;
        return results;
      }

      default: {
        CameraKey[] keys = (CameraKey[]) this.payload;
        ArrayList<DisplayStateSource> found = new ArrayList<>();
        // tracking stops a key listed twice from adding a second item. For example, keys [A, A]
        // yield at most one item.
        HashSet<Object> tracking = new HashSet<>();

        // Keep the first item matching each key, in key order.
        for (CameraKey key : keys) {
          for (DisplayStateSource item : ((List<DisplayStateSource>) items)) {
            CameraKey navigator = item.getNavigator();
            // Objects.equals lets a null navigator match a null key.
            if (Objects.equals(navigator, key) && !tracking.contains(key)) {
              found.add(item);
              tracking.add(key);
              break;
            }
          }
        }

        return found;
      }
    }
  }
}
