/*
 * Packs three captured values and a byte selector into a single Function2 that Compose calls with
 * a Composer and an Int of changed flags, and invoke branches on the selector to pick the work.
 * Some branches emit a layout node themselves (a column or a box), while the rest pass the three
 * values, in a fixed order, to a screen or activity function together with the composer and flags.
 * Every node-building branch follows one sequence: compute the measure policy, key hash,
 * composition locals and materialized modifier, open the node, set those values on it, compose the
 * children, then close it with endNode. When the flags and composer allow a skip, skipToGroupEnd
 * runs instead, so the group is never left half open. Captured values are cast to the types each
 * branch expects, so a selector paired with the wrong values fails with a cast exception on the
 * first call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner as OwnerValue
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.lorbelor.CurrencySelectorElementView
import com.stripe.android.checkout.Checkout
import com.stripe.android.financialconnections.features.common.IconSize
import com.stripe.android.financialconnections.features.common.ShapedIconKt
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupScreenKt
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupScreenKt
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState
import com.stripe.android.financialconnections.ui.components.TopAppBarKt
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodState
import com.stripe.android.link.ui.signup.SignUpScreenKt
import com.stripe.android.link.ui.signup.SignUpScreenState
import com.stripe.android.link.ui.verification.VerificationBodyKt
import com.stripe.android.link.ui.verification.VerificationViewState
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetActivity
import com.stripe.android.paymentsheet.addresselement.AutocompleteActivity
import com.stripe.android.paymentsheet.addresselement.AutocompleteAppearanceContext
import com.stripe.android.paymentsheet.addresselement.AutocompleteContract
import com.stripe.android.shoppay.ShopPayActivity
import com.stripe.android.uicore.elements.OTPElement
import com.stripe.android.uicore.elements.TextFieldController
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState
import com.stripe.android.uicore.navigation.KeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.focus.FocusRequester as FocusHandle
import androidx.compose.ui.graphics.Color as ColorHolder
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.layout.layoutId
import androidx.compose.material.outlineCutout
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import com.squareup.workflow1.ui.ViewEnvironment as WorkflowEnvironment

/**
 * Shared two-argument callback; [kind] selects which composable or dialog update runs.
 */
