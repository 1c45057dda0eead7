/*
 * Function callback that, when invoked with an ActionInput, invalidates its node key and returns
 * null. The kind byte records which constructor built it; both branches of invoke behave the same.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer2 implements Function1 {
    public final byte kind;
    public final NodeKey nodeKey;
    /**
     * Kept from construction; invoke does not read it.
     */
    public final List list;

    public ActionConsumer2(TypeAttributes typeAttributes, NodeKey nodeKey, List list, boolean flag) {
        // Set to 0 here and to 1 in the other constructor so invoke can switch on the construction
        // path.
        this.kind = 0;
        this.nodeKey = nodeKey;
        this.list = list;
    }

    public ActionConsumer2(MemberScope memberScope, TypeAttributes typeAttributes, NodeKey nodeKey, List list, boolean flag) {
        this.kind = 1;
        this.nodeKey = nodeKey;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ActionInput input = (ActionInput) obj;
                // A null input throws a NullPointerException before invalidation happens, and the
                // cast fails for any argument that is not an ActionInput.
                input.getClass();
                this.nodeKey.invalidate();
                return null;
            default:
                ActionInput otherInput = (ActionInput) obj;
                otherInput.getClass();
                this.nodeKey.invalidate();
                return null;
        }
    }
}
