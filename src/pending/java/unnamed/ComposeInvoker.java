/*
 * Captures a content lambda along with its state, owner, slot storage and two flag values. Each
 * invoke forwards them, plus the composer it receives, to GradientDirectionBase.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    public final short changed;
    public final byte changedFlags;
    public final Function2 content;
    public final ComposeOwner owner;
    public final ComposeState state;
    public final SlotStorage slots;

    public ComposeInvoker(ComposeState composeState, ComposeOwner composeOwner, SlotStorage slotStorage, Function2 function2, int changed, int changedFlags) {
        this.state = composeState;
        this.owner = composeOwner;
        this.slots = slotStorage;
        this.content = function2;
        // The int arguments are narrowed: changed keeps its low 16 bits and changedFlags its low
        // 8, so 300 passed as changedFlags becomes 44.
        this.changed = (short) changed;
        this.changedFlags = (byte) changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeInvoker invoker = this;
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of changed is forced on before ChangedFlags.update sees it.
        GradientDirectionBase.render(invoker.state, invoker.owner, invoker.slots, invoker.content, composer, ChangedFlags.update(invoker.changed | 1), invoker.changedFlags);
        return Unit.INSTANCE;
    }
}