class ComposableDispatcher(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the same dispatcher when the third value is a composable lambda; it delegates to the
     * primary constructor with the same three values and kind.
     */
    constructor(
        arg0: Any?,
        arg1: Any?,
        arg2: ComposableLambda?,
        flags: Int,
        kind: Byte,
    ) : this(arg0, arg1, arg2, kind)

    /**
     * p1 must be the Composer and p2 the changed-flags Int. The node-building branches return
     * Unit, while each forwarding branch returns whatever its target call returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The byte is widened to Int before matching, and any value that no branch lists falls
        // through to the else branch.
        return when (kind.toInt()) {
            2 -> {
                val currentContent = arg0 as Function2<Any?, Any?, Any?>?
                val priorContent = arg1 as Function2<Any?, Any?, Any?>?
                val contentVisible = arg2 as ComposableLambda
                val changed = p2 as Int
                // True unless the two low bits are exactly 0b10. For example, changed = 6 gives 6
                // and 3 = 2, so this is false and the composer may skip, while changed = 0 gives
                // 0, so this is true and the body runs.
                val effectiveSlotCount = (changed and 0b11) != 0b10
                val mask0 = changed and 0b1
                val slotCount = p1 as Composer
                // The low bit of changed is passed as the second argument, together with the check
                // above, and the composer decides whether the body must run or can be skipped.
                if (slotCount.shouldExecute(effectiveSlotCount, mask0)) {
                    // The column is top-arranged and start-aligned. Its policy is obtained through
                    // the composer before the node is opened, so it is ready to set on the node.
                    val measurePolicy = ColumnLayouts.measurePolicy(Arrangement.Top, Alignment.Start, slotCount, 0)
                    val keyHash = slotCount.compositeKeyHashCode.hashCode()
                    val m1 = slotCount.currentCompositionLocalMap
                    // A bare Modifier is still materialized against the composer so that the node
                    // receives a resolved modifier, as in the other node branches.
                    val f = slotCount.materialize(Modifier)
                    val m2 = NodeUpdater.Constructor

                    // A node is opened first. It is created on first insertion and reused on
                    // recomposition. The matching endNode() closes it after the content.
                    slotCount.startNode()
                    if (slotCount.inserting) slotCount.createNode(m2) else slotCount.useNode()

                    // These setters target the node opened just above, so they must come after
                    // createNode or useNode and before any child is composed.
                    NodeUpdater.set(slotCount, measurePolicy, NodeUpdater.SetMeasurePolicy)
                    NodeUpdater.set(slotCount, m1, NodeUpdater.SetResolvedCompositionLocals)

                    val m4 = NodeUpdater.SetCompositeKeyHash
                    // The hash is pushed to the node on first insertion, or when the slot value
                    // differs from the current hash. For example, an unchanged hash on
                    // recomposition skips the update.
                    if (slotCount.inserting || slotCount.rememberedValue() != keyHash) {
                        NodeUpdater.update(slotCount, keyHash, m4)
                    }
                    val m3 = NodeUpdater.SetModifier
                    NodeUpdater.set(slotCount, f, m3)

                    val a1 = if (currentContent == null) {
                        // The null and non-null branches use replace-group keys that differ by
                        // one. Switching between having and not having content is therefore seen
                        // as a different group, and the old slot contents are dropped.
                        slotCount.startReplaceGroup(-97968969)
                        slotCount.endReplaceGroup()
                        null
                    } else {
                        slotCount.startReplaceGroup(-97968968)
                        // The content is wrapped in a tracked composable lambda with a fixed key,
                        // so the same key is found in the slot table on each recomposition.
                        val lambda = composableLambda(slotCount, 1737550099, true, SlotLambda(currentContent, 0))
                        slotCount.endReplaceGroup()
                        lambda
                    }

                    val _content = if (priorContent == null) {
                        slotCount.startReplaceGroup(-97547524)
                        null
                    } else {
                        slotCount.startReplaceGroup(-97547523)
                        composableLambda(slotCount, 1265552690, true, SlotLambda(priorContent, 1))
                    }
                    // One endReplaceGroup closes whichever of the two replace groups was opened just
                    // above.
                    slotCount.endReplaceGroup()
                    // Both wrapped slots are handed over even when one or both are null. The
                    // constant 6 is passed as that call's changed flags.
                    SlotPairLayout.render(a1, _content, slotCount, 6)
                    // The third lambda is composed after the slot pair, inside the same column
                    // node, so its children follow those of the pair.
                    contentVisible.invoke(slotCount, 0)

                    slotCount.endNode()
                } else {
                    // This skip path leaves the node and its children exactly as the last
                    // composition produced them.
                    slotCount.skipToGroupEnd()
                }

                Unit
            }
            3 -> {
                val modifier = arg0 as Modifier
                val state = arg1 as MutableState<Any?>
                val content = arg2 as ComposableLambda
                val changed = p2 as Int
                val slotCount = p1 as Composer
                // Same skip test as kind 2, written inline: the body runs unless the two low bits
                // are 0b10, subject to the composer and the low force bit.
                if (slotCount.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The callback is created once and kept in the slot table.
                    var callback = slotCount.rememberedValue()
                    if (callback === Composer.Empty) {
                        // Each layout pass that reports new coordinates writes them into the
                        // state, so composables reading that state see the latest position.
                        callback = { coordinates: androidx.compose.ui.layout.LayoutCoordinates -> state.value = coordinates }
                        slotCount.updateRememberedValue(callback)
                    }
                    // The positioning callback is chained after the caller's modifier, so it
                    // observes the box after the caller's own modifiers are applied.
                    val withCallback = modifier.onGloballyPositioned(callback as (androidx.compose.ui.layout.LayoutCoordinates) -> Unit)
                    // A top-start box policy is used, with true as the second argument.
                    val box = BoxLayouts.measurePolicy(Alignment.TopStart, true)
                    val h94 = slotCount.compositeKeyHashCode.hashCode()
                    val m = slotCount.currentCompositionLocalMap
                    val materialized = slotCount.materialize(withCallback)

                    val m0 = NodeUpdater.Constructor
                    slotCount.startNode()
                    if (slotCount.inserting) slotCount.createNode(m0) else slotCount.useNode()

                    NodeUpdater.set(slotCount, box, NodeUpdater.SetMeasurePolicy)
                    NodeUpdater.set(slotCount, m, NodeUpdater.SetResolvedCompositionLocals)
                    // Unlike the column branches, this one sets the key hash on every composition
                    // without comparing it to the remembered slot value.
                    NodeUpdater.set(slotCount, h94, NodeUpdater.SetCompositeKeyHash)
                    NodeUpdater.init(slotCount, NodeUpdater.ApplyOnDeactivatedNodeAssertion)
                    NodeUpdater.set(slotCount, materialized, NodeUpdater.SetModifier)

                    // The caller's content becomes the box's children, and the box node is closed
                    // only after it returns.
                    content.invoke(slotCount, 0)

                    slotCount.endNode()
                } else {
                    slotCount.skipToGroupEnd()
                }

                Unit
            }
            // Forwards the activity, its contract arguments and the appearance context, in that
            // order, with the composer and flags.
            4 -> AutocompleteActivity.i(
                arg0 as AutocompleteActivity,
                arg1 as AutocompleteContract.Args,
                arg2 as AutocompleteAppearanceContext,
                p1 as Composer,
                p2 as Int
            )
            // Here the bottom-sheet state comes first and the activity second, the reverse of kind
            // 4's order for the activity.
            5 -> AutocompleteActivity.j(
                arg0 as StripeBottomSheetState,
                arg1 as AutocompleteActivity,
                arg2 as AutocompleteAppearanceContext,
                p1 as Composer,
                p2 as Int
            )
            // The first and third captured values are composable lambdas and the second is a
            // Modifier. They are passed in their captured order.
            6 -> {
                val _shape = arg0 as ComposableLambda
                val content = arg1 as Modifier
                val contentColor = arg2 as ComposableLambda

                // p2 is not forwarded here. The flags come from updateChangedFlags applied to the
                // constant 391.
                ContentLayouts.render(
                    _shape,
                    content,
                    contentColor,
                    p1 as Composer,
                    androidx.compose.runtime.updateChangedFlags(391)
                )

                Unit
            }
            7 -> {
                // The state is read while the branch composes, so a new color value makes this
                // branch recompose and provide the new color.
                val textDecoration: State<Any?> = arg0 as MutableState<Any?>
                val onTextLayout = arg1 as androidx.compose.foundation.layout.PaddingValues
                val content = arg2 as Function3<Any?, Any?, Any?, Any?>
                val changed = p2 as Int
                val slotCount = changed and 3 != 2
                val mask0 = changed and 1
                val slotCount2 = p1 as Composer

                if (slotCount2.shouldExecute(slotCount, mask0)) {
                    // LocalContentColor is provided only for the lambda built here, which receives
                    // the padding values and the three-argument content. The constant 56 is passed
                    // as the provider call's flags.
                    CompositionLocals.provide(
                        arrayOf(androidx.compose.material.LocalContentColor provides (textDecoration.value as androidx.compose.ui.graphics.Color)),
                        composableLambda(slotCount2, -869936862, true, ShapedContentLambda(onTextLayout, content, 0)),
                        slotCount2,
                        56
                    )
                } else {
                    slotCount2.skipToGroupEnd()
                }

                Unit
            }
            // Kind 9 composes a box whose first child is the currency selector and whose optional
            // second child is an overlay.
            9 -> {
                val `$this$Content` = arg0 as Checkout
                val currencySelectorAppearance: State<Any?> = arg1 as MutableState<Any?>
                val _showOverlay: State<Any?> = arg2 as MutableState<Any?>
                val changed = p2 as Int

                val slotCount = changed and 3 != 2
                val mask0 = changed and 1
                val slotCount2 = p1 as Composer

                if (slotCount2.shouldExecute(slotCount, mask0)) {
                    val f = BoxLayouts.measurePolicy(Alignment.TopStart, false)
                    val h94 = slotCount2.compositeKeyHashCode.hashCode()
                    val m2 = slotCount2.currentCompositionLocalMap
                    val f1 = slotCount2.materialize(Modifier)

                    val m5 = NodeUpdater.Constructor
                    slotCount2.startNode()
                    if (slotCount2.inserting) slotCount2.createNode(m5) else slotCount2.useNode()

                    NodeUpdater.set(slotCount2, f, NodeUpdater.SetMeasurePolicy)
                    NodeUpdater.set(slotCount2, m2, NodeUpdater.SetResolvedCompositionLocals)

                    val m6 = NodeUpdater.SetCompositeKeyHash
                    if (slotCount2.inserting || slotCount2.rememberedValue() != h94) NodeUpdater.update(
                        slotCount2,
                        h94,
                        m6
                    )
                    NodeUpdater.set(slotCount2, f1, NodeUpdater.SetModifier)

                    // The two stability values are combined with the receiver's shifted left by
                    // three bits, and the result is passed as the changed flags for this call.
                    `$this$Content`.CurrencySelectorContent(
                        currencySelectorAppearance.value as Checkout.CurrencySelectorContentAppearance,
                        slotCount2,
                        Checkout.CurrencySelectorContentAppearance.`$stable` or (Checkout.`$stable` shl 3),
                        0
                    )

                    // Reading the state here makes a change to the overlay flag recompose this
                    // branch and add or remove the overlay.
                    if (_showOverlay.value as Boolean) {
                        slotCount2.startReplaceGroup(-1731246323)
                        // matchParentSize comes from the box scope, so the overlay takes the size
                        // the selector content gave the box rather than changing it.
                        val a2 = with(BoxScopeImpl.INSTANCE) { Modifier.matchParentSize() }
                        val scrollState = Unit
                        // The pointer handler is created once and kept in the slot table.
                        var m3 = slotCount2.rememberedValue()
                        if (m3 === Composer.Empty) {
                            m3 = PointerHandlers.consumeAll
                            slotCount2.updateRememberedValue(m3)
                        }
                        // The pointer input key is the constant Unit, so the remembered handler is
                        // never restarted because of a key change. The overlay is composed after
                        // the selector, which places it above the selector in the box.
                        BoxLayouts.box(
                            PointerInputModifiers.pointerInput(a2, scrollState, m3 as PointerInputEventHandler),
                            slotCount2,
                            0
                        )
                    } else {
                        // An empty group with a different key keeps the slot structure consistent
                        // when no overlay is shown, so toggling the overlay replaces that group.
                        slotCount2.startReplaceGroup(-1734024760)
                    }
                    // This closes the replace group opened in either overlay branch. The next
                    // endNode() closes the box node.
                    slotCount2.endReplaceGroup()
                    slotCount2.endNode()
                } else {
                    slotCount2.skipToGroupEnd()
                }

                Unit
            }
            10 -> {
                // The screen and the activity may be null. The navigator is cast as non-null, so a
                // null navigator throws.
                val screen = arg0 as EmbeddedNavigator.Screen?
                val embeddedNavigator = arg1 as EmbeddedNavigator
                val embeddedSheetActivity = arg2 as EmbeddedSheetActivity?
                val composer = p1 as Composer
                val changed = p2 as Int

                EmbeddedSheetActivity.q(
                    screen,
                    embeddedNavigator,
                    embeddedSheetActivity,
                    composer,
                    changed
                )
            }
            13 -> {
                val style = arg0 as Modifier
                val _externalPaymentMethodData = arg1 as androidx.compose.foundation.layout.PaddingValues
                val content = arg2 as ComposableLambda
                val changed = p2 as Int

                val mask0 = changed and 1
                val effectiveSlotCount = (changed and 0b11) != 0b10

                val slotCount = p1 as Composer
                if (slotCount.shouldExecute(effectiveSlotCount, mask0)) {
                    // Modifier order matters here. The 8.dp vertical padding sits outside the
                    // intrinsic max-height constraint, and the captured padding values sit inside
                    // it. For example, content 40dp tall with 4dp of top and bottom padding
                    // measures 48dp, plus 16dp of outer padding.
                    val f = style.padding(vertical = 8.dp).height(IntrinsicSize.Max).padding(
                        _externalPaymentMethodData
                    )
                    // Despite the variable name, this is a column policy, arranged top and aligned
                    // start.
                    val rowMeasurementHelper = ColumnLayouts.measurePolicy(Arrangement.Top, Alignment.Start, slotCount, 0)
                    val h94 = slotCount.compositeKeyHashCode.hashCode()
                    val m0 = slotCount.currentCompositionLocalMap
                    val modifier = slotCount.materialize(f)

                    val m = NodeUpdater.Constructor
                    slotCount.startNode()
                    if (slotCount.inserting) slotCount.createNode(m) else slotCount.useNode()

                    NodeUpdater.set(slotCount, rowMeasurementHelper, NodeUpdater.SetMeasurePolicy)
                    NodeUpdater.set(slotCount, m0, NodeUpdater.SetResolvedCompositionLocals)

                    val m1 = NodeUpdater.SetCompositeKeyHash
                    if (slotCount.inserting || slotCount.rememberedValue() != h94) NodeUpdater.update(
                        slotCount,
                        h94,
                        m1
                    )
                    NodeUpdater.set(slotCount, modifier, NodeUpdater.SetModifier)

                    // The content is a column-scoped lambda, so ColumnScopeInstance is passed as
                    // its receiver, with 6 as its changed flags.
                    content.invoke(
                        androidx.compose.foundation.layout.ColumnScopeInstance,
                        slotCount,
                        6
                    )

                    slotCount.endNode()
                } else {
                    slotCount.skipToGroupEnd()
                }

                Unit
            }
            14 -> {
                // Forwards the warmup state and two no-argument callbacks, in captured order, with
                // the composer and flags.
                NetworkingLinkLoginWarmupScreenKt.h(
                    arg0 as NetworkingLinkLoginWarmupState,
                    arg1 as Function0<Unit>,
                    arg2 as Function0<Unit>,
                    p1 as Composer,
                    p2 as Int
                )
            }
            15 -> {
                // Forwards the signup payload, a focus requester and a mutable state, in captured
                // order.
                NetworkingLinkSignupScreenKt.v(
                    arg0 as NetworkingLinkSignupState.Payload,
                    arg1 as FocusHandle,
                    arg2 as MutableState<Any?>,
                    p1 as Composer,
                    p2 as Int
                )
            }
            16 -> {
                val currency = arg0 as String
                val state = arg1 as PaymentMethodState
                val m = arg2 as Function1<Any?, Unit>

                // The first value must be a non-null String, the second a payment method state and
                // the third a one-argument callback.
                PaymentMethodScreenKt.g(
                    currency,
                    state,
                    m,
                    p1 as Composer,
                    p2 as Int
                )
            }
            17 -> {
                val environment = arg0 as WorkflowEnvironment
                val renderer = arg1 as TypedKeyProvider
                val rendering = arg2 as com.squareup.workflow1.ui.Screen

                val changed = p2 as Int

                // The skip test is inline: the body is skipped only when the two low bits are 0b10
                // and the composer reports that it is skipping.
                if ((changed and 3) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else {
                    val composer = p1 as Composer
                    // changed records the environment in its own slot, so it must run before
                    // rememberedValue reads the following slot, and it must run on every pass to
                    // keep the slots aligned.
                    val environmentChanged = composer.changed(environment)
                    // The owner is looked up again only when the environment changes.
                    var remembered = composer.rememberedValue()
                    // On first composition the slot is Empty, so the lookup always runs once.
                    // After that it runs again only when the environment differs from the last
                    // one.
                    if (environmentChanged || remembered === Composer.Empty) {
                        // The safe cast turns a missing key, or a value of another type, into
                        // null, and that null is remembered like any owner.
                        val owner = environment.map.get(com.squareup.workflow1.ui.androidx.OnBackPressedDispatcherOwnerKey) as? OwnerValue
                        composer.updateRememberedValue(owner)
                        remembered = owner
                    }
                    val it = remembered as OwnerValue?

                    if (it == null) {
                        // The two branches use different group keys, so gaining or losing a
                        // back-press owner replaces the provided subtree rather than updating it
                        // in place.
                        composer.startReplaceGroup(-1707915035)
                        CompositionLocals.provide(
                            arrayOf(WorkflowComposeRendering.LocalWorkflowEnvironment.provides(environment)),
                            composableLambda(
                                composer,
                                1205385443,
                                true,
                                RendererLambda(renderer, rendering, 0)
                            ),
                            composer,
                            56
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1707758206)
                        // Both the workflow environment and the back-press dispatcher owner are
                        // provided to the rendered content here. The no-owner branch above
                        // provides only the environment.
                        CompositionLocals.provide(
                            arrayOf<androidx.compose.runtime.ProvidedValue<*>>(
                                WorkflowComposeRendering.LocalWorkflowEnvironment.provides(environment),
                                androidx.activity.compose.LocalOnBackPressedDispatcherOwner.provides(it)
                            ),
                            composableLambda(
                                composer,
                                -1577800724,
                                true,
                                RendererLambda(renderer, rendering, 1)
                            ),
                            composer,
                            56
                        )
                        composer.endReplaceGroup()
                    }
                }

                Unit
            }
            19 -> {
                val iconSize = arg0 as IconSize
                val icon = arg1 as androidx.compose.ui.graphics.painter.Painter
                val contentDescription = arg2 as String

                // Forwards the icon size, the painter and a non-null content description string,
                // in captured order.
                ShapedIconKt.a(
                    iconSize,
                    icon,
                    contentDescription,
                    p1 as Composer,
                    p2 as Int
                )
            }
            20 -> {
                val state = arg0 as StripeBottomSheetState
                val scope = arg1 as CoroutineScope
                val activity = arg2 as ShopPayActivity?
                val composer = p1 as Composer
                val changed = p2 as Int

                // The activity may be null, while the sheet state and the coroutine scope must be
                // present.
                ShopPayActivity.j(
                    state,
                    scope,
                    activity,
                    composer,
                    changed
                )
            }
            21 -> {
                val state = arg0 as SignUpScreenState
                val emailController = arg1 as TextFieldController
                val phoneController = arg2 as FocusHandle

                // Forwards the signup state, a text field controller and a focus requester, in
                // captured order.
                SignUpScreenKt.m(
                    state,
                    emailController,
                    phoneController,
                    p1 as Composer,
                    p2 as Int
                )
            }
            // Kind 22 composes a box around the decoration content whose modifier carries the
            // outline cutout for the label.
            22 -> {
                val f: State<Any?> = arg0 as MutableState<Any?>
                val _isEnabled = arg1 as androidx.compose.foundation.layout.PaddingValues
                val _x22 = arg2 as Function2<Any?, Any?, Any?>?

                val changed = p2 as Int

                val size = changed and 3 != 2
                val mask0 = changed and 1

                val slotCount = p1 as Composer
                if (slotCount.shouldExecute(size, mask0)) {
                    // The "border" layout id is applied before the outline cutout, so the decoration
                    // box's measure policy finds the node that draws the border.
                    val modifier = Modifier.layoutId("border")
                    // The label size is read from the state at composition time.
                    val color = f.value as androidx.compose.ui.geometry.Size
                    androidx.compose.ui.graphics.drawscope.Stroke.DefaultCap

                    // The cutout is computed from the label size read above and the captured
                    // padding values, and the box node's modifier is materialized from it.
                    val content = modifier.outlineCutout(color, _isEnabled)
                    val rowMeasurementHelper = BoxLayouts.measurePolicy(Alignment.TopStart, true)
                    val h94 = slotCount.compositeKeyHashCode.hashCode()
                    val m0 = slotCount.currentCompositionLocalMap
                    val modifier1 = slotCount.materialize(content)

                    val m2 = NodeUpdater.Constructor
                    slotCount.startNode()
                    if (slotCount.inserting) slotCount.createNode(m2) else slotCount.useNode()

                    NodeUpdater.set(slotCount, rowMeasurementHelper, NodeUpdater.SetMeasurePolicy)
                    NodeUpdater.set(slotCount, m0, NodeUpdater.SetResolvedCompositionLocals)

                    val m3 = NodeUpdater.SetCompositeKeyHash
                    if (slotCount.inserting || slotCount.rememberedValue() != h94) NodeUpdater.update(
                        slotCount,
                        h94,
                        m3
                    )
                    NodeUpdater.set(slotCount, modifier1, NodeUpdater.SetModifier)

                    // Each branch opens its own replace group, and the single endReplaceGroup()
                    // below closes it. Content is composed only when present.
                    if (_x22 == null) {
                        slotCount.startReplaceGroup(-1295979683)
                    } else {
                        // The optional content is composed inside this replace group, before the
                        // group and the node are closed below.
                        slotCount.startReplaceGroup(235288868)
                        _x22.invoke(slotCount, 0)
                    }
                    slotCount.endReplaceGroup()

                    slotCount.endNode()
                } else {
                    slotCount.skipToGroupEnd()
                }

                Unit
            }
            23 -> {
                val coroutineScope = arg0 as CoroutineScope?
                val keyboardController = arg1 as KeyboardController?
                val onBackPressedDispatcher = arg2 as OnBackPressedDispatcher?
                val composer = p1 as Composer
                val changed = p2 as Int

                // All three captured values may be null, and they are passed through without
                // checks.
                TopAppBarKt.d(
                    coroutineScope,
                    keyboardController,
                    onBackPressedDispatcher,
                    composer,
                    changed
                )
            }
            24 -> {
                val viewState = arg0 as VerificationViewState
                val element = arg1 as OTPElement?
                val contentDescription = arg2 as FocusHandle?
                val composer = p1 as Composer
                val changed = p2 as Int

                // The OTP element and the focus requester may be null, and the view state must be
                // present.
                VerificationBodyKt.j(
                    viewState,
                    element,
                    contentDescription,
                    composer,
                    changed
                )
            }
            else -> {
                // Handles every kind not listed above, for example 0, 1, 8, 11, 12 or 18. It wraps
                // a workflow rendering in a box node.
                val modifier = arg0 as Modifier
                val renderer = arg1 as TypedKeyProvider
                val rendering = arg2 as com.squareup.workflow1.ui.Screen
                val composer = p1 as Composer
                val changed = p2 as Int

                // Same inline skip test as kind 17: the box is skipped only when the two low bits
                // are 0b10 and the composer is skipping.
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val measurePolicy = BoxLayouts.measurePolicy(Alignment.TopStart, true)
                    val h94 = composer.compositeKeyHashCode.hashCode()
                    val runtime = composer as Composer
                    val m0 = runtime.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)

                    val m1 = NodeUpdater.Constructor
                    runtime.startNode()
                    if (runtime.inserting) runtime.createNode(m1) else runtime.useNode()

                    NodeUpdater.set(composer, measurePolicy, NodeUpdater.SetMeasurePolicy)
                    NodeUpdater.set(composer, m0, NodeUpdater.SetResolvedCompositionLocals)

                    val m2 = NodeUpdater.SetCompositeKeyHash
                    if (runtime.inserting || runtime.rememberedValue() != h94) {
                        NodeUpdater.update(runtime, h94, m2)
                    }
                    NodeUpdater.set(composer, materialized, NodeUpdater.SetModifier)

                    // The rendering is dispatched while the box node is open, so whatever it emits
                    // becomes the box's children.
                    renderer.dispatch(rendering, composer)

                    // This closes the box node opened above, and it must pair with that startNode
                    // on every non-skipping pass.
                    runtime.endNode()
                }

                Unit
            }
        }
    }
}
