/*
 * Bundles a fixed list of permitted integer codes with two mutable lists that start empty for each
 * instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CollatorBuffers {

    public static final List ALLOWED_VALUES = Arrays.asList(new Integer[]{1, 2, 4, 3, 7});
    public final ArrayList pendingItems = new ArrayList();
    public final ArrayList results = new ArrayList();

}
