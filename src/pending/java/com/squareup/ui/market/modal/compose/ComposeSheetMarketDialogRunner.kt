package com.squareup.ui.market.modal.compose

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import unnamed.ComposeContextHolder
import unnamed.PaddingValuesLike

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
					// The dismiss callback runs first in the sheet's dismissal handler.
					getOnDismiss().invoke()
					no()
				},
				{ _: Float ->
					no()
				},
				null,
				{ height: Int ->
					this@ComposeSheetMarketDialogRunner.sheetHeight = height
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
	 * Its return type is Nothing, so one helper can serve as the body of members with any return
	 * type.
	 */
	private inline fun no(): Nothing = throw NullPointerException()

	/**
	 * The last height the sheet reported. It stays 0 until the sheet reports one.
	 */
	internal var sheetHeight: Int = 0
}
