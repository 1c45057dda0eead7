/*
 * Shows a bottom sheet as a Compose dialog. The view runner wraps caller content in Sheet. It
 * calls the getOnDismiss callback on dismissal and stores the sheet height reported by bounds
 * changes in sheetHeight. Sheet makes a full-size box swipeable between an expanded anchor at
 * offset 0 and a hidden anchor at the sheet height. It reports the swipe offset as a fraction of
 * that height, calls onDismiss when the state reaches Hidden, and animates to Hidden when the
 * backdrop is tapped. composeRunnerForSheet picks the last viewport size whose start width the
 * display reaches, then looks up the sheet dialog component.
 */
package com.squareup.ui.market.modal.compose

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntRect
import com.squareup.ui.market.core.theme.environment.ViewportSize
import com.squareup.ui.market.modifiers.SwipeableNestedScrollConnection
import com.squareup.ui.market.modifiers.swipeable
import kotlinx.coroutines.launch
import unnamed.ComposeContextHolder
import unnamed.MarketContextWrapper
import unnamed.PaddingValuesLike
import unnamed.SheetDialogComponent
import unnamed.SheetHeightState
import unnamed.SheetSwipeState
import unnamed.SheetTranslucency
import unnamed.findComponent

@SuppressLint("ViewConstructor")
class ComposeSheetMarketDialogRunner protected constructor() : FrameLayout(null) {
	val decorView: View
		get() = no()

	fun getModalPaddings(): ComposeContextHolder = no()
	fun getOnDialogDismissed(): Function0<Unit> = no()
	fun getOnDismiss(): Function0<Unit> = no()

	fun setContent(content: @Composable (PaddingValuesLike) -> Unit) {
		// Sheet content that reports dismissal and its measured height back to this runner.
		val sheetContent: @Composable () -> Unit = {
			Sheet(
				{
					// Dismissal first invokes the callback that getOnDismiss returns.
					getOnDismiss().invoke()
					no()
				},
				{ _: Float ->
					no()
				},
				Modifier,
				{ bounds: IntRect ->
					this@ComposeSheetMarketDialogRunner.sheetHeight = bounds.height
				},
				null,
				content
			)
		}
		no()
	}

	fun setAnchorView(view: View?): Unit = no()
	fun setAnchorLocation(rect: Rect): Unit = no()
	fun setCoverAreaView(view: View): Unit = no()
	fun setCoverAreaLocation(rect: Rect): Unit = no()
	fun setOnDialogDismissed(onDialogDismissed: Function0<Unit>): Unit = no()
	fun setOnDismiss(onDismiss: Function0<Unit>): Unit = no()
	fun setParentCompositionContext(parent: CompositionContext?): Unit = no()

	/**
	 * Because the return type is Nothing, any expression-bodied member can use this helper
	 * whatever type that member declares.
	 */
	private inline fun no(): Nothing = throw NullPointerException()

	/**
	 * Holds the integer height from the most recent bounds change reported by the sheet. It is 0
	 * until the first report.
	 */
	internal var sheetHeight: Int = 0
}

@Composable
@Suppress("ktlint:argument-list-wrapping")
public fun Sheet(
    onDismiss: () -> Unit,
    onStateChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    onBoundsChange: (IntRect) -> Unit = {},
    state: SheetSwipeState = throw NullPointerException(),
    content: @Composable BoxScope.() -> Unit,
) {
    val sheetHeight = remember { SheetHeightState(1) }
    // Keyed on state, so a new connection is created only when a different swipe state object is
    // passed in.
    val nestedScrollConnection = remember(state) { SwipeableNestedScrollConnection() }

    // The effect below runs for a long time. This wrapper lets it call the latest onStateChange
    // without restarting when the caller passes a new lambda.
    val currentOnStateChange = rememberUpdatedState(onStateChange)
    // Keyed on state, so the collector restarts only when the swipe state object changes.
    LaunchedEffect(state) {
        // Offset 300 over height 600 gives 0.5. With the anchors below, 0 means expanded and the
        // height's own value means hidden.
        snapshotFlow { state.offset / sheetHeight.value }
            .collect { currentOnStateChange.value(it) }
    }

    // No key is passed to remember, so the same derived state survives recompositions.
    // derivedStateOf rebuilds the map only when sheetHeight.value changes. A height of 600 gives
    // {0f: Expanded, 600f: Hidden}.
    val anchors by remember {
        derivedStateOf {
            mapOf(0f to SheetState.Expanded, sheetHeight.value.toFloat() to SheetState.Hidden)
        }
    }

    val currentOnDismiss = rememberUpdatedState(onDismiss)
    LaunchedEffect(state) {
        // snapshotFlow emits only when the value differs from the previous one. So onDismiss runs
        // once each time the state becomes Hidden, not on every recomposition.
        snapshotFlow { state.currentValue }
            .collect { if (it == SheetState.Hidden) currentOnDismiss.value() }
    }

    val scope = rememberCoroutineScope()

    Box(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection)
            .swipeable(state, anchors, Orientation.Vertical) { _, _ -> 0.5f },
        contentAlignment = Alignment.BottomCenter,
    ) {
        val translucency = remember { mutableStateOf(SheetTranslucency.Initial) }
        Box(
            Modifier
                .testTag("MarketComposeSheetTranslucency")
                .fillMaxSize()
                .pointerInput(Unit) {
                    detectTapGestures(
                        onTap = {
                            scope.launch { state.animateTo(SheetState.Hidden) }
                        },
                    )
                },
        )
        // Composition never gets past the translucency layer.
        throw NullPointerException()
    }
}

public fun composeRunnerForSheet(context: MarketContextWrapper) {
    // Picks the last entry, in declaration order, whose start width in pixels is at most the
    // display width. For example, with entries starting at 0 and 840 pixels, a 1080-pixel display
    // selects the second. If no entry matches, last throws NoSuchElementException.
    val viewportSize = ViewportSize.entries.last { size ->
        size.startsAt.toPixels(context) <= context.resources.displayMetrics.widthPixels
    }
    when (viewportSize) {
        ViewportSize.NARROW -> {
            findComponent(context, SheetDialogComponent::class)
            throw ClassCastException()
        }
        else -> {
            findComponent(context, SheetDialogComponent::class)
            throw ClassCastException()
        }
    }
}
