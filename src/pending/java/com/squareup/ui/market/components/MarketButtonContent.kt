/*
 * Composes the inside of a market button: a Box that holds the loading indicator and the button
 * content, with a crossfade between the two driven by loadingState. MarketButtonContent animates a
 * content alpha toward 0 or 1, takes its complement as the indicator alpha, and emits the Box
 * layout node by hand. LoadingIndicatorContent draws the indicator and adds a test tag only when
 * it is fully opaque. The alpha tween and both visibility transitions share one duration, so they
 * stay in step.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.Modifier
import com.squareup.ui.market.text.TextValue
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import unnamed.Alignments
import unnamed.AlphaModifiers
import unnamed.BoxLayouts
import unnamed.BoxScopeImpl
import unnamed.ButtonAnimationDefaults
import unnamed.ButtonIcon
import unnamed.ButtonState
import unnamed.ButtonStyle
import unnamed.ComposableLambdas
import unnamed.Composer2
import unnamed.ComposerImpl2
import unnamed.CompositeKeys
import unnamed.EmptyModifier
import unnamed.LoadingInProgress
import unnamed.LoadingState
import unnamed.NodeKeys
import unnamed.NodeUpdates
import unnamed.TestTagModifiers
import unnamed.TrailingAccessory
import unnamed.Tweens
import unnamed.VisibilityScope

private class MarketButtonContent(
    private val loadingState: LoadingState?,
    private val text: TextValue,
    private val leadingIcon: ButtonIcon?,
    private val trailingIcon: ButtonIcon?,
    private val trailingAccessory: TrailingAccessory?,
    private val maxLines: Int,
    private val overflow: Int,
    private val indicationState: ButtonState,
    private val style: ButtonStyle,
) : Function2<Composer2, Int, Unit> {
  override fun invoke(composer: Composer2, flags: Int) {
    // Skipping is considered only when the low two bits of flags equal 2: flags 6 gives 6 and 3 =
    // 2 and may skip, while flags 3 gives 3 and always recomposes.
    if ((flags and 3) == 2) {
      val skippingComposer = composer as ComposerImpl2
      if (skippingComposer.isSkipping()) {
        skippingComposer.skipToGroupEnd()
        return
      }
    }
    // Truncated to Int once and reused for the alpha tween and both visibility transitions, so all
    // three run for the same length.
    val durationMillis = ButtonAnimationDefaults.durationMillis.toInt()
    // The target alpha is 0 while loadingState is LoadingInProgress and 1 otherwise, including
    // when loadingState is null.
    val contentAlpha = androidx.compose.animation.core.b.b(
        if (loadingState is LoadingInProgress) 0f else 1f,
        Tweens.tween(durationMillis, 0, null, 6),
        "market-button-content-alpha",
        null,
        composer,
        3072,
        20
    )
    // The indicator alpha is the complement of the content alpha. Content alpha 0.25 partway
    // through gives 0.75, and it is exactly 1 only once the content alpha reaches 0.
    val loadingAlpha = 1f - (contentAlpha.value as Number).toFloat()

    // Box layout node holding the loading indicator and the button content.
    val measurePolicy = BoxLayouts.measurePolicy(Alignments.TopStart, false)
    // Read before the node starts so it can be compared with the remembered hash below.
    val compositeKeyHash = CompositeKeys.currentHash(composer)
    val composerImpl = composer as ComposerImpl2
    val localMap = composerImpl.currentLocalMap()
    val emptyModifier = EmptyModifier.INSTANCE
    val boxModifier = androidx.compose.ui.b.c(composer, emptyModifier)
    val nodeFactory = androidx.compose.ui.node.d.b
    // Opens the node group that end(true) at the bottom closes; everything emitted in between
    // lands inside this Box.
    composerImpl.startReusableNode()
    // A new node is created only on first insertion; on recomposition the existing node is reused.
    if (composerImpl.inserting) {
      composerImpl.createNode(nodeFactory)
    } else {
      composerImpl.useNode()
    }
    NodeUpdates.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
    NodeUpdates.set(composer, localMap, androidx.compose.ui.node.d.e)
    val setCompositeKeyHash = androidx.compose.ui.node.d.g
    // The hash is written only when inserting or when the remembered value differs, which avoids a
    // redundant node update on every recomposition.
    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
      NodeKeys.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
    }
    NodeUpdates.set(composer, boxModifier, androidx.compose.ui.node.d.d)
    // Centre alignment is applied through the box scope, so the indicator is centred even though
    // the measure policy aligns to TopStart.
    val centeredModifier = BoxScopeImpl.INSTANCE.align(emptyModifier, Alignments.Center)
    // Receives the in-progress check and the remembered indicator content, so the indicator is
    // tied to the same loading condition as the alpha target.
    androidx.compose.animation.a.f(
        loadingState is LoadingInProgress,
        centeredModifier,
        androidx.compose.animation.i.c(Tweens.tween(durationMillis, 0, null, 6), 2),
        androidx.compose.animation.i.d(Tweens.tween(durationMillis, 0, null, 6), 2),
        null,
        ComposableLambdas.remember(1991729611, LoadingIndicatorContent(style, loadingAlpha), composer),
        composer,
        196608,
        16
    )
    // The content is composed whatever the loading state, and only its alpha changes, so it keeps
    // taking part in the Box layout while hidden.
    MarketButtonKt.ButtonContent(
        text,
        leadingIcon,
        trailingIcon,
        trailingAccessory,
        maxLines,
        overflow,
        indicationState,
        style,
        AlphaModifiers.alpha(emptyModifier, (contentAlpha.value as Number).toFloat()),
        composer,
        0,
        0
    )
    // Closes the reusable node opened above and must remain the last emission in this method.
    composerImpl.end(true)
  }
}

/**
 * Draws the loading indicator inside the visibility scope, using the alpha it was built with to
 * decide whether to tag it.
 */
private class LoadingIndicatorContent(
    private val style: ButtonStyle,
    private val loadingIndicatorAlpha: Float,
) : Function3<VisibilityScope, Composer2, Int, Unit> {
  override fun invoke(scope: VisibilityScope, composer: Composer2, flags: Int) {
    val modifier: Modifier = EmptyModifier.INSTANCE
    MarketButtonKt.LoadingIndicator(
        if (loadingIndicatorAlpha == 1f) {
          TestTagModifiers.testTag(modifier, "button_loading_indicator_modifier_test_tag")
        } else {
          modifier
        },
        0,
        composer,
        0
    )
  }
}
