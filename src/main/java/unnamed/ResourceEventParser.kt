/*
 * Groups unrelated helpers in the companion of an abstract class whose declared methods are all
 * abstract hooks taking views, layout params and offsets. The helpers turn Gson JSON into Datadog
 * RUM model objects, summarize an OkHttp request, decode multi-byte UTF-8 sequences into UTF-16
 * chars, and build a star-projected type from kotlin-reflect descriptors. Smaller ones reverse a
 * byte array, pack a size into a Long, compute a triangle's area and name capture-mode bits. The
 * companion holds no fields, so each helper depends only on its arguments and the libraries it
 * calls. The Suppress annotation lets the file reference internal kotlin-reflect descriptor types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.compose.ui.input.key.key
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.transition.Transition
import androidx.transition.TransitionValues

import com.datadog.android.rum.model.ResourceEvent
import com.datadog.android.rum.model.ResourceEvent.Cellular
import com.datadog.android.rum.model.ViewEvent.PreviousRect
import com.google.gson.JsonObject
import com.google.protobuf.InvalidProtocolBufferException
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.tastio.cashier.R


import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor as CallableDeclaration
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters as ClassifierDeclaration
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as ModifierLayoutNode
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt as DescriptorHelpers
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance

import okhttp3.Request

/**
 * Instances come only from subclasses, which must supply every abstract method; the companion
 * helpers are static and need no instance.
 */
abstract class ResourceEventParser {
    constructor() {
        // Resolves the runtime class name; the result is not kept.
        this::class.simpleName
    }

    constructor(variant: Int)

    abstract fun onChildFling(
        velocityX: Float,
        velocityY: Float
    ):Boolean

    abstract fun setChildMargins(child: ViewGroup.MarginLayoutParams?, startMargin: Int, endMargin: Int)
    abstract fun getMinOffset(): Int
    abstract fun getMaxOffset(): Int
    abstract fun getExpandedSize():Int
    abstract fun getCollapsedSize():Int
    abstract fun getChildOffset(index: Int): Float
    abstract fun getHeaderHeight(): Int
    abstract fun getScrollRange(mZoomState:CoordinatorLayout):Int
    abstract fun canDragBy(distance: Float): Boolean
    abstract fun getViewOffset(view: View): Int
    abstract fun canScrollChild(view: View):Boolean

    abstract fun getChildMarginEnd(marginLayoutParams: ViewGroup.MarginLayoutParams?): Int

    abstract fun onNestedFling(view:View, velocity:Float):Boolean

