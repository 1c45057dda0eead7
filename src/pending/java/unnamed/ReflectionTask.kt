/*
 * A Function0 that captures up to three arguments and runs one of three reflection computations
 * chosen by kind. Kind 0 parses a message from a byte stream using the extension registry taken
 * from a deserializer's components. Kind 1 finds the Java generic superclass or interface that
 * matches a Kotlin supertype's class. Any other kind runs a lazy member computation through the
 * scope's storage manager. Arguments are cast only when invoke runs, so a type mismatch throws
 * then and not at construction.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.lang.reflect.Type

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

public class ReflectionTask(
  public val first: Any?,
  public val second: Any?,
  public val third: Any?,
  public val kind: Byte
) : Function0<Any?> {

  override fun invoke(): Any? {
    return when (kind.toInt()) {
      0 -> {
        // Parses a message from the stream with the extension registry of the deserialization components
        val parser = first as MessageParser
        val stream = second as ByteArrayInputStream
        val registry =
          ((third as LazyDeserializer).deserializationContext.components as DeserializationComponents).extensionRegistry
        (parser as AbstractMessageParser).parseFrom(stream, registry)
      }
      1 -> {
        // Finds the Java generic supertype matching the given Kotlin supertype
        val type = first as AbstractKotlinType
        val data = second as ClassData
        val reflectedClass = third as ReflectedClass
        val classifier = type.getTypeConstructor().getDeclarationDescriptor()
        val genericSuperclass: Type?
        if (classifier is ClassDescriptorBase) {
          val superClass = JavaClasses.toJavaClass(classifier)
            ?: throw KotlinReflectionInternalError("Unsupported superclass of $data: $classifier")
          val jClass = reflectedClass.jClass
          // The superclass is tried first, and the interface list is searched only when it
          // differs; the generic interface is taken at the same index because getInterfaces and
          // getGenericInterfaces list interfaces in the same order.
          if (jClass.superclass == superClass) {
            genericSuperclass = jClass.genericSuperclass
          } else {
            val index = jClass.interfaces.indexOf(superClass)
            // A class that is neither the superclass nor an implemented interface makes this
            // throw.
            if (index < 0) {
              throw KotlinReflectionInternalError("No superclass of $data in Java reflection for $classifier")
            }
            genericSuperclass = jClass.genericInterfaces[index]
          }
        } else {
          ReflectionErrors.fail(classifier, "Supertype not a class: ")
          genericSuperclass = null
        }
        genericSuperclass
      }
      else -> {
        val scope = first as LazyMemberScope
        val member = second as JavaMemberModel
        val ref = third as Ref.ObjectRef<*>
        // The storage manager must be a LockingStorage, or the cast throws.
        val storage = (scope.resolverContext.resolverComponents as ScopeComponents).storageManager as LockingStorage
        val computation = LazyValueComputation(scope, member, ref)
        kotlin.reflect.jvm.internal.impl.storage.a(storage, computation)
      }
    }
  }
}
