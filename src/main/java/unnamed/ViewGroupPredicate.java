/*
 * A single-method test that decides whether a given ViewGroup is accepted.
 */
package unnamed;

import android.view.ViewGroup;

public interface ViewGroupPredicate {

   boolean accepts(ViewGroup viewGroup);
}
