/*
 * Wraps a single public, final, raw ArrayList open to mutation.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListHolder {
    public final ArrayList items = new ArrayList<>();
}
