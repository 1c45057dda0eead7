package unnamed;

import java.util.UUID;

/**
 * Implementations expose a label, an id, a name and a variant (null when none is set), plus whether they are
 * parallel.
 */
public interface DataSource {
    String getLabel();

    UUID getId();

    String getName__tenq04();

    boolean isParallel();

    String getVariant();
}
