/*
 * Each invoke allocates a new array with one slot per flow and every slot null: Boolean elements
 * when kind is 0, RuleResult elements for any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public final class ArrayFactory implements Function0 {
    public final byte kind;
    public final Flow[] flows;

    public ArrayFactory(Flow[] channels, byte b) {
        this.kind = b;
        this.flows = channels;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new Boolean[this.flows.length];
            default:
                return new RuleResult[this.flows.length];
        }
    }
}
