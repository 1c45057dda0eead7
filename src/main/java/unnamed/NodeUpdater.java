package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Writes a layout node's properties while its node group is open, as the runtime's node updater
 * does: set applies a value only when it is new or differs from the remembered one, update applies
 * it at once (callers check first), init runs a block on the node once, when it is inserted, and reconcile runs
 * one on it at every pass.
 * The fields are the layout node's factory and setters.
 */
public final class NodeUpdater {
    public static final Function0<Object> Constructor = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, Object, Unit> SetMeasurePolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> SetResolvedCompositionLocals = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> SetModifier = (Function2) ComposeUiNode.Companion.getSetModifier();
    public static final Function2<Object, Object, Unit> SetCompositeKeyHash = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function1<Object, Unit> ApplyOnDeactivatedNodeAssertion = (Function1) ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();

    private NodeUpdater() {
    }

    public static void set(Composer composer, Object value, Function2<Object, Object, Unit> block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            update(composer, value, block);
        }
    }

    public static void update(Composer composer, Object value, Function2<Object, Object, Unit> block) {
        composer.updateRememberedValue(value);
        composer.apply(value, block);
    }

    public static void init(Composer composer, Function1<Object, Unit> block) {
        if (composer.getInserting()) {
            composer.apply(Unit.INSTANCE, (node, unit) -> block.invoke(node));
        }
    }

    public static void reconcile(Composer composer, Function1<Object, Unit> block) {
        composer.apply(Unit.INSTANCE, (node, unit) -> block.invoke(node));
    }
}
