/*
 * Routes one argument to one of several small handlers chosen by a byte case id, with the bound
 * target as the handler's receiver or state. Each branch casts both target and argument to the
 * types it expects, so an instance must be built with an id and target that match; a mismatch
 * fails with ClassCastException only when invoke runs. Branches render collection and map text,
 * remove a container's fragment, collect strings, set selection semantics, match listeners and
 * build the cached drawing for a Compose border. The file-level suppression lets the code reach
 * Compose members internal to their modules.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Canvas
import android.graphics.RectF

import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toSize
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

import com.stripe.android.checkout.Checkout
import com.stripe.android.checkout.CurrencySelectorViewModel
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel
import com.stripe.android.paymentsheet.verticalmode.CurrencyOption
import com.stripe.android.uicore.elements.AutocompleteAddressController
import com.stripe.android.uicore.elements.AutocompleteAddressInteractor

import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min


/**
 * caseId picks the branch and target is the fixed first operand; both are held as given and read
 * on every call.
 */
class DispatchFunction2(val caseId: Byte, val target: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The byte is widened to Int before matching, so negative ids and any number without a
        // branch of its own reach the else case.
        return when (caseId.toInt()) {
            0 -> {
                val p0 = target as kotlin.collections.AbstractCollection<*>
                val p1 = p1 as Any?
                if (p1 === p0) "(this Collection)" else p1.toString()
            }
            2 -> {
                val p0 = target as kotlin.collections.AbstractMap<*, *>
                val p1 = p1 as Map.Entry<*, *>
                val key = p1.key
                val value = p1.value
                buildString {
                    // The same guard applies to key and value separately, so an entry whose key is
                    // the map m and value is 1 renders as "(this Map)=1".
                    append(if (key === p0) "(this Map)" else key)
                    append('=')
                    append(if (value === p0) "(this Map)" else value)
                }
            }
            3 -> {
                val p0 = target as AccountPickerViewModel
                val p1 = p1 as AccountPickerState
                AccountPickerViewModel.b(p0, p1)
            }
            4 -> {
                val p0 = target as Set<*>
                val p1 = p1 as AccountPickerState
                AccountPickerViewModel.c(p0, p1)
            }
            5 -> {
                val p0 = target as SettingsState
                val p1 = p1 as Composer
                // The context passed is the LocalContext value read through p0 at the moment of
                // this call; the case always yields Unit.
                p0.pendingValue.invoke(
                    p1,
                    p0.currentValueOf(LocalContext)
                )
                Unit
            }
            9 -> {
                val p0 = target as androidx.compose.foundation.text.selection.OffsetProvider
                val p1 = p1 as SemanticsValueSetter
                // The handle position is the offset p0 provides at this call, stored in packed
                // form, with the anchor at the middle.
                p1.setSemanticsValue(
                    androidx.compose.foundation.text.selection.SelectionHandleInfoKey,
                    SelectionHandleInfo(
                        Handle.Cursor,
                        p0.provide().packedValue,
                        SelectionHandleAnchor.Middle,
                        true
                    )
                )
                Unit
            }
            10 -> {
                val p0 = target as FragmentManager?
                val p1 = p1 as FragmentContainerView
                // A null manager or an empty container makes the case a no-op; the container
                // view's id is the lookup key.
                val fragment = p0?.findFragmentById(p1.id)
                if (fragment != null) {
                    // Removal is committed only while the manager's state is not saved.
                    if (!p0!!.isStateSaved) {
                        val transaction = p0.beginTransaction()
                        transaction.remove(fragment)
                        transaction.commit()
                    }
                }
                Unit
            }
            11 -> {
                val p0 = target as AutocompleteAddressController
                val p1 = p1 as AutocompleteAddressInteractor.Event
                AutocompleteAddressController.g(p0, p1)
            }
            15 -> {
                val p0 = target as KeywordCollector
                val p1 = p1 as String
                p0.items.add(p1)
                Unit
            }
            16 -> {
                val p0 = target as LinkedHashSet<String>
                val p1 = p1 as String
                // Being a LinkedHashSet, a repeated string is ignored and first-insertion order is
                // kept.
                p0.add(p1)
                Unit
            }
            17 -> {
                val p0 = target as androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
                val p1 = p1 as androidx.compose.runtime.DisposableEffectScope
                // The DisposableEffectScope argument is unused. Each call returns a new
                // DisposableAction bound to p0.
                DisposableAction(5.toByte(), p0)
            }
            21 -> {
                val p0 = target as BorderModifierNode
                val p1 = p1 as CacheDrawScope
                // A Hairline width is 0.dp, so it passes the first test; a negative width or a
                // zero-sized area takes the content-only path at the end.
                if (p1.density * p0.width.value >= 0f && p1.size.minDimension > 0f) {
                    // Example: density 2 and width 1.dp give ceil(2) = 2 px, while Hairline always
                    // becomes 1 px.
                    val requestedWidth = if (p0.width == Dp.Hairline) 1f else ceil(p1.density * p0.width.value)
                    // The stroke is capped at half the smaller side, rounded up: for 100 by 40 the
                    // cap is 20 px.
                    val strokeWidthPx = min(requestedWidth, ceil(p1.size.minDimension / 2f))
                    val halfStroke = strokeWidthPx / 2f
                    val strokeTopLeft = Offset(halfStroke, halfStroke)
                    val strokeSize = Size(p1.size.width - strokeWidthPx, p1.size.height - strokeWidthPx)
                    val doubleStrokeWidth = strokeWidthPx * 2f
                    // When the doubled stroke exceeds the smaller side the border covers the whole
                    // shape and is filled; with a 41 px side the cap is ceil(20.5) = 21 and 42 >
                    // 41 selects the fill, whereas 40 with a stroke of 20 does not.
                    val canDrawDirectly = doubleStrokeWidth > p1.size.minDimension
                    val brush = p0.brush
                    when (val outline = p0.shape.createOutline(p1.size, p1.layoutDirection, p1)) {
                        is Outline.Generic -> if (canDrawDirectly) {
                            p1.onDrawWithContent { drawContent(); drawPath(outline.path, brush) }
                        } else {
                            // A solid colour needs only an alpha bitmap, tinted when drawn.
                            val config = if (brush is SolidColor) ImageBitmapConfig.Alpha8 else ImageBitmapConfig.Argb8888
                            val tint = if (brush is SolidColor) ColorFilter.tint(brush.value) else null
                            val bounds = outline.path.getBounds()
                            // The bounds rectangle less the shape path: it clears what lies outside the shape.
                            val mask = Path()
                            mask.addRect(bounds)
                            mask.op(mask, outline.path, PathOperation.Difference)
                            // Bounds are rounded up so the bitmap never cuts off a fractional
                            // edge.
                            val bitmapSize = IntSize(ceil(bounds.width).toInt(), ceil(bounds.height).toInt())
                            val bitmap = ImageBitmap(bitmapSize.width, bitmapSize.height, config)
                            CanvasDrawScope().draw(p1, p1.layoutDirection, androidx.compose.ui.graphics.Canvas(bitmap), bitmapSize.toSize()) {
                                // Clearing first leaves every pixel the later steps do not paint
                                // transparent.
                                drawRect(Color.Black, size = size, blendMode = BlendMode.Clear)
                                translate(-bounds.left, -bounds.top) {
                                    // A stroke is centred on the path, so doubling the width
                                    // leaves exactly strokeWidthPx inside the shape; the outer
                                    // half is wiped by the mask step.
                                    drawPath(outline.path, brush, style = Stroke(doubleStrokeWidth))
                                    // The mask is scaled about the bitmap centre so it grows by
                                    // one pixel per axis, about 1.01 and 1.02 for 100 by 50,
                                    // reaching past the edges so no fringe survives outside the
                                    // shape.
                                    scale((size.width + 1f) / size.width, (size.height + 1f) / size.height) {
                                        drawPath(mask, brush, blendMode = BlendMode.Clear)
                                    }
                                }
                            }
                            // All of this runs in the cache block, so the bitmap is built once and
                            // reused by each draw until the cache is rebuilt.
                            bitmap.prepareToDraw()
                            p1.onDrawWithContent {
                                drawContent()
                                // Translating by the bounds' origin undoes the earlier shift; a
                                // solid brush reaches the alpha-only bitmap through the tint
                                // filter.
                                translate(bounds.left, bounds.top) { drawImage(bitmap, srcSize = bitmapSize, colorFilter = tint) }
                            }
                        }
                        is Outline.Rounded -> {
                            val rect = outline.roundRect
                            // Simple means all four corners share one radius, so a single round
                            // rect call can draw the border.
                            if (rect.isSimple) {
                                val radius = rect.topLeftCornerRadius
                                p1.onDrawWithContent {
                                    drawContent()
                                    // The final branch strokes a rect inset by halfStroke with
                                    // each radius reduced by halfStroke, so radius 8 and stroke 4
                                    // give an inset of 2 and radius 6, keeping the outer edge on
                                    // the shape.
                                    when {
                                        canDrawDirectly -> drawRoundRect(brush, cornerRadius = radius)
                                        // With a radius below halfStroke the reduced inner radius
                                        // would floor at zero, so a filled round rect is drawn
                                        // with the inner rectangle clipped out, leaving a band
                                        // strokeWidthPx wide.
                                        radius.x < halfStroke -> clipRect(strokeWidthPx, strokeWidthPx, size.width - strokeWidthPx, size.height - strokeWidthPx, ClipOp.Difference) {
                                            drawRoundRect(brush, cornerRadius = radius)
                                        }
                                        else -> drawRoundRect(brush, strokeTopLeft, strokeSize, CornerRadius(max(0f, radius.x - halfStroke), max(0f, radius.y - halfStroke)), style = Stroke(strokeWidthPx))
                                    }
                                }
                            } else {
                                // Unequal corners are handled as a path: the outer round rect less
                                // an inner one inset by the full stroke, each inner radius shrunk
                                // by the stroke and floored at zero; when the border fills the
                                // shape, the outer path alone is filled.
                                val path = Path()
                                path.addRoundRect(rect)
                                if (!canDrawDirectly) {
                                    fun shrink(r: CornerRadius) = CornerRadius(max(0f, r.x - strokeWidthPx), max(0f, r.y - strokeWidthPx))
                                    val inner = Path()
                                    inner.addRoundRect(RoundRect(strokeWidthPx, strokeWidthPx, rect.width - strokeWidthPx, rect.height - strokeWidthPx,
                                        shrink(rect.topLeftCornerRadius), shrink(rect.topRightCornerRadius), shrink(rect.bottomRightCornerRadius), shrink(rect.bottomLeftCornerRadius)))
                                    path.op(path, inner, PathOperation.Difference)
                                }
                                p1.onDrawWithContent { drawContent(); drawPath(path, brush) }
                            }
                        }
                        is Outline.Rectangle -> p1.onDrawWithContent {
                            drawContent()
                            // As with round rects, a stroke centred half a stroke inside keeps its
                            // outer edge on the bounds, e.g. stroke 4 gives origin (2, 2) and size
                            // 96 by 36 for 100 by 40.
                            drawRect(brush, if (canDrawDirectly) Offset.Zero else strokeTopLeft, if (canDrawDirectly) size else strokeSize,
                                style = if (canDrawDirectly) Fill else Stroke(strokeWidthPx))
                        }
                    }
                } else {
                    // No border is drawn; the content still is.
                    p1.onDrawWithContent { drawContent() }
                }
            }
            23 -> {
                val p0 = target as SetObserver
                val p1 = p1 as ListenerWrapper
                // Works as a predicate: true only when the wrapper's listener equals this
                // observer.
                p1.listener == p0
            }
            else -> {
                // Every id without its own branch ends here, so only ids meant for this case may
                // be paired with a CurrencySelectorViewModel target.
                val p0 = target as CurrencySelectorViewModel
                val p1 = p1 as CurrencyOption
                Checkout.d(p0, p1)
            }
        }
    }
}
