/*
 * Adapts a three-argument Compose call into a call of content with key inserted as the second
 * argument. The change bits decide whether content runs or the group is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaWrapper2 implements Function3 {
    public final androidx.compose.runtime.internal.a content;
    public final int key;

    public ComposableLambdaWrapper2(androidx.compose.runtime.internal.a content, int key) {
        this.content = content;
        this.key = key;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        InternalValue internalValue = (InternalValue) o;
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composer).changed(internalValue) ? 4 : 2;
        }
        // Masking with 0x13 keeps bits 1, 2 and 16. A result of 18 (16 + 2) means the value is
        // marked unchanged with bit 16 set and bit 1 clear, and only in that case is shouldRun
        // false.
        boolean shouldRun = (intValue & 0x13) != 18;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
            this.content.invoke(internalValue, Integer.valueOf(this.key), composerImpl, Integer.valueOf(intValue & 0xe));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
