/*
 * Maps one value to another through a branch chosen by kind: 29 numbered branches, 0 to 28, plus a
 * fallback for any other byte. Branches wrap integers in small value classes, unpack screen
 * fragment wrappers, convert between Offset and AnimationVector2D, look up serializers for a
 * KClass, or forward to helper functions of imported classes. Most branches first cast their
 * argument to the type they expect, so a value of the wrong type throws ClassCastException. The
 * object holds no state besides kind, so one instance can serve every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import android.content.Context
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.stripe.android.core.networking.SendAnalyticsRequestV2Worker
import com.stripe.android.financialconnections.features.common.SharedPartnerAuthKt
import com.stripe.android.link.ui.signup.SignUpScreenKt
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodController
import com.stripe.android.link.ui.signup.SignUpScreenState
import com.stripe.android.link.ui.signup.SignUpViewModel
import com.stripe.android.uicore.elements.SectionUIKt
import com.swmansion.rnscreens.Screen
import com.swmansion.rnscreens.ScreenFragmentWrapper
import com.swmansion.rnscreens.ScreenStackFragmentWrapper
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull

// Runs one of several small conversions, chosen by [kind].
class SwitchFunction(val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> return Rank(value as Int)
            1 -> {
                val list = (value as List<*>)
                // Element 0 is a saved id restored through idSaver, and element 1 is the Boolean
                // flag passed to Header2.
                val first = list[0]
                // A stored false or null restores to no id.
                val id = if (first == false || first == null) null else (idSaver.restore as (Any) -> Any?)(first) as Id
                return Header2(id!!.value, list[1] as Boolean)
            }
            2 -> return Id(value as Int)
            3 -> {
                val holder = (value as ScreenFragmentWrapper)
                return holder.fragment
            }
            4 -> {
                val holder = (value as ScreenFragmentWrapper)
                // Returns the wrapper itself, narrowed to the stack wrapper type.
                return (holder as ScreenStackFragmentWrapper)
            }
            5 -> {
                val holder = (value as ScreenFragmentWrapper)
                // True only when the wrapped screen's activity state is INACTIVE.
                return holder.screen.activityState == Screen.ActivityState.INACTIVE
            }
            6 -> return ScrollPosition(value as Int)
            7 -> {
                // Null, or any status other than 2, yields true.
                val holder = value as StatusHolder?
                return !(holder != null && holder.status == 2)
            }
            8 -> return SectionUIKt.d(value as SemanticsPropertyReceiver)
            9 -> return SectionUIKt.a(value as SemanticsPropertyReceiver)
            10 -> {
                (value as SemanticsPropertyReceiver).set(androidx.compose.ui.semantics.d.e, Unit)
                return Unit
            }
            11 -> {
                // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits.
                val offset = value as Offset
                // The masked value matches the unspecified (NaN) pattern in both halves.
                return if ((0x7fffffff7fffffffL and offset.packedValue) != 9205357640488583168L) AnimationVector2D(
                    Float.fromBits((offset.packedValue shr 32).toInt()),
                    Float.fromBits((4294967295L and offset.packedValue).toInt())
                ) else unspecifiedVector
            }
            12 -> {
                val vector = value as AnimationVector2D
                // The mask keeps the sign-extended bits of v2 out of the high half. toLong turns
                // the bits of -1.0f (0xBF800000) into a long with all upper bits set, and the or
                // would then write those bits over v1.
                return Offset((vector.v1.toRawBits().toLong() shl 32) or (vector.v2.toRawBits().toLong() and 4294967295L))
            }
            13 -> return SendAnalyticsRequestV2Worker.b(value as Context)
            14 -> return (value as Sequence<*>).iterator()
            15 -> return (value as Iterable<*>).iterator()
            16 -> return value == null
            17 -> {
                val kClass = value as KClass<*>
                val serializer = kClass.serializerOrNull()
                // With no serializer, an interface falls back to PolymorphicSerializer and any other
                // class gets null.
                return when (serializer) {
                    null -> if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
                    else -> serializer
                }
            }
            18 -> {
                val kClass = value as KClass<*>
                @Suppress("UNCHECKED_CAST")
                val serializer = (kClass.serializerOrNull() ?: when (kClass.java.isInterface) {
                    true -> PolymorphicSerializer(kClass)
                    false -> null
                }) as KSerializer<Any>?
                return serializer?.nullable
            }
            19 -> return SetAsDefaultPaymentMethodController.c(value as Boolean?)
            20 -> return SharedPartnerAuthKt.g(value as String)
            21 -> return SharedPartnerAuthKt.l(value as String)
            22 -> return SharedPartnerAuthKt.j(value as SemanticsPropertyReceiver)
            23 -> return SharedPartnerAuthKt.i(value as SemanticsPropertyReceiver)
            24 -> {
                // Only the type is checked, so any number or null gives 0.0f.
                value as Number?
                return 0.0f
            }
            25 -> return SignUpScreenKt.i(value as SemanticsPropertyReceiver)
            26 -> return SignUpViewModel.c(value as SignUpScreenState)
            27 -> return SignUpViewModel.a(value as SignUpScreenState)
            28 -> {
                // After the type check the result is true for any filter, and null fails the cast.
                value as ItemFilter
                return true
            }
            else -> {
                // Any kind outside 0 to 28, including negative bytes, lands here and returns Unit
                // once the argument passes the nullable cast.
                value as androidx.compose.runtime.snapshots.a?
                return Unit
            }
        }
    }
}
