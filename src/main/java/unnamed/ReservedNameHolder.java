package unnamed;

import java.util.Set;

/**
 * Holds a set of names that are taken.
 */
public interface ReservedNameHolder {
    Set names();
}
