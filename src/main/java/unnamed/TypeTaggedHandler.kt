/*
 * Implements a set of unrelated small interfaces in one open class, whose Byte tag is fixed for
 * each instance, with eight shared variants in the companion. Most methods ignore the tag: DER
 * boolean encoding and decoding, closing resources, a Float cast, identity offset mapping,
 * constant key and flag answers, and empty start and stop hooks. parseValue is the only method
 * here that switches on the tag, reading either a Lottie path or a scale pair. Two composable
 * functions draw a Drawable or an Icon's loaded drawable, and getWindowBounds reads the activity's
 * window bounds through reflection with a fallback. The companion also builds a PaymentSession
 * from Stripe values.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.util.Base64
import android.util.Log
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.platform.LocalContext
import com.airbnb.lottie.parser.PathParser
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.value.ScaleXY
import com.facebook.common.internal.Closeables
import com.facebook.common.references.ResourceReleaser
import com.facebook.react.bridge.ReactApplicationContext
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams
import java.io.Closeable
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.net.ProtocolException
import kotlin.jvm.functions.Function1
import okhttp3.tls.internal.der.BasicDerAdapter
import okhttp3.tls.internal.der.DerReader
import okhttp3.tls.internal.der.DerWriter

/**
 * Shared implementation of several small interfaces; [tag] picks the variant
 * where the behaviour differs.
 */
