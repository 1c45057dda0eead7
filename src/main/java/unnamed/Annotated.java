/*
 * Exposes a raw list of annotations for whatever implements it.
 */
package unnamed;

import java.util.List;

public interface Annotated {
    List getAnnotations();
}
