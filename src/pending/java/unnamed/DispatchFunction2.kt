@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.view.MotionEvent
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.ui.graphics.Path.Direction
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

import com.squareup.workflow1.ui.navigation.BodyAndOverlaysContainer
import com.stripe.android.checkout.Checkout
import com.stripe.android.checkout.CurrencySelectorViewModel
import com.stripe.android.core.model.CountryCode
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.paymentsheet.addresselement.AutocompleteViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.paymentsheet.ui.BaseSheetActivity
import com.stripe.android.paymentsheet.verticalmode.CurrencyOption
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import com.stripe.android.ui.core.elements.BlikElement
import com.stripe.android.ui.core.elements.BsbElement
import com.stripe.android.ui.core.elements.CardDetailsController
import com.stripe.android.ui.core.elements.CardPillElement
import com.stripe.android.uicore.elements.AddressElement
import com.stripe.android.uicore.elements.AddressTextFieldController
import com.stripe.android.uicore.elements.AddressTextFieldUIKt
import com.stripe.android.uicore.elements.AutocompleteAddressController
import com.stripe.android.uicore.elements.AutocompleteAddressInteractor
import com.stripe.android.uicore.elements.CheckboxFieldController
import com.stripe.android.uicore.elements.CheckboxFieldElement
import com.stripe.android.uicore.forms.FormFieldEntry
import com.stripe.android.view.BecsDebitBanks
import com.stripe.android.view.BecsDebitWidget
import com.stripe.android.view.CardFormView

import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min

import kotlinx.serialization.json.JsonElement

/**
 * One Function1 that chooses its behaviour by caseId and applies it to the captured target and the
 * argument. Every caseId outside 0 to 28 takes the final else branch.
 */