public open class TypeTaggedHandler(@JvmField public val tag: Byte) :
    WindowBoundsCalculator,
    ValueMapper,
    ResourceReleaser<Any?>,
    ValueParser,
    KeyProvider,
    OffsetMapping,
    BasicDerAdapter.Codec<Any?>,
    StartHook,
    StopHook,
    EnabledCheck,
    HandlerVariant {

    /**
     * Always produces tag 10, whatever host is passed.
     */
    public constructor(host: com.datadog.android.api.feature.FeatureSdkCore?) : this(10.toByte())

    /**
     * o must be a Boolean, or the cast throws ClassCastException. decode below reads the same form
     * back.
     */
    override fun encode(writer: DerWriter, o: Any?) {
        val booleanValue = o as Boolean
        writer.writeBoolean(booleanValue)
    }

    /**
     * o must implement Closeable. Passing true asks Closeables.close to swallow an IOException,
     * and the catch discards any that still escapes, so release never throws one.
     */
    override fun release(o: Any) {
        val closeable = o as Closeable
        try {
            Closeables.close(closeable, true)
        } catch (ioException: IOException) {
            // failures while closing are ignored
        }
    }

    /**
     * Class.cast returns null for null and throws ClassCastException for anything that is not a
     * java.lang.Float.
     */
    override fun apply(o: Any?): Any? {
        return Float::class.javaObjectType.cast(o)
    }

    /**
     * This composable is written against the raw Composer. The drawable's changed state is 4 when
     * its instance changed and 2 when it did not, and that value is or'd into the caller's flags
     * in i.
     */
    public open fun drawableContent(drawable: Drawable, composer: Composer, i: Int) {
        val g = composer
        g.startRestartGroup(257732500)
        val i1 = (if (g.changedInstance(drawable)) 4 else 2) or i
        // The body runs unless (i1 and 3) equals 2; in that case skipToGroupEnd keeps the previous
        // output.
        if (g.shouldExecute((i1 and 3) != 2, i1 and 1)) {
            val modifier = Modifier.fillMaxSize(1f)
            val changed = g.changedInstance(drawable)
            // The draw lambda is remembered and rebuilt only when the drawable instance changes,
            // so drawBehind receives the same object across recompositions.
            var o = g.rememberedValue()
            if (changed || o === Composer.Empty) {
                o = CaseDispatcher(17.toByte(), drawable)
                g.updateRememberedValue(o)
            }
            BoxLayouts.box(modifier.drawBehind(o as (DrawScope) -> Unit), g, 0)
        } else {
            g.skipToGroupEnd()
        }
        // The restart scope reruns this function with the same drawable and flags when it is
        // invalidated.
        val scope = g.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DrawableContentRestart(this, drawable, i, 26.toByte()))
        }
    }

    override fun start() {
    }

    /**
     * Loads the icon's drawable in the current Context and shows it through drawableContent. If
     * the drawable is null, nothing is drawn.
     */
    public open fun iconContent(icon: Icon, composer: Composer, i: Int) {
        val g = composer
        g.startRestartGroup(2116504409)
        val i1 = (if (g.changedInstance(icon)) 4 else 2) or i
        // The body is skipped only when (i1 and 0x13) equals 18; any other combination of those
        // bits runs it.
        if (g.shouldExecute((i1 and 0x13) != 18, i1 and 1)) {
            val context = g.consume(LocalContext) as Context
            // Loading is remembered and repeated only when the icon or the Context changes.
            val changed = g.changed(icon) or g.changed(context)
            var o = g.rememberedValue()
            if (changed || o === Composer.Empty) {
                o = icon.loadDrawable(context)
                g.updateRememberedValue(o)
            }
            val drawable = o as Drawable?
            if (drawable == null) {
                // This early return must close the group and register a restart scope itself,
                // because the normal group end below is not reached.
                val scope = g.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(IconContentRestart(this, icon, i, 0.toByte()))
                }
                return
            }
            // With flags 48, drawableContent's own changedInstance check decides the outcome. (2
            // or 48) and 3 is 2, so an unchanged drawable is skipped, while (4 or 48) and 3 is 0,
            // so a new drawable is redrawn.
            drawableContent(drawable, g, 48)
        } else {
            g.skipToGroupEnd()
        }
        val scope = g.endRestartGroup() ?: return
        scope.updateScope(IconContentRestart(this, icon, i, 1.toByte()))
    }

    override fun stop() {
    }

    public open fun scaleFor(value: Float): Float {
        return 1.0f
    }

    /**
     * Reads the bounds from Configuration's hidden windowConfiguration field by reflection.
     */
    override fun getWindowBounds(activity: Activity): Rect {
        val configuration: Configuration = activity.resources.configuration
        return try {
            val declaredField: Field = Configuration::class.java.getDeclaredField("windowConfiguration")
            declaredField.setAccessible(true)
            val o = declaredField.get(configuration)
            val o1 = o.javaClass.getDeclaredMethod("getBounds")
                .invoke(o)
            // The Rect constructor copies its argument, so the caller gets its own instance.
            Rect(o1 as Rect)
        } catch (e: Exception) {
            // Only these four reflection failures fall back. Any other exception, such as a
            // ClassCastException from the cast, is rethrown.
            if (e !is NoSuchFieldException && e !is NoSuchMethodException
                && e !is IllegalAccessException && e !is InvocationTargetException
            ) {
                throw e
            }
            Log.w(ImplSelector.TAG, e)
            // After logging the exception, the bounds come from the legacy instance instead.
            SandboxEnvironmentConfig.legacyInstance.getWindowBounds(activity)
        }
    }

    override fun getKeyId(o: Any?): String {
        // Returns the same fixed identifier for every argument.
        return "OTBhN2M0NDcwMjZiZGQ1OWQyZTAzNmI5ODk4MjE0NDJjMGJkZWViNHxwYW5oYW5kbGVyfF9uY1FWN3pQdUhsbGlfVW9iNWlrTGJWQWdfbGlYYTlwTElGVEpyMEptNHc"
    }

    override fun getRawKey(o: Any?): ByteArray {
        // Decodes a fixed Base64 string with default flags, returning a new array on each call
        // whatever o is.
        return Base64.decode("MIID0TCCArmgAwIBAgIQZonJJJMdmP2mtw+jZAexTzANBgkqhkiG9w0BAQ0FADA8MSYwJAYDVQQDEx1CbGV0Y2hsZXkgU2lnbmluZyBDZXJ0aWZpY2F0ZTESMBAGA1UECxMJYmxldGNobGV5MB4XDTE1MDIwNTAwMzYyN1oXDTE2MDQwNTAwMzYyN1owUjEdMBsGA1UEChMUQmxldGNobGV5IFB1YmxpYyBLZXkxMTAvBgNVBAMTKDkwYTdjNDQ3MDI2YmRkNTlkMmUwMzZiOTg5ODIxNDQyYzBiZGVlYjQwggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQDjtIr/i7CkDxcP+GZKR6L+x0WSnNRlESrT0XvOpec9emQfI4rN7sINnRG1zkq1Nm0upWxPx+795kOjoq7u9pwX06lB80TAdFcHs6zHXqacqXItnM0QfsAKmhGXDtzGsg4wrGmYaLSZeAJ7BHLG/hvS1gQElnZjTCtdKBqwYBIqxVC2zPgMD96z9swliXt5zgHY48jJcLJjNLD3UPSIp76XjbbHEXsggCe+0sJGo4RX7xeJ0sP0/AZLpGXYhiwpL8ZynjebVS7mbliiDGDweN5daT1Vug3U+NB5/xCEwKx5hwCQonl3vx4gV9Twdj57+U+ldfK1bTexq3hEFu9k3LghAgMBAAGjgbgwgbUwHQYDVR0OBBYEFGGn0gWsWhW4cpNVGC7tVMof10e0MA4GA1UdDwEB/wQEAwID+DAdBgNVHSUEFjAUBggrBgEFBQcDAgYIKwYBBQUHAwEwDAYDVR0TAQH/BAIwADAfBgNVHSMEGDAWgBRoBIiOKk7QO6Sef1K0ksQTpqYUaTA2BgNVHREBAf8ELDAqgig5MGE3YzQ0NzAyNmJkZDU5ZDJlMDM2Yjk4OTgyMTQ0MmMwYmRlZWI0MA0GCSqGSIb3DQEBDQUAA4IBAQCC5D3MVJwM3FwNuyYR2TQSLi3xe6LiJ8OhcIHX48xuCSJ5ixG5cHhYccd/Bfy7ZAosdrRLnvLQeE/Isuyup+hD0MYxj6wFWw7ZYtk77qCrg5qZRDA/a7hSbVXJ3XKiKsYrKkNkv9fz1DBz3FZl3te3hlZPFM4WgVsXRa8kWv0yKigIVDNRIZzmoYEjDbbA448dCR/yKZwsh7ccl0WE2smZfTG3DW6MQD2WBuy301wnUb/P7SB3wxbLCPcoW/eIMSVkVwXeBrAELyDUrxwLH2NKHDbPWUOARJtTKsjiL/IAVkYchaHKVib2ycD5C7udG+qDnXHs1LvrsLpwgAg8joav", 0)
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun parseValue(reader: JsonReader, scale: Float): Any {
        return when (tag) {
            // Tag 6 hands the reader to Lottie's PathParser.
            6.toByte() -> return PathParser.INSTANCE.parse(reader, scale)
            else -> {
                // A scale may be a bare pair of numbers or an array. The first two numbers are
                // read and any further entries are skipped. Example: [50, 200] with scale 2 gives
                // ScaleXY(1.0, 4.0).
                val isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY
                if (isArray) {
                    reader.beginArray()
                }
                val f1 = reader.nextDouble().toFloat()
                val f2 = reader.nextDouble().toFloat()
                while (reader.hasNext()) {
                    reader.skipValue()
                }
                if (isArray) {
                    reader.endArray()
                }
                return ScaleXY(f1 / 100.0f * scale, f2 / 100.0f * scale)
            }
        }
    }

    override fun isExpired(o: Any?): Boolean {
        return false
    }

    /**
     * Offsets map to themselves in both directions, which fits a transformation that neither
     * inserts nor removes characters.
     */
    override fun originalToTransformed(i: Int): Int {
        return i
    }

    override fun transformedToOriginal(i: Int): Int {
        return i
    }

    /**
     * Reads the boolean form written by encode above.
     */
    override fun decode(reader: DerReader): Any {
        return reader.readBoolean()
    }

    public companion object {
        /**
         * Shared instances for tags 1 to 8. parseValue treats VARIANT_6 as the path parser and the
         * others as scale parsers.
         */
        @JvmField
        public val VARIANT_1: TypeTaggedHandler = TypeTaggedHandler(1)
        @JvmField
        public val VARIANT_2: TypeTaggedHandler = TypeTaggedHandler(2)
        @JvmField
        public val VARIANT_3: TypeTaggedHandler = TypeTaggedHandler(3)
        @JvmField
        public val VARIANT_4: TypeTaggedHandler = TypeTaggedHandler(4)
        @JvmField
        public val VARIANT_5: TypeTaggedHandler = TypeTaggedHandler(5)
        @JvmField
        public val VARIANT_6: TypeTaggedHandler = TypeTaggedHandler(6)
        @JvmField
        public val VARIANT_7: TypeTaggedHandler = TypeTaggedHandler(7)
        @JvmField
        public val VARIANT_8: TypeTaggedHandler = TypeTaggedHandler(8)

        /**
         * Copies each argument onto a new PaymentSession. The optional secrets and parameter
         * objects default to null, so a caller passes only the payment-intent or setup-intent
         * values it has, and the two next-action secrets become the pending client secrets.
         */
        @JvmStatic
        public fun createConfirmation(
            context: ReactApplicationContext,
            stripe: Stripe,
            publishableKey: String,
            accountId: String,
            paymentIntentClientSecret: String? = null,
            confirmPaymentParams: ConfirmPaymentIntentParams? = null,
            setupIntentClientSecret: String? = null,
            confirmSetupParams: ConfirmSetupIntentParams? = null,
            nextActionPaymentSecret: String? = null,
            nextActionSetupSecret: String? = null
        ): PaymentSession {
            val confirmation = PaymentSession(context)
            confirmation.stripe = stripe
            confirmation.publishableKey = publishableKey
            confirmation.stripeAccountId = accountId
            confirmation.paymentIntentClientSecret = paymentIntentClientSecret
            confirmation.confirmPaymentParams = confirmPaymentParams
            confirmation.setupIntentClientSecret = setupIntentClientSecret
            confirmation.confirmSetupParams = confirmSetupParams
            confirmation.pendingPaymentIntentClientSecret = nextActionPaymentSecret
            confirmation.pendingSetupIntentClientSecret = nextActionSetupSecret
            return confirmation
        }
    }
}
