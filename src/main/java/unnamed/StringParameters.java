package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function2;

/**
 * Names with lists of string values: their entries, whether names ignore case, and a walk
 * over each name with its values.
 */
public interface StringParameters {
    Set entries();

    boolean isEmpty();

    boolean getCaseInsensitiveName();

    void forEach(Function2 body);
}
