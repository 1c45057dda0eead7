/*
 * Implements a one-argument function whose behaviour is chosen by a kind byte set in the
 * constructor, with five untyped slots and a flag reused by both branches. The kind 0 constructor
 * stores text field state, window info, a manager, the text value and an offset mapping. Invoking
 * it with layout coordinates records them on the state and, when the flag is set, refreshes handle
 * visibility and pushes the new layout to the current input session. The kind 1 constructor stores
 * the arguments for the verification view model factory, and invoking it with creation extras
 * returns that view model.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.f
import androidx.lifecycle.viewmodel.CreationExtras
import com.stripe.android.link.injection.NativeLinkComponent
import com.stripe.android.link.model.LinkAccount
import com.stripe.android.link.ui.verification.VerificationViewModel
import kotlin.Unit

/**
 * Shared function body: kind 0 reacts to new text field layout coordinates,
 * kind 1 creates the verification view model from [CreationExtras].
 */
class SelectionUpdateFunction : Function1<Any?, Any?> {
    /**
     * Any value other than 0 takes the view model branch of invoke, not only 1.
     */
    @JvmField
    val kind: Byte

    /**
     * These slots hold different types for each kind and are cast back in invoke, so each
     * constructor and its matching branch must agree on what every slot holds.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val flag: Boolean

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    constructor(
        component: NativeLinkComponent?,
        account: LinkAccount?,
        flag: Boolean,
        action: Function0<*>?,
        otherAction: Function0<*>?,
        callback: Function1<*, *>?
    ) {
        kind = 1
        first = component
        second = account
        this.flag = flag
        third = action
        fourth = otherAction
        fifth = callback
    }

    constructor(
        state: FieldState?,
        flag: Boolean,
        windowInfo: WindowInfoSource?,
        manager: f?,
        value: TextValue?,
        offsetMapping: OffsetMap?
    ) {
        kind = 0
        first = state
        this.flag = flag
        second = windowInfo
        third = manager
        fourth = value
        fifth = offsetMapping
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val state = first as FieldState
                val showCursorHandle = state.showCursorHandle
                val windowInfo = second as WindowInfoSource
                val manager = third as f
                val value = fourth as TextValue
                val offsetMapping = fifth as OffsetMap
                // A slot or argument of the wrong type for the kind fails here with
                // ClassCastException.
                val coordinates = arg as Coordinates
                state.layoutCoordinates = coordinates
                val layoutResult = state.layoutResult()
                // The coordinates are copied onto the layout result only when one exists, and a
                // null result is left alone.
                if (layoutResult != null) {
                    layoutResult.innerTextFieldCoordinates = coordinates
                }
                // With the flag off, only the coordinates are recorded, and the handle and input
                // session updates are skipped.
                if (flag) {
                    if (state.handleState() == HandleState.Selection) {
                        // This path needs both the toolbar shown and the window focused, and if
                        // either is false the manager's other call is made instead.
                        if (state.showFloatingToolbar.value as Boolean &&
                            (windowInfo as WindowInfoHolder).isWindowFocused.value as Boolean
                        ) {
                            manager.t()
                        } else {
                            manager.n()
                        }
                        val startVisible = SelectionHandles.isHandleInVisibleBound(manager, true)
                        state.showSelectionHandleStart.value = startVisible
                        val endVisible = SelectionHandles.isHandleInVisibleBound(manager, false)
                        state.showSelectionHandleEnd.value = endVisible
                        // showCursorHandle was read from the state before the branch, so this
                        // writes the same state's cursor handle flag.
                        showCursorHandle.value = PackedRange.isCollapsed(value.selection)
                    } else if (state.handleState() == HandleState.Cursor) {
                        showCursorHandle.value = SelectionHandles.isHandleInVisibleBound(manager, true)
                    }
                    androidx.compose.foundation.text.c.g(state, value, offsetMapping)
                    // The layout result is read again after the call above, rather than reusing
                    // the earlier one.
                    val currentLayout = state.layoutResult()
                    if (currentLayout != null) {
                        val inputSession = state.inputSession
                        // The update goes out only with a live input session, focus, attached
                        // inner coordinates and decoration coordinates, and any missing piece ends
                        // the call without an update.
                        if (inputSession != null && state.hasFocus()) {
                            val inner = currentLayout.innerTextFieldCoordinates
                            if (inner != null && inner.isAttached()) {
                                val decoration = currentLayout.decorationBoxCoordinates
                                if (decoration != null) {
                                    val textLayout = currentLayout.value
                                    val transform = TransformFunction(2.toByte(), inner)
                                    val innerBounds = LayoutBounds.boundsOf(inner)
                                    val decorationBounds = inner.boundingBoxOf(decoration, false)
                                    // Only the session that is still current receives the layout update.
                                    if (inputSession.inputService.currentSession.get() == inputSession) {
                                        inputSession.platformService.updateTextLayoutResult(
                                            value,
                                            offsetMapping,
                                            textLayout,
                                            transform,
                                            innerBounds,
                                            decorationBounds
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // In the kind 0 branch, every path returns Unit.
                return Unit
            }
            else -> {
                val component = first as NativeLinkComponent
                val account = second as LinkAccount
                val function = third as Function0<Unit>
                val function1 = fourth as Function0<Unit>
                val function2 = fifth as Function1<Any?, Unit>
                val extras = arg as CreationExtras
                // The factory receives the stored component, account, flag and the three
                // callbacks, followed by the extras.
                return VerificationViewModel.Companion
                    .a(component, account, flag, function, function1, function2, extras)
            }
        }
    }
}
