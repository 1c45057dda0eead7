/*
 * Composable that emits one layout node per content range in the list and passes each range's
 * slice of the annotated string's text to that range's own composable lambda. It checks which
 * arguments changed, skips the body when nothing did, and registers a block to run it again on
 * recomposition.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class ComposeItemsRenderer {
    public static final Pair emptyListPair = new Pair(CollectionsKt.emptyList(), CollectionsKt.emptyList());

    public static final void renderItems(AnnotatedString markdownString, List list, Composer p2, int $changed) {
        var composer = (ComposerImpl) p2;
        composer.startRestartGroup(-1794596951);
        int dirty;
        // Each argument owns two bits of $changed; when the caller left them unset they are filled
        // here, 4 if markdownString changed and 2 if not, 32 or 16 likewise for list.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(markdownString) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(list) ? 32 : 16;
        }
        // With neither argument changed dirty is 2 | 16 = 18, so (dirty & 0x13) == 18 and
        // shouldExecute may skip the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int size = list.size();
            for (int index = 0; index < size; index++) {
                var next = (ContentRange) list.get(index);
                var lambda = (Function3) next.item;
                final var start = next.start;
                final var end = next.end;
                // The measure policy is stored on the first composition and read back on later
                // ones.
                var remembered = composer.rememberedValue();
                if (remembered == ComposerCompanion.empty) {
                    remembered = LayoutKind.measurePolicy;
                    composer.updateRememberedValue(remembered);
                }
                var measurePolicy = (MeasurePolicy) remembered;
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                var localMap = composer.currentCompositionLocalMap();
                var modifier = androidx.compose.ui.b.c(composer, EmptyModifier.INSTANCE);
                Function0 factory = androidx.compose.ui.node.d.b;
                composer.startReusableNode();
                // A node is created only while inserting; otherwise the node already at this
                // position is reused.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeEffects.set(composer, measurePolicy, androidx.compose.ui.node.d.f);
                ComposeEffects.set(composer, localMap, androidx.compose.ui.node.d.e);
                ComposeEffects.setInt(composer, keyHash, androidx.compose.ui.node.d.g);
                ComposeEffects.init(composer, androidx.compose.ui.node.d.h_2);
                ComposeEffects.set(composer, modifier, androidx.compose.ui.node.d.d);
                // start and end go straight to subSequence, so they must lie within the string.
                lambda.invoke(markdownString.subSequence(start, end).text, composer, 0);
                composer.end(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        var endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block repeats this call with the original $changed, not dirty.
            endRestartGroup.updateBlock = new RenderItemsLambda(markdownString, list, $changed, (byte) 0);
        }
    }
}
