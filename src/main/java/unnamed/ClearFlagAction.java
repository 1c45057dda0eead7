/*
 * A no-argument callback that, when invoked, sets the target's flag to false and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagAction implements Function0 {
	public final byte kind;
    public final FlagOwner target;

    public ClearFlagAction(FlagOwner target, byte kind) {
		this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
		FlagOwner target = this.target;
        // Both branches set the flag to false, so the kind byte does not change the outcome.
        switch (kind) {
            case 0:
                target.flag = false;
                break;
            default:
                target.flag = false;
                break;
        }
        return Unit.INSTANCE;
    }
}
