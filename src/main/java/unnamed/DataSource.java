package unnamed;

import java.util.UUID;

/**
 * Implementations expose a label, an id and a name, plus whether they are parallel.
 */
public interface DataSource {
    String getLabel();

    UUID getId();

    String getName__tenq04();

    boolean isParallel();
}
