package unnamed;

import kotlin.reflect.KProperty;

public final class SemanticsPropertyNode extends ModifierNode3 implements SemanticsConfigurable {
    public SemanticsInfo info;

    @Override
    public void applySemantics(SemanticsValueSetter setter) {
        SemanticsInfo currentInfo = null;
        // These getClass calls are null checks, so a null setter or info throws before anything is
        // set.
        setter.getClass();
        currentInfo = this.info;
        KProperty[] properties = MarketIdSemantics.marketIdProperties;
        currentInfo.getClass();
        KProperty property = MarketIdSemantics.marketIdProperties[0];
        androidx.compose.ui.semantics.g key = MarketIdSemantics.marketIdSemantics;
        key.getClass();
        // info is stored under the marketIdSemantics key.
        setter.setSemanticsValue(key, currentInfo);
    }
}
