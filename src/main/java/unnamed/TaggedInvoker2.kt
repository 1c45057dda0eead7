/*
 * Packs many small lambdas into one Function1: a byte tag picks the behavior, and three untyped
 * operands hold the captured values that invoke casts back to the types its branch expects.
 * Constructors only fill the tag and operands, and all work happens in invoke, once per call, on
 * an argument such as a placement scope, draw scope, pointer change or text field value. Some
 * branches forward to helper functions. Others place a badge, update text field state, draw text,
 * read font attributes or set layer properties. Branches that hold Ref operands keep state across
 * calls, so the order of calls decides their results.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(com.facebook.react.common.annotations.FrameworkAPI::class, com.facebook.react.common.annotations.UnstableReactNativeAPI::class)

package unnamed

import android.app.RemoteAction
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.textclassifier.TextClassification

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import com.facebook.react.bridge.NativeArray
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactInstance
import com.squareup.ui.utils.fonts.Style
import com.stripe.android.common.taptoadd.DefaultTapToAddCollectionHandler
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerScreenKt
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState
import com.stripe.android.financialconnections.features.common.ErrorContentKt
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule
import com.stripe.android.payments.core.analytics.ErrorReporter
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResult
import com.stripe.android.paymentsheet.ui.DefaultAddPaymentMethodInteractor
import com.stripe.android.paymentsheet.verticalmode.BankFormInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState
import com.stripe.stripeterminal.external.callable.Cancelable
import com.swmansion.rnscreens.gamma.tabs.container.TabsNavigationState
import com.swmansion.rnscreens.gamma.tabs.container.TabsNavigationStateRejectionReason
import com.swmansion.rnscreens.gamma.tabs.container.TabsNavigationStateUpdateRequest
import com.swmansion.rnscreens.gamma.tabs.host.TabsHost

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Provider

import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

import okio.BufferedSink

class TaggedInvoker2 : Function1<Any?, Any?> {

    /**
     * Chosen at construction and never changed, it selects the branch of invoke; a value with no
     * case of its own runs the final else branch.
     */
    val tag: Byte
    /**
     * The meaning and type of each operand depends on the tag, and invoke casts it unchecked, so a
     * wrong operand for a tag fails with a ClassCastException on first call.
     */
    val operand1: Any?
    val operand2: Any?
    val operand3: Any?

    constructor(operand1: com.squareup.workflow1.WorkflowInterceptor, operand3: Function1<*, *>, operand2: com.squareup.workflow1.WorkflowInterceptor.WorkflowSession, tag: Byte) {
        // The function passed second is stored in operand3 and the session third in operand2,
        // matching the casts in tags 6 and 8.
        this.tag = tag
        this.operand1 = operand1
        this.operand3 = operand3
        this.operand2 = operand2
    }

    constructor(operand1: Any?, operand2: Any?, operand3: Any?, tag: Byte) {
        this.tag = tag
        this.operand1 = operand1
        this.operand2 = operand2
        this.operand3 = operand3
    }

    /**
     * The function comes first here but still lands in operand3, where tags 2 and 5 read their
     * callbacks.
     */
    constructor(operand3: Function1<*, *>, operand1: Any?, operand2: Any?, tag: Byte) {
        this.tag = tag
        this.operand3 = operand3
        this.operand1 = operand1
        this.operand2 = operand2
    }

    constructor(
        operand1: androidx.compose.foundation.gestures.ContentInViewNode,
        gestureConfig: androidx.compose.foundation.gestures.UpdatableAnimationState,
        job: Job,
        handler: androidx.compose.foundation.gestures.NestedScrollScope
    ) {
        // The tag is fixed at 10, operand2 takes the job and operand3 the handler; gestureConfig
        // is not kept.
        tag = 10
        this.operand1 = operand1
        this.operand2 = job
        this.operand3 = handler
    }

    /**
     * Fields are copied to locals once, and then the tag picks exactly one branch, whose value is
     * returned; branches with only side effects return Unit.
     */
    override fun invoke(argument: Any?): Any? {
        val operand2 = operand2
        val operand1 = operand1
        val operand3 = operand3
        when (tag.toInt()) {
            // Forwards the captured state, payload and callback together with the lazy list scope
            // given as argument, and returns that call's result.
            0 -> return AccountPickerScreenKt.i(operand1 as AccountPickerState, operand2 as AccountPickerState.Payload, operand3 as Function1<Any, Unit>, argument as androidx.compose.foundation.lazy.LazyListScope)
            2 -> {
                val function = operand3 as Function1<Any, Unit>
                val fragment = operand1 as Fragment?
                val context = operand2 as Context?
                val view: View = argument as View
                // The view must carry a ViewBinding under the binding_reference tag; the callback
                // receives that binding before any children are walked.
                function.invoke(view.getTag(com.tastio.cashier.R.id.binding_reference) as ViewBinding)
                val viewGroup: ViewGroup? = view as? ViewGroup
                if (viewGroup != null) {
                    var childFragmentManager: FragmentManager? = null
                    // The let block always yields false, so the fallback runs only when fragment
                    // is null; otherwise childFragmentManager is the fragment's child manager.
                    if (fragment == null || fragment.childFragmentManager.let { childFragmentManager = it; false }) {
                        // With no fragment, the manager comes from the context when it is a
                        // FragmentActivity and stays null for any other context.
                        childFragmentManager = (context as? FragmentActivity)?.supportFragmentManager
                    }
                    // Only a ViewGroup is walked, and the chosen manager, possibly null, goes with
                    // the dispatcher.
                    ViewGroupWalker.walk(viewGroup, DispatchFunction2(10, childFragmentManager))
                }
                return Unit
            }
            3 -> {
                val first = operand1 as Placeable
                val density = operand2 as MeasureScope
                val second = operand3 as Placeable
                val scope = argument as Placeable.PlacementScope
                // first is the badge and second the content it sits on; the badge's width decides
                // which horizontal offset applies.
                val firstWidth = first.width
                val wideGap = androidx.compose.material.BadgeWithContentHorizontalOffset
                // The threshold is twice 4.dp in pixels; at density 2 that is 16 px, so a 20 px
                // badge takes the wide offset and a 12 px one the narrow one.
                val gap = if (firstWidth > density.run { 4.0f.dp.roundToPx() } * 2) wideGap else androidx.compose.material.BadgeHorizontalOffset
                // The content sits at the origin, so the badge position below is measured from the
                // content's top-left corner.
                scope.run { second.place(0, 0) }
                // The badge starts the gap past the content's right edge and is raised by half its
                // height; a 10 px badge next to 50 px content with an 8 px gap goes to x 58, y -5.
                scope.run { first.place(density.run { gap.roundToPx() } + second.width, -first.height / 2) }
                return Unit
            }
            4 -> {
                val serializer = operand1 as SinkSerializer
                val valueSerializer = operand2 as ValueSerializer
                // The argument is only type-checked as a BufferedSink; the write goes through the
                // serializer's encoder, and the value written is operand3.
                argument as BufferedSink
                serializer.encoder.encodeValue(valueSerializer, operand3)
                return Unit
            }
            5 -> {
                val onTextChange = operand3 as Function1<String, Unit>
                val valueHolder = operand1 as MutableState<TextFieldValue>
                val textHolder = operand2 as MutableState<String?>
                val editorValue = argument as TextFieldValue
                // The full value, including selection and composition, is stored on every call, so
                // cursor moves are kept even when the text is unchanged.
                valueHolder.value = editorValue
                // The comparison has to run before textHolder is overwritten on the next line;
                // afterwards it would always be true.
                val unchanged = textHolder.value == editorValue.annotatedString.text
                val richText = editorValue.annotatedString
                textHolder.value = richText.text
                // The callback fires only when the text differs, so moving the cursor in "abc"
                // does not call it but typing "d" calls it with "abcd".
                if (!unchanged) {
                    onTextChange.invoke(richText.text)
                }
                return Unit
            }
            // Hands the argument to the interceptor, with operand3 as the function to proceed with
            // and operand2 as the session, and returns the interceptor's result; tag 8 below does
            // the same for snapshots.
            6 -> return (operand1 as com.squareup.workflow1.WorkflowInterceptor).onRenderAndSnapshot(argument, operand3 as Function1<Any?, com.squareup.workflow1.RenderingAndSnapshot<Any?>>, operand2 as com.squareup.workflow1.WorkflowInterceptor.WorkflowSession)
            8 -> return (operand1 as com.squareup.workflow1.WorkflowInterceptor).onSnapshotState(argument, operand3 as Function1<Any?, com.squareup.workflow1.Snapshot?>, operand2 as com.squareup.workflow1.WorkflowInterceptor.WorkflowSession)
            11 -> {
                val layoutState = operand1 as androidx.compose.foundation.text.LegacyTextFieldState
                val editorValue = operand2 as TextFieldValue
                val offsetMapper = operand3 as androidx.compose.ui.text.input.OffsetMapping
                val drawingScope = argument as androidx.compose.ui.graphics.drawscope.DrawScope
                val resultHolder = layoutState.layoutResult
                // With no layout result yet, nothing is drawn and the branch returns Unit.
                if (resultHolder != null) {
                    val canvas = drawingScope.drawContext.canvas
                    val highlight = layoutState.selectionPreviewHighlightRange
                    val preview = layoutState.deletionPreviewHighlightRange
                    val layout = resultHolder.value
                    val paint = layoutState.highlightPaint
                    val highlightColor = layoutState.selectionBackgroundColor
                    // Only one highlight is drawn, in this order of precedence: the selection
                    // preview range, then the deletion preview range, then the real selection.
                    if (!highlight.collapsed) {
                        paint.color = highlightColor
                        // Ranges are in original text offsets and must be mapped to transformed
                        // offsets before asking the layout for a path.
                        val start = offsetMapper.originalToTransformed(highlight.min)
                        val end = offsetMapper.originalToTransformed(highlight.max)
                        // Equal mapped ends make an empty path, so drawing is skipped; this can
                        // happen after the mapping even for a range that is not collapsed.
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint)
                        }
                    } else if (!preview.collapsed) {
                        val styleColor = layout.layoutInput.style.color
                        var previewColor: androidx.compose.ui.graphics.Color? = styleColor
                        // An unspecified style color falls back to black on the next line.
                        if (styleColor == androidx.compose.ui.graphics.Color.Unspecified) {
                            previewColor = null
                        }
                        val baseColor = previewColor ?: androidx.compose.ui.graphics.Color.Black
                        // The deletion preview uses the base color at a fifth of its alpha; opaque
                        // black with alpha 1.0 becomes alpha 0.2.
                        paint.color = baseColor.copy(alpha = baseColor.alpha * 0.2f)
                        val start = offsetMapper.originalToTransformed(preview.min)
                        val end = offsetMapper.originalToTransformed(preview.max)
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint)
                        }
                    } else if (!editorValue.selection.collapsed) {
                        paint.color = highlightColor
                        val selection = editorValue.selection
                        val originalToTransformed = offsetMapper.originalToTransformed(selection.min)
                        val originalToTransformed2 = offsetMapper.originalToTransformed(selection.max)
                        if (originalToTransformed != originalToTransformed2) {
                            canvas.drawPath(layout.getPathForRange(originalToTransformed, originalToTransformed2), paint)
                        }
                    }
                    val overflows = layout.hasVisualOverflow
                    val paragraphs = layout.multiParagraph
                    val input = layout.layoutInput
                    // Clipping applies only when the text overflows and overflow is not Visible;
                    // visible overflow is allowed to draw outside the layout bounds.
                    val clip = overflows && input.overflow != androidx.compose.ui.text.style.TextOverflow.Visible
                    if (clip) {
                        val size = layout.size
                        // The layout size holds two ints; the clip rectangle needs them as packed floats.
                        val bounds = androidx.compose.ui.geometry.Rect(
                            androidx.compose.ui.geometry.Offset.Zero,
                            androidx.compose.ui.geometry.Size(size.width.toFloat(), size.height.toFloat())
                        )
                        // The canvas state is saved before clipping so the finally block can undo
                        // the clip.
                        canvas.save()
                        canvas.clipRect(bounds)
                    }
                    val spanStyle = input.style.spanStyle
                    val decoration = spanStyle.textDecoration ?: androidx.compose.ui.text.style.TextDecoration.None
                    val foreground = spanStyle.textForegroundStyle
                    val shadow = spanStyle.shadow ?: androidx.compose.ui.graphics.Shadow.None
                    val drawStyle = spanStyle.drawStyle ?: androidx.compose.ui.graphics.drawscope.Fill
                    try {
                        val brush = foreground.brush
                        // A brush foreground paints with the foreground's alpha, or 1.0 when
                        // unspecified; a plain color uses that color, or black when unspecified.
                        if (brush != null) {
                            paragraphs.paint(canvas, brush, if (foreground !== androidx.compose.ui.text.style.TextForegroundStyle.Unspecified) foreground.alpha else 1.0f, shadow, decoration, drawStyle)
                        } else {
                            val color = if (foreground !== androidx.compose.ui.text.style.TextForegroundStyle.Unspecified) foreground.color else androidx.compose.ui.graphics.Color.Black
                            paragraphs.paint(canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        // Restoring in finally matches the earlier save even if painting throws,
                        // and only when a save was made.
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                return Unit
            }
            // Forwards the view model, metadata, bank form interactor and string argument,
            // returning that call's result; tags 13, 17 and 19 forward their operands the same
            // way.
            12 -> return DefaultAddPaymentMethodInteractor.Companion.b(operand1 as BaseSheetViewModel, operand2 as PaymentMethodMetadata, operand3 as BankFormInteractor, argument as String)
            13 -> return DefaultTapToAddCollectionHandler.a(operand1 as Cancelable, operand2 as DefaultTapToAddCollectionHandler, operand3 as ErrorReporter.UnexpectedErrorEvent, argument as Throwable)
            15 -> {
                val observers = operand1 as androidx.compose.runtime.snapshots.SnapshotStateList<androidx.navigation.NavBackStackEntry>
                val observer = operand2 as androidx.navigation.NavBackStackEntry
                val owner = operand3 as androidx.navigation.compose.DialogNavigator
                // The entry is added as the effect starts; the returned DisposableEffectResult
                // undoes it.
                observers.add(observer)
                return (argument as androidx.compose.runtime.DisposableEffectScope).onDispose {
                    // On dispose, the navigator is told the transition is complete before the
                    // entry leaves the list.
                    owner.onTransitionComplete(observer)
                    observers.remove(observer)
                }
            }
            17 -> return ErrorContentKt.j(operand1 as Function2<*, *, *>, operand2 as String?, operand3 as String?, argument as androidx.compose.foundation.lazy.LazyListScope)
            18 -> {
                val styleRef = operand1 as Ref.ObjectRef<Any?>
                val weightRef = operand2 as Ref.IntRef
                val fontRef = operand3 as Ref.IntRef
                // Each call handles one attribute of the set; the three Ref holders gather style,
                // weight and font across calls for the caller to read afterwards.
                val entry = argument as ThemedAttributes
                val attributeName = entry.host.attributeSet.getAttributeName(entry.attributeIndex)
                // Each hash case is confirmed with an equals check, so another name with a
                // colliding hash is ignored; names with no case are ignored too.
                when (attributeName.hashCode()) {
                    -1550943582 -> {
                        if (attributeName == "fontStyle") {
                            val typedArray: TypedArray = entry.attributes
                            // A missing fontStyle reads as Style.NORMAL's value, and the value
                            // read must match some Style entry, or NoSuchElementException is
                            // thrown.
                            val styleValue = typedArray.getInt(com.squareup.sdk.mobilepayments.builder.R.styleable.SQFontFamilyFont_fontStyle, Style.NORMAL.attributeValue)
                            val style = Style.entries.firstOrNull { it.attributeValue == styleValue }
                            if (style == null) {
                                throw NoSuchElementException("Collection contains no element matching the predicate.")
                            }
                            styleRef.element = style
                            return Unit
                        }
                        return Unit
                    }
                    -734428249 -> {
                        if (attributeName == "fontWeight") {
                            val typedArray: TypedArray = entry.attributes
                            // The current weight is the default, so a missing value keeps whatever
                            // an earlier call or the caller stored.
                            weightRef.element = typedArray.getInt(com.squareup.sdk.mobilepayments.builder.R.styleable.SQFontFamilyFont_fontWeight, weightRef.element)
                            return Unit
                        }
                        return Unit
                    }
                    3148879 -> {
                        if (attributeName == "font") {
                            val typedArray: TypedArray = entry.attributes
                            // A missing font resource reads as 0, which overwrites any earlier
                            // font id.
                            fontRef.element = typedArray.getResourceId(com.squareup.sdk.mobilepayments.builder.R.styleable.SQFontFamilyFont_font, 0)
                            return Unit
                        }
                        return Unit
                    }
                    else -> return Unit
                }
            }
            19 -> return IntentConfirmationModule.b(operand1 as StripePaymentLauncherAssistedFactory, operand2 as Int?, operand3 as Provider<*>, argument as androidx.activity.result.ActivityResultLauncher<com.stripe.android.payments.paymentlauncher.PaymentLauncherContract.Args>)
            22 -> {
                val originHolder = operand1 as State<TransformOrigin>
                val scaleSource = operand2 as State<*>
                val alphaSource = operand3 as State<*>
                val layerScope = argument as GraphicsLayerScope
                // The scale state is read twice, once for each axis, and values are accepted as
                // any Number and turned into Float.
                val scale = (scaleSource.value as Number).toFloat()
                val layer = layerScope
                layer.scaleX = scale
                layer.scaleY = (scaleSource.value as Number).toFloat()
                layer.alpha = (alphaSource.value as Number).toFloat()
                // The transform origin is set together with scale so the scaling centers on the
                // captured origin.
                layer.transformOrigin = originHolder.value
                return Unit
            }
            25 -> {
                val filter = operand1 as androidx.compose.foundation.text.selection.MouseSelectionObserver
                val matcher = operand2 as androidx.compose.foundation.text.selection.SelectionAdjustment
                val consumedRef = operand3 as Ref.BooleanRef
                val change = argument as PointerInputChange
                // The change is consumed only when the observer handles the drag; the flag is set
                // then and never cleared here, so it reports whether any call consumed one.
                if (filter.onDrag(change.position, matcher)) {
                    change.consume()
                    consumedRef.element = true
                }
                return Unit
            }
            28 -> {
                val selection = operand1 as TabsNavigationState
                val navigationState = operand2 as TabsNavigationStateUpdateRequest
                val tabsNavigationStateRejectionReason = operand3 as TabsNavigationStateRejectionReason
                (argument as TabsHost).eventEmitter.emitOnTabSelectionRejectedEvent(selection, navigationState, tabsNavigationStateRejectionReason)
                return Unit
            }
            else -> {
                // This is the branch for every tag without its own case; each call maps one range
                // and returns the range to keep.
                val rangeMatched = operand1 as Ref.BooleanRef
                val previousRange = operand2 as AnnotatedString.Range<*>
                val replacementStyle = operand3 as SpanStyle?
                val range = argument as AnnotatedString.Range<*>
                // The flag comes from the previous call: only the range right after one equal to
                // previousRange, with the same bounds and a SpanStyle item, is replaced.
                val result = if (rangeMatched.element) {
                    val item = range.item
                    if (item is SpanStyle && range.start == previousRange.start && range.end == previousRange.end) {
                        // The same bounds are kept, and a null replacement style becomes an empty
                        // SpanStyle.
                        AnnotatedString.Range(
                            replacementStyle
                                ?: SpanStyle(),
                            range.start,
                            range.end
                        )
                    } else {
                        range
                    }
                } else {
                    range
                }
                // Updated only after the result is chosen, so the flag describes this range for
                // the next call; for ranges A then B, where A equals previousRange and B is a
                // SpanStyle range with the same bounds, only B is replaced.
                rangeMatched.element = previousRange == range
                return result
            }
        }
    }
}
