package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Declares no members of its own and only combines the listed supertypes.
 */
public interface MutableSetMarker extends Set, Collection, IteratorMarker {
}
