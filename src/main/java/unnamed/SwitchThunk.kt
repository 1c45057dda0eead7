/*
 * Runs one of many small actions on a stored payload, chosen by a byte tag, as a zero-argument
 * function. Each branch casts the payload to the type it needs, so a tag paired with the wrong
 * payload throws ClassCastException. Nothing is cached, so every invoke repeats its action.
 * Actions with no value of their own return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import android.os.Bundle
import androidx.camera.camera2.impl.ZoomControl
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator
import com.swmansion.rnscreens.Screen
import com.swmansion.rnscreens.bottomsheet.SheetAnimationCoordinator
import java.io.Closeable
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.hashCodeImpl

class SwitchThunk(val kind: Byte, val payload: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // Each invoke makes a new MutableLiveData seeded with the zoom control's current
            // default zoom state, so separate calls never share one holder.
            6.toByte() -> {
                val holder = payload as ZoomControl
                val src = holder.defaultZoomState
                return MutableLiveData(src)
            }

            7.toByte() -> {
                val data = payload as Definition
                return DefinitionWrapper(data)
            }

            8.toByte() -> {
                val data = payload as PolymorphicSerializer<*>
                val name = "kotlinx.serialization.Polymorphic"
                // The descriptor has the name kotlinx.serialization.Polymorphic, kind OPEN and no
                // type-parameter descriptors; its elements come from a builder lambda bound to the
                // same serializer.
                val descriptor: SerialDescriptor = buildSerialDescriptor(
                    name,
                    PolymorphicKind.OPEN,
                    *emptyArray<SerialDescriptor>(),
                    builder = LambdaDispatcher3(10.toByte(), data) as ClassSerialDescriptorBuilder.() -> Unit
                )
                val kClass: KClass<*> = data.baseClass
                // withContext ties the built descriptor to the serializer's base class.
                return descriptor.withContext(kClass)
            }

            11.toByte() -> {
                Closeables.closeResourceQuietly(payload as java.io.Reader)
                return Unit
            }

            // The ref's element is read only when invoke runs, so the closeable stored there last
            // is the one closed, and a null element is passed on as null.
            12.toByte() -> {
                val ref = payload as Ref.ObjectRef<*>
                Closeables.closeQuietly(ref.element as Closeable?)
                return Unit
            }

            13.toByte() -> {
                (payload as Cancelable2).cancel()
                return Unit
            }

            17.toByte() -> {
                val callable = payload as Callable<*>
                // The callable's result is returned as is, and any exception it throws reaches the
                // caller of invoke.
                return callable.call()
            }

            18.toByte() -> {
                val run = payload as Runnable
                run.run()
                return Unit
            }

            21.toByte() -> {
                val arg = payload as SavedPaymentMethodMutator
                return SavedPaymentMethodMutator.c(arg)
            }

            23.toByte() -> {
                val vmp = payload as ViewModelStoreOwner
                return vmp.savedStateHandlesVM
            }

            24.toByte() -> {
                val host = payload as SavedStateRegistryOwner
                // The Recreator is added as an observer of the owner's lifecycle, so each invoke
                // adds one more observer.
                host.lifecycle.addObserver(Recreator(host))
                return Unit
            }

            25.toByte() -> {
                val screen = payload as Screen
                return SheetAnimationCoordinator(screen)
            }

            26.toByte() -> {
                val node = payload as ScrollableNode
                // The node reads LocalOverscrollFactory into its cached factory; a factory that
                // differs from the cached one rebuilds the indication.
                node.onObservedReadsChanged()
                return Unit
            }

            // Returns the payload unchanged, null included.
            28.toByte() -> {
                return payload
            }

            else -> {
                // Any tag not matched above, for example 9 or 10, ends up here, so its payload
                // must be a CachedSerialDescriptor. The hash is computed from the descriptor
                // together with its type-parameter descriptors.
                val descriptor = payload as CachedSerialDescriptor
                return descriptor.hashCodeImpl(descriptor.typeParameterDescriptors)
            }
        }
    }
}