class DispatchFunction2(val caseId: Byte, val target: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseId.toInt()) {
            0 -> {
                val p0 = target as kotlin.collections.AbstractCollection<*>
                val p1 = p1 as Any?
                if (p1 === p0) "(this Collection)" else p1.toString()
            }
            1 -> {
                val p0 = target as JsonBuilder
                val p1 = p1 as JsonElement
                // Replaces the value under the last key, so keys must not be empty when this runs.
                p0.put(p0.keys.last(), p1)
                Unit
            }
            2 -> {
                val p0 = target as kotlin.collections.AbstractMap<*, *>
                val p1 = p1 as Map.Entry<*, *>
                val key = p1.key
                val value = p1.value
                buildString {
                    // Key and value are checked separately, so a map stored as its own key or
                    // value prints a placeholder instead of recursing.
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
                p0.pendingValue.invoke(
                    p1,
                    AppUpdateData.resolve(
                        p0,
                        AndroidCompositionLocals_androidKt.b
                    )
                )
                Unit
            }
            6 -> {
                val p0 = target as AddressElement
                val p1 = p1 as String
                AddressElement.b(p0, p1)
            }
            7 -> {
                val p0 = target as AddressElementActivity
                val p1 = p1 as AddressResult
                AddressElementActivity.p(p0, p1)
            }
            8 -> {
                val p0 = target as AddressTextFieldController
                val p1 = p1 as String
                AddressTextFieldUIKt.e(p0, p1)
            }
            9 -> {
                val p0 = target as TextState
                val p1 = p1 as SemanticsValueSetter
                p1.setSemanticsValue(
                    OffsetMapping.IDENTITY,
                    SelectionHandleInfo(
                        Handle.Cursor,
                        p0.selectionPosition(),
                        SelectionHandleAnchor.Middle,
                        true
                    )
                )
                Unit
            }
            10 -> {
                val p0 = target as FragmentManager?
                val p1 = p1 as FragmentContainerView
                // A null manager, or no fragment in this container, makes this a no-op. Because of
                // that check, p0!! below cannot fail.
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
            12 -> {
                val p0 = target as AutocompleteViewModel
                val p1 = p1 as String
                AutocompleteViewModel.a(p0, p1)
            }
            13 -> {
                val p0 = target as BacsMandateConfirmationActivity
                val p1 = p1 as OnBackPressedCallback
                BacsMandateConfirmationActivity.n(p0, p1)
            }
            14 -> {
                val p0 = target as BaseSheetActivity
                val p1 = p1 as OnBackPressedCallback
                BaseSheetActivity.h(p0, p1)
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
                // Duplicates are ignored and insertion order is kept.
                p0.add(p1)
                Unit
            }
            17 -> {
                val p0 = target as androidx.compose.foundation.text.contextmenu.provider.a
                val p1 = p1 as PaymentSheetScope
                // The PaymentSheetScope argument is unused. Each call returns a new
                // DisposableAction bound to p0.
                DisposableAction(5.toByte(), p0)
            }
            18 -> {
                val p0 = target as BecsDebitWidget
                val p1 = p1 as BecsDebitBanks.Bank
                BecsDebitWidget.b(p0, p1)
            }
            19 -> {
                val p0 = target as BlikElement
                val p1 = p1 as FormFieldEntry
                BlikElement.b(p0, p1)
            }
            20 -> {
                val p0 = target as BodyAndOverlaysContainer
                val p1 = p1 as MotionEvent
                BodyAndOverlaysContainer.a(p0, p1)
            }
            21 -> {
                val p0 = target as ShapeRequest
                val p1 = p1 as DensityHolder
                val r = p0.width
                val result: DrawResult?
                if (p1.density * r >= 0f && SizeUtils.minDimension(p1.densityProvider.packedSize()) > 0f) {
                    // A width equal to zero still draws a 1px hairline. Otherwise dp are scaled
                    // and rounded up, e.g. 2 dp at density 2.75 gives ceil(5.5) = 6 px.
                    val requestedWidth = if (DpUtils.isEqual(p0.width, 0f)) {
                        1f
                    } else {
                        ceil(p1.density * p0.width)
                    }
                    // The stroke is capped at half the smaller side, rounded up. For a 100x40
                    // layout the cap is 20, so a 6 px stroke stays 6.
                    val strokeWidthPx = min(
                        requestedWidth,
                        ceil(SizeUtils.minDimension(p1.densityProvider.packedSize()) / 2f)
                    )
                    val halfStroke = strokeWidthPx / 2f
                    // Packs two floats into one Long: the high 32 bits hold x or width, the low 32
                    // bits hold y or height. With a 6 px stroke this is (3, 3).
                    val strokeTopLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // Inner size for a stroke centred on the edge. For 100x40 and 6 px it is
                    // 94x34, so the stroke's outer edge sits exactly on the layout bounds.
                    val innerWidth = Float.fromBits((p1.densityProvider.packedSize() shr 32).toInt()) - strokeWidthPx
                    val innerHeight = Float.fromBits((p1.densityProvider.packedSize() and 0xffffffffL).toInt()) - strokeWidthPx
                    val strokeSize = (innerHeight.toRawBits().toLong() and 0xffffffffL) or
                        (innerWidth.toRawBits().toLong() shl 32)
                    val doubleStrokeWidth = strokeWidthPx * 2f
                    // When two strokes are wider than the smaller side, the border covers the
                    // whole shape and is filled instead of stroked. For example, 12 > 40 is false
                    // for the 100x40 case.
                    val canDrawDirectly =
                        doubleStrokeWidth > SizeUtils.minDimension(p1.densityProvider.packedSize())
                    val path = p0.shape.outline(
                        p1.densityProvider.packedSize(),
                        p1.densityProvider.layoutDirection,
                        p1
                    )
                    result = when (path) {
                        is GenericOutline -> {
                            val style = p0.brush
                            val path1 = path.path
                            if (canDrawDirectly) {
                                // The stroke covers the whole shape, so the path is drawn as-is
                                // without an offscreen bitmap.
                                p1.newContentScope(RoundRectAction(path, style, 11.toByte()))
                            } else {
                                val configValue: Int
                                val tint: ColorTint?
                                if (style != null) {
                                    // A brush sets configValue 1 and a tint. The bitmap config
                                    // chosen below depends on this.
                                    val color = ColorUtils.copyWithAlpha(style.color, 14, 1f)
                                    tint = ColorTint(color, 5)
                                    configValue = 1
                                } else {
                                    configValue = 0
                                    tint = null
                                }
                                val bounds = path1.computeBounds()
                                val topLeftY = bounds.top
                                val topLeftX = bounds.left
                                // The path cache, outline path and bitmap are created lazily and
                                // kept on p0, so later calls reuse them instead of allocating
                                // again.
                                var cache = p0.cache
                                if (cache == null) {
                                    cache = PathCache()
                                    p0.cache = cache
                                }
                                var outline = cache.outline
                                if (outline == null) {
                                    outline = PathUtils.newPath()
                                    cache.outline = outline
                                }
                                // The cached outline path is cleared first, because it still holds
                                // the previous call's geometry.
                                outline.reset()
                                val direction = Direction.CounterClockwise
                                val rectLeft = bounds.left
                                val rectBottom = bounds.bottom
                                val rectRight = bounds.right
                                val rectTop = bounds.top
                                // NaN bounds are rejected before they reach the platform RectF.
                                if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                                    PathUtils.throwIllegalState("Invalid rectangle, make sure no value is NaN")
                                }
                                var rect2 = outline.bounds
                                if (rect2 == null) {
                                    rect2 = RectF()
                                    outline.bounds = rect2
                                }
                                rect2.set(
                                    rectLeft,
                                    rectTop,
                                    rectRight,
                                    rectBottom
                                )
                                outline.path.addRect(
                                    outline.bounds!!,
                                    PathUtils.toPlatformDirection(direction)
                                )
                                // Combines the bounds rectangle with the shape path using
                                // operation 0, and stores the result back into outline.
                                outline.op(outline, path1, 0)
                                val imageBitmap = Ref.ObjectRef<BitmapHolder>()
                                val deltaX = ceil(bounds.right - topLeftX).toInt()
                                // Bitmap size is the bounds rounded up per axis and packed like
                                // strokeTopLeft. Bounds from 0.5 to 100.2 give a width of
                                // ceil(99.7) = 100.
                                val bitmapSize = (ceil(bounds.bottom - topLeftY).toInt().toLong() and 0xffffffffL) or
                                    (deltaX.toLong() shl 32)
                                val cache1 = p0.cache!!
                                var bitmap = cache1.bitmap
                                var canvas = cache1.canvas
                                val currentConfig = if (bitmap != null) BitmapConfig(bitmap.configValue()) else null
                                val configMatches: Boolean
                                // A cached bitmap whose config value is 0 counts as matching
                                // either request. Any other config must equal configValue.
                                if (currentConfig == null || currentConfig.value != 0) {
                                    val currentConfig1 =
                                        if (bitmap != null) BitmapConfig(bitmap.configValue()) else null
                                    configMatches = !(currentConfig1 == null || configValue != currentConfig1.value)
                                } else {
                                    configMatches = true
                                }
                                // Reuse the cached bitmap only while it is large enough and of a matching config
                                if (bitmap == null || canvas == null ||
                                    Float.fromBits((p1.densityProvider.packedSize() shr 32).toInt()) > bitmap.bitmap.width ||
                                    Float.fromBits((p1.densityProvider.packedSize() and 0xffffffffL).toInt()) > bitmap.bitmap.height ||
                                    !configMatches
                                ) {
                                    // A new bitmap and canvas replace the cached pair when either
                                    // is missing, the layout outgrows the bitmap, or the config
                                    // differs.
                                    bitmap = ImageBitmaps.create(
                                        (bitmapSize shr 32).toInt(),
                                        (bitmapSize and 0xffffffffL).toInt(),
                                        configValue
                                    )
                                    cache1.bitmap = bitmap
                                    val emptyCanvas: Canvas = CanvasUtils.emptyCanvas
                                    canvas = CanvasHolder()
                                    canvas.canvas = Canvas(BitmapConverters.asAndroidBitmap(bitmap))
                                    cache1.canvas = canvas
                                }
                                var scope1 = cache1.drawScope
                                if (scope1 == null) {
                                    scope1 = CanvasDrawScope()
                                    cache1.drawScope = scope1
                                }
                                val drawContext = scope1.drawContext
                                val state = scope1.drawState
                                val size2 = AppUpdateData.toSize(bitmapSize)
                                val drawScope: DrawScope = scope1
                                val layoutDirection: LayoutDirection = p1.densityProvider.layoutDirection
                                // The shared CanvasDrawScope state is saved here and put back
                                // after drawing, so other users of the scope see it unchanged.
                                val prevDensity = state.density
                                val prevLayoutDirection = state.layoutDirection
                                val prevCanvas = state.canvas
                                val prevSize = state.size
                                state.density = p1
                                state.layoutDirection = layoutDirection
                                state.canvas = canvas
                                state.size = size2
                                canvas.save()
                                // The whole bitmap area is painted first, because a reused bitmap
                                // still holds the previous frame.
                                DrawScope.drawRect(
                                    drawScope,
                                    ColorUtils.fillColor,
                                    0L,
                                    size2,
                                    0f,
                                    null,
                                    0,
                                    58
                                )
                                // Shifts drawing so the path's bounds origin lands at bitmap pixel
                                // (0, 0).
                                val left = -topLeftX
                                val top = -topLeftY
                                (drawContext.transform as DrawTransform).translate(
                                    left,
                                    top
                                )
                                try {
                                    // The stroke is drawn at twice the width. Combined with the
                                    // outline drawn next, this leaves strokeWidthPx of visible
                                    // border.
                                    DrawScope.drawPath(
                                        drawScope,
                                        path.path,
                                        style,
                                        0f,
                                        StrokeStyle(doubleStrokeWidth, 0f, 0, 0, 30),
                                        52
                                    )
                                    // Scales by (size + 1) / size around the centre to grow the
                                    // outline by about one pixel. A 50 px wide bitmap scales by
                                    // 1.02 in x.
                                    val expandX =
                                        (Float.fromBits((drawScope.size() shr 32).toInt()) + 1f) /
                                            Float.fromBits((drawScope.size() shr 32).toInt())
                                    val expandY =
                                        (Float.fromBits((drawScope.size() and 0xffffffffL).toInt()) + 1f) /
                                            Float.fromBits((drawScope.size() and 0xffffffffL).toInt())
                                    val center = drawScope.center()
                                    val prevContextSize = drawContext.currentSize()
                                    drawContext.currentCanvas().save()
                                    try {
                                        (drawContext.transform as DrawTransform).scale(expandX, expandY, center)
                                        DrawScope.drawPath(
                                            drawScope,
                                            outline,
                                            style,
                                            0f,
                                            null,
                                            28
                                        )
                                    } finally {
                                        // Canvas and size are restored in finally, so a failing
                                        // draw leaves no scale applied.
                                        drawContext.currentCanvas().restore()
                                        drawContext.setSize(prevContextSize)
                                    }
                                } finally {
                                    (drawContext.transform as DrawTransform).translate(-left, -top)
                                }
                                canvas.restore()
                                state.density = prevDensity
                                state.layoutDirection = prevLayoutDirection
                                state.canvas = prevCanvas
                                state.size = prevSize
                                // The finished bitmap is handed to a DrawInLayerAction together
                                // with its bounds and optional tint.
                                bitmap.bitmap.prepareToDraw()
                                imageBitmap.element = bitmap
                                p1.newContentScope(
                                    DrawInLayerAction(
                                        bounds,
                                        imageBitmap,
                                        bitmapSize,
                                        tint
                                    )
                                )
                            }
                        }
                        is RoundedOutline -> {
                            val style = p0.brush
                            val outliner = path.roundRect
                            // With uniform corner radii, a single rounded stroke is enough and no
                            // path is built.
                            if (BorderState.isUniform(outliner)) {
                                val color = outliner.topLeftRadius
                                val strokeStyle = StrokeStyle(
                                    strokeWidthPx,
                                    0f,
                                    0,
                                    0,
                                    30
                                )
                                p1.newContentScope(
                                    BorderFillAction(
                                        canDrawDirectly,
                                        style,
                                        color,
                                        halfStroke,
                                        strokeWidthPx,
                                        strokeTopLeft,
                                        strokeSize,
                                        strokeStyle
                                    )
                                )
                            } else {
                                var cache = p0.cache
                                if (cache == null) {
                                    cache = PathCache()
                                    p0.cache = cache
                                }
                                var outline = cache.outline
                                if (outline == null) {
                                    outline = PathUtils.newPath()
                                    cache.outline = outline
                                }
                                outline.reset()
                                PathHolder.addRoundRect(outline, outliner)
                                if (!canDrawDirectly) {
                                    val pointerAction = PathUtils.newPath()
                                    // Inner corner rect in local coordinates, inset by the full
                                    // stroke width. For width 100 and a 6 px stroke it spans 6 to
                                    // 94, with each radius shrunk by the stroke.
                                    val innerRight = outliner.right - outliner.left - strokeWidthPx
                                    val innerBottom = outliner.bottom - outliner.top - strokeWidthPx
                                    val topLeftRadius = CornerRadii.shrink(outliner.topLeftRadius, strokeWidthPx)
                                    val topRightRadius = CornerRadii.shrink(outliner.topRightRadius, strokeWidthPx)
                                    val bottomLeftRadius = CornerRadii.shrink(outliner.bottomLeftRadius, strokeWidthPx)
                                    val bottomRightRadius = CornerRadii.shrink(outliner.bottomRightRadius, strokeWidthPx)
                                    PathHolder.addRoundRect(
                                        pointerAction,
                                        CornerRect(
                                            strokeWidthPx,
                                            strokeWidthPx,
                                            innerRight,
                                            innerBottom,
                                            topLeftRadius,
                                            topRightRadius,
                                            bottomRightRadius,
                                            bottomLeftRadius
                                        )
                                    )
                                    // Combines the outer and inner rounded rects with operation 0.
                                    // This is skipped when the border covers the whole shape.
                                    outline.op(
                                        outline,
                                        pointerAction,
                                        0
                                    )
                                }
                                p1.newContentScope(RoundRectAction(outline, style, 10.toByte()))
                            }
                        }
                        is RectOutline -> {
                            val brush = p0.brush
                            // If the stroke covers the shape, the full size is filled from the
                            // origin. Otherwise the rect is stroked inset by half the stroke.
                            val topLeft = if (canDrawDirectly) 0L else strokeTopLeft
                            val drawSize = if (canDrawDirectly) p1.densityProvider.packedSize() else strokeSize
                            val drawStyle: PaintStyle = if (canDrawDirectly) FillStyle.DEFAULT else StrokeStyle(
                                strokeWidthPx,
                                0f,
                                0,
                                0,
                                30
                            )
                            p1.newContentScope(
                                RectBorderAction(
                                    brush,
                                    topLeft,
                                    drawSize,
                                    drawStyle
                                )
                            )
                        }
                        else -> {
                            Errors.noWhenBranchMatched()
                            null
                        }
                    }
                } else {
                    result = p1.newContentScope(ConverterFunction(2.toByte()))
                }
                result
            }
            22 -> {
                val p0 = target as BsbElement
                val p1 = p1 as String
                BsbElement.b(p0, p1)
            }
            23 -> {
                val p0 = target as SetObserver
                val p1 = p1 as ListenerWrapper
                // Returns whether the wrapper holds this observer, compared with equals rather
                // than identity.
                p1.listener == p0
            }
            24 -> {
                val p0 = target as CardDetailsController
                val p1 = p1 as CardPillElement
                CardDetailsController.b(p0, p1)
            }
            25 -> {
                val p0 = target as CardFormView
                val p1 = p1 as CountryCode
                CardFormView.c(p0, p1)
            }
            26 -> {
                val p0 = target as ImageView
                val p1 = p1 as Bitmap
                ChallengeFragment.v(p0, p1)
            }
            27 -> {
                val p0 = target as CheckboxFieldController
                val p1 = p1 as Boolean
                CheckboxFieldController.b(p0, p1)
            }
            28 -> {
                val p0 = target as CheckboxFieldElement
                val p1 = p1 as Boolean
                CheckboxFieldElement.a(p0, p1)
            }
            else -> {
                val p0 = target as CurrencySelectorViewModel
                val p1 = p1 as CurrencyOption
                Checkout.d(p0, p1)
            }
        }
    }
}
