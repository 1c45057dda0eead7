/*
 * Maps LayoutNode.LayoutState ordinals to switch case numbers: Idle maps to 1 and every other
 * state stays 0.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public abstract class LayoutStateSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState;

    static {
        int[] map = new int[LayoutNode.LayoutState.values().length];
        try {
            map[LayoutNode.LayoutState.Idle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState = map;
    }
}
