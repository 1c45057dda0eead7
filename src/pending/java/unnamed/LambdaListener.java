package unnamed;

import kotlin.jvm.functions.Function1;

public final class LambdaListener extends ModifierNode3 implements SemanticsConfigurable {
    public final Function1 callback;

    public LambdaListener(Function1 callback) {
        this.callback = callback;
    }

    @Override // unnamed.SemanticsConfigurable
    public final void applySemantics(SemanticsValueSetter semanticsValueSetter) {
        this.callback.invoke(semanticsValueSetter);
    }
}