    companion object {

        @JvmStatic
        fun reverse(d: ByteArray) {
            for (i in 0 until d.size / 2) {
                val b = d[i]
                d[i] = d[d.size - i - 1]
                d[d.size - i - 1] = b
            }
        }

        @JvmStatic
        fun bindWorkflowScreen(holder: ScreenViewHolder<Screen>, rendering: Screen, env: ViewEnvironment) {
            val view = holder.view
            view.setTag(R.id.workflow_screen, rendering)
            holder.runner.showRendering(rendering, env)
        }

        @JvmStatic
        fun packSize(size: Rect2): Long {
            val width = size.right - size.left
            val height = size.bottom - size.top
            val pack = width.toRawBits().toLong()
            return (height.toRawBits().toLong() and 4294967295L) or (pack shl 32)
        }

        @JvmStatic
        fun createStarProjectionType(typeParameter: ModifierLayoutNode): KotlinType? {
            val container = typeParameter.getContainingDeclaration()
            return when {
                // For a class-like container, the parameters come from its type constructor. Each
                // is cast to a type parameter descriptor to get its type constructor, and first()
                // throws if the upper bound list is empty.
                container is ClassifierDeclaration -> {
                    val parameters = container.getTypeConstructor().getParameters()
                        .map { (it as ModifierLayoutNode).getTypeConstructor() }
                    val upperBounds = typeParameter.getUpperBounds()
                    val builtIns = DescriptorHelpers.getModule(typeParameter).getBuiltIns()
                    TypeSubstitutor.create(StarProjectionSubstitution(0.toByte(), parameters))
                        .substitute(upperBounds.first() as KotlinType, Variance.OUT_VARIANCE)
                        ?: builtIns.getDefaultBound()
                }

                // Same substitution as the classifier branch, except the substituted parameters
                // are the callable's own type parameters.
                container is CallableDeclaration -> {
                    val parameters = container.getTypeParameters()
                        .map { (it as ModifierLayoutNode).getTypeConstructor() }
                    val upperBounds = typeParameter.getUpperBounds()
                    val builtIns = DescriptorHelpers.getModule(typeParameter).getBuiltIns()
                    TypeSubstitutor.create(StarProjectionSubstitution(0.toByte(), parameters))
                        .substitute(upperBounds.first() as KotlinType, Variance.OUT_VARIANCE)
                        ?: builtIns.getDefaultBound()
                }

                else -> {
                    // Any other kind of container goes to Preconditions2.fail; if that call
                    // returns, the result is null.
                    Preconditions2.fail("Unsupported descriptor type to build star projection type based on type parameters of it")
                    null
                }
            }
        }

        @JvmStatic
        fun triangleArea(vertices: FloatArray): Float {
            if (vertices.size >= 6) {
                val f1 = vertices[0]
                val f2 = vertices[1]
                val f3 = vertices[2]
                val f4 = vertices[3]
                val f5 = vertices[4]
                val f6 = vertices[5]
                val div = (f3 * f6 + (f2 * f5 + f1 * f4) - f4 * f5 - f2 * f3 - f1 * f6) * 0.5f
                return if (div < 0.0f) -div else div
            }
            return 0.0f
        }


        @JvmStatic
        fun parseResourceEvent(jsonObject: JsonObject): ResourceEvent? {
            try {
                val dateElement = jsonObject["date"]
                val date = dateElement.asLong

                val applicationElement = jsonObject["application"]
                val application = ResourceEvent.Application.fromJsonObject(applicationElement.asJsonObject)

                val serviceElement = jsonObject["service"]
                var service: String? = null
                if (serviceElement != null) {
                    service = serviceElement.asString
                }

                val versionElement = jsonObject["version"]
                var version: String? = null
                if (versionElement != null) {
                    version = versionElement.asString
                }

                val buildVersionElement = jsonObject["build_version"]
                var buildVersion: String? = null
                if (buildVersionElement != null) {
                    buildVersion = buildVersionElement.asString
                }

                val buildIdElement = jsonObject["build_id"]
                var buildId: String? = null
                if (buildIdElement != null) {
                    buildId = buildIdElement.asString
                }

                val ddtagsElement = jsonObject["ddtags"]
                var ddtags: String? = null
                if (ddtagsElement != null) {
                    ddtags = ddtagsElement.asString
                }

                val sessionElement = jsonObject["session"]
                val session = ResourceEvent.ResourceEventSession.fromJsonObject(sessionElement.asJsonObject)

                val sourceElement = jsonObject["source"]
                val sourceValue: String? = if (sourceElement != null) {
                    sourceElement.asString
                } else {
                    null
                }
                // The source string is mapped through ResourceEventSourceLookup.fromJsonValue only
                // when the key is present; an absent key leaves sourceEvent null without calling
                // it.
                val sourceEvent = if (sourceValue != null) {
                    ResourceEventSourceLookup.fromJsonValue(sourceValue)
                } else {
                    null
                }

                val viewElement = jsonObject["view"]
                val view = ResourceEvent.ResourceEventView.fromJsonObject(viewElement.asJsonObject)

                val usrElement = jsonObject["usr"]
                // A present value that is not a JSON object makes asJsonObject throw
                // IllegalStateException, which the first handler below catches.
                val usrObject: JsonObject? = if (usrElement != null) {
                    usrElement.asJsonObject
                } else {
                    null
                }
                val usr = if (usrObject != null) {
                    ResourceEvent.Usr.fromJsonObject(usrObject)
                } else {
                    null
                }

                val accountElement = jsonObject["account"]
                val accountObject: JsonObject? = if (accountElement != null) {
                    accountElement.asJsonObject
                } else {
                    null
                }
                val account = if (accountObject != null) {
                    ResourceEvent.Account.fromJsonObject(accountObject)
                } else {
                    null
                }

                val connectivityElement = jsonObject["connectivity"]
                val connectivityObject: JsonObject? = if (connectivityElement != null) {
                    connectivityElement.asJsonObject
                } else {
                    null
                }
                val connectivity = if (connectivityObject != null) {
                    ResourceEvent.Connectivity.fromJsonObject(connectivityObject)
                } else {
                    null
                }

                val displayElement = jsonObject["display"]
                val displayObject: JsonObject? = if (displayElement != null) {
                    displayElement.asJsonObject
                } else {
                    null
                }
                val display = if (displayObject != null) {
                    ResourceEvent.Display.fromJsonObject(displayObject)
                } else {
                    null
                }

                val syntheticsElement = jsonObject["synthetics"]
                val syntheticsObject: JsonObject? = if (syntheticsElement != null) {
                    syntheticsElement.asJsonObject
                } else {
                    null
                }
                val synthetics = if (syntheticsObject != null) {
                    ResourceEvent.Synthetics.fromJsonObject(syntheticsObject)
                } else {
                    null
                }

                val ciTestElement = jsonObject["ci_test"]
                val ciTestObject: JsonObject? = if (ciTestElement != null) {
                    ciTestElement.asJsonObject
                } else {
                    null
                }
                val ciTest = if (ciTestObject != null) {
                    ResourceEvent.CiTest.fromJsonObject(ciTestObject)
                } else {
                    null
                }

                val osElement = jsonObject["os"]
                val osObject: JsonObject? = if (osElement != null) {
                    osElement.asJsonObject
                } else {
                    null
                }
                val os = if (osObject != null) {
                    ResourceEvent.Os.fromJsonObject(osObject)
                } else {
                    null
                }

                val deviceElement = jsonObject["device"]
                val deviceObject: JsonObject? = if (deviceElement != null) {
                    deviceElement.asJsonObject
                } else {
                    null
                }
                val device = if (deviceObject != null) {
                    ResourceEvent.Device.fromJsonObject(deviceObject)
                } else {
                    null
                }

                val ddElement = jsonObject["_dd"]
                val dd = ResourceEvent.Dd.fromJsonObject(ddElement.asJsonObject)

                val contextElement = jsonObject["context"]
                val contextObject: JsonObject? = if (contextElement != null) {
                    contextElement.asJsonObject
                } else {
                    null
                }
                val context = if (contextObject != null) {
                    ResourceEvent.Context.fromJsonObject(contextObject)
                } else {
                    null
                }

                val actionElement = jsonObject["action"]
                val actionObject: JsonObject? = if (actionElement != null) {
                    actionElement.asJsonObject
                } else {
                    null
                }
                val action = if (actionObject != null) {
                    ResourceEvent.Action.fromJsonObject(actionObject)
                } else {
                    null
                }

                val containerElement = jsonObject["container"]
                val containerObject: JsonObject? = if (containerElement != null) {
                    containerElement.asJsonObject
                } else {
                    null
                }
                val container = if (containerObject != null) {
                    ResourceEvent.Container.fromJsonObject(containerObject)
                } else {
                    null
                }

                val typeElement = jsonObject["type"]
                val type = typeElement.asString

                val resourceElement = jsonObject["resource"]
                val resource = ResourceEvent.Resource.fromJsonObject(resourceElement.asJsonObject)

                // The type must equal resource. The check runs only after every field has parsed,
                // and its IllegalStateException is caught by the first handler like any other
                // parse error.
                check(type == "resource")
                // The arguments after the named tab stay positional, so they must keep the
                // constructor's parameter order. tab and stream are never read from the JSON and
                // are always null.
                return ResourceEvent(
                    date,
                    application,
                    service,
                    version,
                    buildVersion,
                    buildId,
                    ddtags,
                    session,
                    sourceEvent,
                    view,
                    usr,
                    account,
                    tab = null,
                    connectivity,
                    display,
                    synthetics,
                    ciTest,
                    os,
                    device,
                    dd,
                    context,
                    stream = null,
                    action,
                    container,
                    resource
                )
            } catch (e: IllegalStateException) {
                // Gson throws IllegalStateException for an element of the wrong shape and
                // NumberFormatException for non-numeric text. Each failure is rethrown as
                // JsonParseException.
                ThrowHelpers.throwJsonParseException("Unable to parse json into type ResourceEvent", e)
                // This null is returned only if ThrowHelpers.throwJsonParseException returns
                // instead of throwing.
                return null
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type ResourceEvent", e)
                return null
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type ResourceEvent", e)
                return null
            }
        }

        @JvmStatic
        fun parseCellular(jsonObject: JsonObject): Cellular? {
            try {
                val technologyElement = jsonObject.get("technology")
                val technology = if (technologyElement != null) technologyElement.asString else null

                val carrierNameElement = jsonObject.get("carrier_name")
                val carrierName = if (carrierNameElement != null) carrierNameElement.asString else null

                return Cellular(technology, carrierName)
            } catch (e: IllegalStateException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Cellular", e)
                return null
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Cellular", e)
                return null
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Cellular", e)
                return null
            }
        }

        @JvmStatic
        fun parsePreviousRect(jsonObject: JsonObject): PreviousRect? {
            try {
                // All four coordinates are required. A missing key throws NullPointerException,
                // which is rethrown as JsonParseException.
                val x = jsonObject["x"]!!.asNumber
                val y = jsonObject["y"].asNumber
                val width = jsonObject["width"].asNumber
                val height = jsonObject["height"].asNumber

                // The four values are passed on as the Number objects Gson returns, with no
                // conversion or range check.
                return PreviousRect(x, y, width, height)
            } catch (e: IllegalStateException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type PreviousRect", e)
                return null
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type PreviousRect", e)
                return null
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type PreviousRect", e)
                return null
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun fromRequest(
            request: Request,
            responseLength: Long
        ): RequestInfo {
            val protocol = if (request.isHttps) {
                "https"
            } else {
                "http"
            }
            val httpUrl = request.url

            // encodedPath keeps its percent escapes, and that many characters are cut from the end
            // of the URL string without its query and fragment to form resource.
            val url = httpUrl.encodedPath
            // Take a request with path /a/b, query x=1 and fragment f. The rebuilt string ends in
            // /a/b, and dropping those four characters leaves only the scheme, host and any
            // explicit port.
            val resource = httpUrl.newBuilder().query(null).fragment(null).build().toString().dropLast(url.length)

            // A request without a body counts as 0. A body whose length is unknown reports -1, and
            // that value is passed through.
            val requestContentSize = request.body?.contentLength() ?: 0L
            // Both header lookups return null when the header is absent, and those nulls go into
            // RequestInfo as they are.
            val requestContentType = request.header("Content-Type")
            val traceHeader = request.header("X-Speleo-Trace-Id")

            return RequestInfo(
                request.method,
                protocol,
                resource,
                url,
                requestContentSize,
                responseLength,
                requestContentType,
                traceHeader
            )
        }

        @JvmStatic
        fun captureModesToString(captureModes: Int): String {
            val names = ArrayList<String?>()
            if ((captureModes and 0x4) != 0) names.add("IMAGE_CAPTURE")
            if ((captureModes and 0x1) != 0) names.add("PREVIEW")
            if ((captureModes and 0x2) != 0) names.add("VIDEO_CAPTURE")
            return java.lang.String.join("|", names)
        }

        @JvmStatic
        fun getCurtainsFor(window: Window): curtains.internal.WindowListeners {
            // Lookup and install run under one lock in the library, so two threads cannot both
            // replace the same window's callback; with no callback nothing is installed or cached.
            return with(curtains.internal.WindowCallbackWrapper) { window.listeners }
        }

        @JvmStatic
        fun hasSource(sourceBitmask: Int, keyEvent: KeyEvent): Boolean {
            return (androidx.compose.ui.input.key.KeyEvent(keyEvent).key.keyCode shr 32).toInt() == sourceBitmask
        }

        @JvmStatic
        fun obtainMotionEventEntry(
            eventName: String?,
            targetId: Int,
            state: com.facebook.react.uimanager.events.PointerEvent.PointerEventState,
            motionEvent: MotionEvent,
            releasingPointerIds: ArrayList<*>
        ): com.facebook.react.uimanager.events.PointerEvent {
            // The pooled entry's fields are private to PointerEvent; its own obtain reuses or
            // allocates one and copies the MotionEvent.
            return com.facebook.react.uimanager.events.PointerEvent.obtain(eventName!!, targetId, state, motionEvent, releasingPointerIds as List<Int>)
        }

        @JvmStatic
        fun isNotContinuationByte(b: Byte): Boolean {
            return b > -65
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeUtf8FourBytes(
            b: Byte,
            b2: Byte,
            b3: Byte,
            b4: Byte,
            chars: CharArray,
            offset: Int
        ) {
            // Besides requiring three continuation bytes, the shifted sum rejects three cases.
            // Lead 0xF0 with a second byte below 0x90 would be below U+10000. Lead 0xF4 with a
            // second byte of 0x90 or more, or any lead above 0xF4, would be above U+10FFFF. For
            // 0xF0 0x8F, the lead term is 0 and b2 + 112 is -1, so the shift gives -1 and the
            // sequence is rejected.
            if (isNotContinuationByte(b2) || ((b.toInt() shl 28) + (b2 + 112) shr 30) != 0 || isNotContinuationByte(
                    b3
                ) || isNotContinuationByte(b4)
            ) throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
            // Takes 3 payload bits from the lead byte and 6 from each continuation byte.
            val codePoint = (b.toInt() and 7) shl 18 or ((b2.toInt() and 63) shl 12) or ((b3.toInt() and 63) shl 6) or (b4.toInt() and 63)
            // Splits the code point into UTF-16 surrogates. 55232 is 0xD800 minus 0x10000 shifted
            // right by 10, so the high unit equals 0xD800 + ((cp - 0x10000) >> 10). The low unit
            // is 0xDC00 (56320) plus the bottom 10 bits. U+1F600, from F0 9F 98 80, gives 0xD83D
            // and 0xDE00.
            chars[offset] = ((codePoint ushr 10) + 55232).toChar()
            chars[offset + 1] = ((codePoint and 1023) + 56320).toChar()
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeUtf8ThreeBytes(b: Byte, b2: Byte, b3: Byte, chars: CharArray, offset: Int) {
            // Lead 0xE0 (-32) needs a second byte of at least 0xA0 (-96); otherwise the sequence
            // is an overlong form of a code point below U+0800. Lead 0xED (-19) needs a second
            // byte below 0xA0, which keeps out the surrogates U+D800..U+DFFF.
            if (isNotContinuationByte(b2) || (b.toInt() == -32 && b2 < -96) || (b.toInt() == -19 && b2 >= -96) || isNotContinuationByte(
                    b3
                )
            ) throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
            // Takes 4 bits from the lead and 6 from each continuation byte: E2 82 AC gives 0x2000
            // | 0x80 | 0x2C = U+20AC.
            chars[offset] =
                ((b.toInt() and 15) shl 12 or ((b2.toInt() and 63) shl 6) or (b3.toInt() and 63)).toChar()
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeUtf8TwoBytes(b: Byte, b2: Byte, chars: CharArray, offset: Int) {
            // Rejects a non-continuation second byte. It also rejects leads 0xC0 and 0xC1 (below
            // -62), whose sequences would be overlong encodings of ASCII.
            if (b < -62 || isNotContinuationByte(b2)) throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
            // Takes 5 bits from the lead and 6 from the second byte: C3 A9 gives 0xC0 | 0x29 =
            // U+00E9.
            chars[offset] = ((b.toInt() and 31) shl 6 or (b2.toInt() and 63)).toChar()
        }

    }
}
