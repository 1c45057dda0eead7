/*
 * Packs many small one-argument functions into one class: the byte id given at construction picks
 * which branch invoke runs, and it is the only state an instance has. Each branch first casts the
 * argument to the type it expects, so a wrong argument throws. It then configures the argument in
 * place and returns Unit, builds and returns a new value, or passes the argument to another
 * function. The file-level suppression lets the code reach members that are otherwise invisible
 * from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Intent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import com.facebook.react.common.mapbuffer.MapBuffer
import com.stripe.android.financialconnections.domain.RealCurrentLinkBrand
import com.stripe.android.financialconnections.model.SynchronizeSessionResponse
import com.stripe.android.financialconnections.repository.CachedConsumerSession
import com.stripe.android.link.LinkAccountUpdate
import com.stripe.android.link.RealLinkConfigurationCoordinator
import com.stripe.android.link.injection.LinkComponent
import com.stripe.android.link.model.LinkAccount
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.PaymentMethod
import com.stripe.android.payments.core.authentication.RealRedirectResolver
import com.stripe.android.paymentsheet.PaymentOptionsItem
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator
import com.stripe.android.ui.core.elements.SaveForFutureUseController
import com.stripe.android.uicore.elements.SameAsShippingController
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.SetupIntent
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineName as CoroutineLabel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * One instance serves one id for its whole life; id is a Byte, so only -128 to 127 can be chosen,
 * and only the ids with a branch below do anything.
 */
class LambdaDispatcher2(@JvmField val id: Byte) : (Any?) -> (Any?) {
    override fun invoke(input: Any?): Any? {
        // Any id without a branch, such as 4, 11 to 14, 16 to 19, 25, 26, or anything above 28 or
        // below 0, falls to the last branch and throws IllegalStateException.
        when (this.id.toInt()) {
            0 -> {
                val registry = input as KeyframesSpec.KeyframesSpecConfig<Float>
                // The duration is set before inserting. For id 1 this is required, because the
                // second insert reads registry.durationMillis back, so it gets 1332.
                registry.durationMillis = 1332
                // Places 0f at time 0 with FastOutSlowInEasing and then 290f at 666 ms, so the
                // eased rise from 0 to 290 spans 0 to 666 ms of the 1332 ms spec.
                val item = with(registry) { 0f at 0 }
                // Only the first inserted item gets the default style. The second keeps whatever
                // easing at gives it.
                with(registry) { item using FastOutSlowInEasing }
                with(registry) { 290f at 666 }
                return Unit
            }
            1 -> {
                val registry = input as KeyframesSpec.KeyframesSpecConfig<Float>
                registry.durationMillis = 1332
                // Same 1332 ms length as id 0, but the eased move from 0f to 290f runs from 666 ms
                // to the end, because the last keyframe lands at durationMillis, which is 1332.
                val item = with(registry) { 0f at 666 }
                with(registry) { item using FastOutSlowInEasing }
                with(registry) { 290f at durationMillis }
                return Unit
            }
            2 -> {
                var setter = input as SemanticsPropertyReceiver
                // Marks the receiving semantics node as a progress bar with no known value range.
                setter.progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
                return Unit
            }
            3 -> {
                // Ignores the argument entirely, including null, and returns Unit.
                return Unit
            }
            5 -> {
                // Ids 5 and 6 only check the argument's type; null or another type throws,
                // anything else gives Unit.
                var paymentIntent = input as PaymentIntent
                return Unit
            }
            6 -> {
                var setupIntent = input as SetupIntent
                return Unit
            }
            7 -> {
                var name = input as String
                // Each call builds a new scope with its own SupervisorJob, so a failing child does
                // not cancel the scope or its other children, and the string becomes the coroutine
                // name.
                return CoroutineScope(SupervisorJob() + CoroutineLabel(name))
            }
            8 -> {
                val entry = input as MapBuffer.Entry
                // Renders one entry as key=value; for example an INT entry with key 3 and value 7
                // gives 3=7, and a STRING entry gets double quotes around its value. The result is
                // returned as the StringBuilder itself, not a String.
                val builder = StringBuilder()
                // key is stored as an unsigned short at the start of the bucket
                builder.append(entry.key)
                builder.append('=')
                when (entry.type) {
                    MapBuffer.DataType.BOOL -> {
                        builder.append(entry.booleanValue)
                    }
                    MapBuffer.DataType.INT -> {
                        builder.append(entry.intValue)
                    }
                    MapBuffer.DataType.LONG -> {
                        builder.append(entry.longValue)
                    }
                    MapBuffer.DataType.DOUBLE -> {
                        builder.append(entry.doubleValue)
                    }
                    MapBuffer.DataType.STRING -> {
                        builder.append('"')
                        builder.append(entry.stringValue)
                        builder.append('"')
                    }
                    MapBuffer.DataType.MAP -> {
                        // A nested map contributes whatever its own toString returns.
                        builder.append(entry.mapBufferValue.toString())
                    }
                    else -> {
                        Unreachable.noWhenBranchMatched()
                        return null
                    }
                }
                return builder
            }
            9 -> {
                var session = input as CachedConsumerSession
                // Ids 9, 10 and 20 to 24 cast the argument and pass it on, returning that call's
                // result as is; id 10 casts to a nullable type, so null is passed on rather than
                // rejected.
                return RealCurrentLinkBrand.b(session)
            }
            10 -> {
                var response = input as SynchronizeSessionResponse?
                return RealCurrentLinkBrand.c(response)
            }
            15 -> {
                var unit = input as Unit
                // Requires a Unit argument and answers true.
                return true
            }
            20 -> {
                var paymentMethod = input as PaymentMethod
                return SavedPaymentMethodMutator.d(paymentMethod)
            }
            21 -> {
                var metadata = input as PaymentMethodMetadata
                return SavedPaymentMethodMutator.j(metadata)
            }
            22 -> {
                var metadata = input as PaymentMethodMetadata
                return SavedPaymentMethodMutator.f(metadata)
            }
            23 -> {
                var metadata = input as PaymentMethodMetadata
                return SavedPaymentMethodMutator.i(metadata)
            }
            24 -> {
                var account = input as LinkAccount
                return SavedPaymentMethodMutator.c(account)
            }
            27 -> {
                // Identity function: whatever comes in, null included, is returned unchanged.
                return input
            }
            28 -> {
                var list = input as List<*>
                // The list must have at least four entries, or indexing throws. An entry that is
                // null or false becomes a null field. Any other entry is rebuilt through the
                // span style saver.
                return androidx.compose.ui.text.TextLinkStyles(
                    if (list[0] != false && list[0] != null) androidx.compose.ui.text.SpanStyleSaver.restore(list[0]!!) else null,
                    if (list[1] != false && list[1] != null) androidx.compose.ui.text.SpanStyleSaver.restore(list[1]!!) else null,
                    if (list[2] != false && list[2] != null) androidx.compose.ui.text.SpanStyleSaver.restore(list[2]!!) else null,
                    if (list[3] != false && list[3] != null) androidx.compose.ui.text.SpanStyleSaver.restore(list[3]!!) else null
                )
            }
            else -> throw IllegalStateException("kind $id stays out of the build (README)")
        }
    }
}
