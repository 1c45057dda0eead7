/*
 * Builds a table from the ordinals of the AwaitTouchSlop enum to switch case numbers, so a switch
 * over that enum can index the array by ordinal; unmapped slots hold 0.
 */
package unnamed;

import androidx.compose.foundation.gestures.IndirectPointerInputDragCycleDetector;

public abstract class AwaitTouchSlopWhenMappings {
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop;

    static {
        int[] mapping = new int[IndirectPointerInputDragCycleDetector.DragDetectionState.AwaitDown.AwaitTouchSlop.values().length];
        try {
            // NotInitialized becomes case 1; if this lookup fails, every slot stays 0 and a switch
            // using the table takes its default branch.
            mapping[IndirectPointerInputDragCycleDetector.DragDetectionState.AwaitDown.AwaitTouchSlop.NotInitialized.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
            // the constant may be absent at runtime
        }
        $SwitchMap$androidx$compose$foundation$gestures$IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop = mapping;
    }
}
