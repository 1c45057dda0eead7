/*
 * Subclass whose only constructor passes the given list to its base class.
 */
package unnamed;

import java.util.List;

public class ListBackedCollection extends com.datadog.android.sessionreplay.utils.b {
    public ListBackedCollection(List list) {
        super(list);
    }
}
