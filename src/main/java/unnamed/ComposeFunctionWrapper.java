package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Registers a named callback with the action that runs it.
 */
public interface ComposeFunctionWrapper {
    void register(String name, Function1 callback, Function2 action);
}
