/*
 * Compose modifier node that can read composition locals and holds one mutable two-argument
 * function, pendingValue.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

import kotlin.jvm.functions.Function2;

public final class SettingsState extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public Function2 pendingValue;
}
