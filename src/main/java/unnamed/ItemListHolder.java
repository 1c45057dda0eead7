/*
 * Holds one ArrayList, created empty per instance and never reassigned.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListHolder {
    public final ArrayList items = new ArrayList<>();
}
