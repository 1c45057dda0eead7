package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/**
 * Node state whose pendingValue stays mutable and starts as null.
 */
public final class SettingsState extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public ComposeLambdaWrapper pendingValue;
}
