/*
 * Declares a test applied to a pair of ArrayLists that returns whether they match.
 */
package unnamed;

import java.util.ArrayList;

public interface ListPairPredicate {
    boolean matches(ArrayList list, ArrayList list2);
}
