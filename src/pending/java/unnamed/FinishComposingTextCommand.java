/*
 * An edit command that ends text composition by setting the buffer's composition start and end to
 * -1. It has no state, so all instances are equal, and hashCode uses the Kotlin class so that it
 * agrees with equals.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class FinishComposingTextCommand implements Event2 {
    @Override // unnamed.Event2
    public final void apply(TextEditBuffer textEditBuffer) {
        textEditBuffer.compositionStart = -1;
        textEditBuffer.compositionEnd = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
