package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Implementations provide a name, an ordinal and a Flow from evaluate.
 */
public interface Evaluator{

    String getName();
    int getOrdinal();
    Flow evaluate();
}
