/*
 * Composable lambda that takes a Composer and a changed-flags int, with the body chosen by caseId.
 * Cases 0 and 1 pass the stored size and the captured content to a material helper. Any other case
 * shows ElevatedSurface: inside a size-constrained box node when size is specified, and directly
 * with the captured modifier otherwise. Each case lets the composer skip the group, and each
 * returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public final byte caseId;
    public final long size;
    public final Object captured;

    public ComposeLambda2(Object obj, long j, byte b) {
        this.caseId = b;
        this.size = j;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        boolean z = true;
        Object obj3 = this.captured;
        switch (i) {
            case 0:
                Function2 content = (Function2) obj3;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When bits 0-1 of the flags equal 2, the second argument is false. For example,
                // flags 6 give (0, false) and flags 1 give (1, true). The composer then decides
                // whether the body runs.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    androidx.compose.material.b.c(this.size, null, content, composerImpl, 0, 6);
                } else {
                    // Skipping moves the composer past this group's recorded content, which keeps
                    // the slot table aligned with the previous composition.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Identical to case 0; only the caseId differs.
            case 1:
                Function2 content2 = (Function2) obj3;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    androidx.compose.material.b.c(this.size, null, content2, composerImpl2, 0, 6);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) obj3;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if ((intValue3 & 3) == 2) {
                    z = false;
                }
                int i2 = intValue3 & 1;
                ComposerImpl composer4 = (ComposerImpl) composer3;
                if (composer4.shouldExecute(i2, z)) {
                    long j = this.size;
                    // an unspecified size draws without a size constraint
                    if (j != 9205357640488583168L) {
                        // Each branch opens its own replace group key. Switching between a
                        // specified and an unspecified size therefore replaces the content instead
                        // of reusing it.
                        composer4.startReplaceGroup(-1244013944);
                        // Constrains the captured modifier with the width and height unpacked from
                        // the packed size.
                        Modifier m = SizeModifiers.sizeIn(modifier, DpSizeUtil.width(j), DpSizeUtil.height(j), 0.0f, 0.0f, 12);
                        IntrinsicMeasurePolicy rememberBoxMeasurePolicy = BoxLayout.measurePolicy(PointerSupport.TOP_CENTER, false);
                        // The key hash, the current composition locals and the materialized
                        // modifier are gathered before the node opens, and are written into it
                        // below.
                        int compositeKeyHash = Long.hashCode(composer4.compoundKeyHash);
                        ResolveScope currentCompositionLocalScope = composer4.currentCompositionLocalScope();
                        Modifier modifierMaterializeModifier = androidx.compose.ui.b.c(composer4, m);
                        NodeFactory.COMPANION.getClass();
                        Function0 constructor = androidx.compose.ui.node.d.b;
                        composer4.startReusableNode();
                        // While inserting, a new node is created from the factory; otherwise the
                        // node already in place is reused.
                        if (composer4.inserting) {
                            composer4.createNode(constructor);
                        } else {
                            composer4.useNode();
                        }
                        ComposeEffects.update(composer4, rememberBoxMeasurePolicy, androidx.compose.ui.node.d.f);
                        ComposeEffects.update(composer4, currentCompositionLocalScope, androidx.compose.ui.node.d.e);
                        ComposeEffects.updateKeyHash(composer4, compositeKeyHash, androidx.compose.ui.node.d.g);
                        ComposeEffects.applyUpdate(composer4, androidx.compose.ui.node.d.h_2);
                        ComposeEffects.update(composer4, modifierMaterializeModifier, androidx.compose.ui.node.d.d);
                        // The surface takes a null modifier here because the caller's modifier and
                        // size are already on the box.
                        ElevationDefaults.ElevatedSurface(null, 0, composer4, 1);
                        // end(true) closes the reusable node and end(false) closes the replace
                        // group, in the reverse order of opening.
                        composer4.end(true);
                        composer4.end(false);
                    } else {
                        composer4.startReplaceGroup(-1243644858);
                        // Without a size no box node is created, and the captured modifier goes
                        // straight to the surface.
                        ElevationDefaults.ElevatedSurface(modifier, 0, composer4, 0);
                        composer4.end(false);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
