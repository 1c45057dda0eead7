package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Implementations provide a name, an id and a Flow from evaluate.
 */
public interface Evaluator{

    String getName();
    int getId();
    Flow evaluate();
}
