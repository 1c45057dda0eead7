/*
 * Stores a one-argument mapper and a three-argument handler as a pointer input modifier, adding no
 * behaviour.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PointerInputNode implements PointerInputModifier {
    public final Function1 mapper;
    public final Function3 handler;

    public PointerInputNode(Function1 mapper, Function3 handler) {
        this.mapper = mapper;
        this.handler = handler;
    }
}
