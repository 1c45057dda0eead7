/*
 * A Compose modifier node that publishes its info field under the MarketIdSemantics key when
 * semantics are collected. The value stored is whatever info holds at the time of that call.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.reflect.KProperty;

public final class SemanticsPropertyNode extends Modifier.Node implements SemanticsModifierNode {
    public SemanticsInfo info;

    @Override
    public void applySemantics(SemanticsPropertyReceiver setter) {
        SemanticsInfo currentInfo = null;
        // These getClass calls throw NullPointerException if the receiver, info or the key is
        // null, before anything is set.
        setter.getClass();
        currentInfo = this.info;
        KProperty[] properties = MarketIdSemantics.marketIdProperties;
        currentInfo.getClass();
        KProperty property = MarketIdSemantics.marketIdProperties[0];
        SemanticsPropertyKey key = MarketIdSemantics.marketIdSemantics;
        key.getClass();
        setter.set(key, currentInfo);
    }
}
