/*
 * Keeps two ArrayLists together: either the caller's lists, stored as passed, or two new empty
 * ones.
 */
package unnamed;

import java.util.ArrayList;

public final class PairedLists {
    public final ArrayList firstList;
    public final ArrayList secondList;

    public PairedLists(ArrayList firstList, ArrayList secondList) {
        this.firstList = firstList;
        this.secondList = secondList;
    }

    public PairedLists() {
        this.firstList = new ArrayList<>();
        this.secondList = new ArrayList<>();
    }
}
