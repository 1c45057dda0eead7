/*
 * Adapts a three-argument content lambda into a two-argument function that takes a Composer and a
 * changed-flags Int. The row and column branches emit one layout node by hand: decide whether to
 * execute, build a measure policy, open a reusable node, create or reuse it, push the policy,
 * local map, key hash and modifier into it, run content inside it, then close it. The result is
 * Unit for these branches and the helper's own result for the delegating ones.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.stripe.android.link.ui.FullScreenContentKt

// Variant 0 emits a full-width row around [content], the default variant a column;
// variants 1 and 2 delegate to the full-screen content helpers.
class ComposeContentLambda(
    @JvmField val content: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val variant: Byte,
) : Function2<Any?, Any?, Any?> {

    /**
     * p1 must be a Composer and p2 an Int, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = EmptyModifier.INSTANCE
        val composer = p1 as Composer
        val changed = p2 as Int
        // Every value other than 0, 1 and 2, including negative bytes, takes the column branch.
        return when (variant.toInt()) {
            0 -> {
                val impl = composer
                // The second argument is false only when the low two bits of changed equal 2. For
                // example, changed = 2 gives shouldExecute(0, false), while changed = 0 gives (0,
                // true).
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val rowModifier = SizeModifiers.fillMax(modifier, 1.0f)
                    val measurePolicy = RowMeasurePolicies.create(
                        Arrangements.rowArrangement,
                        Alignments.rowAlignment,
                        impl,
                        54,
                    )
                    val keyHash = CompositeKeys.currentHash(impl)
                    val localMap = impl.currentLocalMap()
                    val materialized = androidx.compose.ui.b.c(impl, rowModifier)
                    val factory = androidx.compose.ui.node.d.b
                    impl.startReusableNode()
                    // While inserting, a new node is created from factory; otherwise the existing
                    // node at this position is reused.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, measurePolicy, androidx.compose.ui.node.d.f)
                    NodeUpdater.set(impl, localMap, androidx.compose.ui.node.d.e)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so a recomposition with the same hash skips this update.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        CompositeKeyUpdater.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(impl, materialized, androidx.compose.ui.node.d.d)
                    // content receives the row scope, the composer and the fixed flag 6.
                    content.invoke(RowContentScope.INSTANCE, impl, 6)
                    // Closes the node opened by startReusableNode; each opened node must be ended
                    // before returning, or the composer's groups go out of balance.
                    impl.end(true)
                } else {
                    // When execution isn't needed, the group's recorded content is kept and
                    // skipped over.
                    impl.skipToGroupEnd()
                }
                Unit
            }
            // changed is passed through unchanged, and the helper's return value becomes this
            // call's result.
            1 -> FullScreenContentKt.c(content, composer, changed)
            2 -> FullScreenContentKt.h(content, composer, changed)
            else -> {
                val impl = composer
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Unlike the row branch, the column branch keeps the unmodified EmptyModifier,
                    // passes 0 instead of 54 and runs content in the column scope.
                    val measurePolicy = ColumnMeasurePolicies.create(
                        Arrangements.columnArrangement,
                        Alignments.columnAlignment,
                        impl,
                        0,
                    )
                    val keyHash = CompositeKeys.currentHash(impl)
                    val localMap = impl.currentLocalMap()
                    val materialized = androidx.compose.ui.b.c(impl, modifier)
                    val factory = androidx.compose.ui.node.d.b
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, measurePolicy, androidx.compose.ui.node.d.f)
                    NodeUpdater.set(impl, localMap, androidx.compose.ui.node.d.e)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        CompositeKeyUpdater.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(impl, materialized, androidx.compose.ui.node.d.d)
                    content.invoke(ColumnContentScope.INSTANCE, impl, 6)
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
