/*
 * Adapts a generic composable call into a LabeledField call for a context menu row. It fills in
 * each argument's change state before deciding whether to recompose or skip.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposableContentWrapper implements ComposableFunction {
    @Override
    public final Object invoke(Object labelValue, Boolean currentValue, Object colorsValue, Object rowContentValue,
            Object actionValue, Composer composer, Integer changedFlags) {
        String label = (String) labelValue;
        boolean isCurrent = currentValue;
        ContextMenuColors colors = (ContextMenuColors) colorsValue;
        Function3 rowContent = (Function3) rowContentValue;
        Function0 action = (Function0) actionValue;
        int value = changedFlags;
        ModifierCompanion modifier = ModifierCompanion.SINGLETON;

        // Each argument owns a three-bit slot in the flags; a slot the caller left at zero is
        // filled from the composer with 4 if the argument changed and 2 if not, shifted into that
        // slot.
        if ((value & 6) == 0) {
            value |= composer.changed(modifier) ? 4 : 2;
        }
        if ((value & 48) == 0) {
            value |= composer.changed(label) ? 32 : 16;
        }
        if ((value & 384) == 0) {
            value |= composer.changed(isCurrent) ? 256 : 128;
        }
        if ((value & 3072) == 0) {
            value |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((value & 24576) == 0) {
            value |= composer.changedInstance(rowContent) ? 16384 : 8192;
        }
        if ((196608 & value) == 0) {
            value |= composer.changedInstance(action) ? 131072 : 65536;
        }
        int forceBit = value & 1;
        // When the composer does not allow execution, skipToGroupEnd keeps its group structure in
        // step without running the body.
        if (composer.shouldExecute(forceBit, (599187 & value) != 599186)) {
            // Repacks the slots into LabeledField's parameter order: label, isCurrent and colors
            // move down one slot, the modifier moves from the first slot to the fourth, and
            // rowContent and action stay put.
            ContentSectionComponents.LabeledField(label, isCurrent, colors, modifier, rowContent, action, composer, 
               ((value >> 3) & 1022) | 
               ((value << 9) & 7168) | 
               (value & 57344) | 
               (value & 458752));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
