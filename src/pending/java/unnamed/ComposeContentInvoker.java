/*
 * Captured content function that, when Compose calls it with a composer and change flags, either
 * re-renders ComposeContentLayout with the seven stored arguments or skips the group.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker implements Function2 {
    public final androidx.compose.runtime.internal.a content;
    public final Modifier slotTable;
    public final Function2 startFunction;
    public final Function2 endFunction;
    public final AlignmentStrategy style;
    public final long startValue;
    public final long endValue;
    public ComposeContentInvoker(androidx.compose.runtime.internal.a content, Modifier slotTable, Function2 startFunction, Function2 endFunction, AlignmentStrategy style, long startValue, long endValue) {
        this.content = content;
        this.slotTable = slotTable;
        this.startFunction = startFunction;
        this.endFunction = endFunction;
        this.style = style;
        this.startValue = startValue;
        this.endValue = endValue;
    }
    @Override
public Object invoke(Object composer, Object flags) {
        Composer composerArg = (Composer)composer;
        int changed = ((Number)flags).intValue();
        // The low two bits decide the call: changed = 2 gives shouldRun false and forceFlag 0,
        // while changed = 3 gives shouldRun true and forceFlag 1.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl)composerArg;
        // When P returns false, skipToGroupEnd skips the group and the stored arguments are not
        // read; render always gets 0 as its last argument.
        if (composerImpl.P(forceFlag, shouldRun)) {
            ComposeContentLayout.render(this.content, this.slotTable, this.startFunction, this.endFunction, this.style, this.startValue, this.endValue, composerImpl, 0);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
