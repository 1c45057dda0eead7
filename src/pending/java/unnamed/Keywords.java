/*
 * Copies every name from KeywordRegistry into a HashSet for fast membership checks.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class Keywords {

    public static final HashSet RESERVED_WORDS = new HashSet<>(Arrays.asList(KeywordRegistry.INSTANCE.names()));
}
