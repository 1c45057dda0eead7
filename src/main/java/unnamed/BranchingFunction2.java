/*
 * Composable lambda that renders one item of a LazyLayoutItemProvider with a stored key and
 * argument. The constructor used fixes kind, which picks either a path the composer may skip or a
 * path that always renders.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BranchingFunction2 implements Function2 {
    public final byte kind;
    public final LazyLayoutItemProvider content;
    public final int key;
    public final Object arg;

    @Override
    public final Object invoke(Object context, Object changed) {
        Composer composeContext = (Composer) context;
        Integer changedFlags = (Integer) changed;
        switch (this.kind) {
            case 0: {
                int flags = changedFlags;
                // Low two bits equal to 2 make shouldRun false, which lets the composer skip; for
                // example flags 2 gives false, while flags 0 or 3 give true.
                boolean shouldRun = (flags & 3) != 2;
                Composer contextImpl = composeContext;
                if (contextImpl.shouldExecute(shouldRun, flags & 1)) {
                    this.content.Item(this.key, this.arg, contextImpl, 0);
                } else {
                    contextImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Always renders, passing the changed value that updateChangedFlags(1) derives
                // instead of the 0 used by the other branch.
                this.content.Item(this.key, this.arg, composeContext, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The int parameter is never read and only tells this constructor apart from the other; it
     * selects kind 1.
     */
    public BranchingFunction2(LazyLayoutItemProvider content, int key, Object arg, int ignored) {
        this.kind = 1;
        this.content = content;
        this.key = key;
        this.arg = arg;
    }

    public BranchingFunction2(int key, LazyLayoutItemProvider content, Object arg) {
        this.kind = 0;
        this.content = content;
        this.key = key;
        this.arg = arg;
    }
}
