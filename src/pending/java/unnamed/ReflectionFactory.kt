package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

/**
 * A reflection factory which can be used to create Kotlin reflection objects for Java analogues:
 * KClass implementations, KFunction implementations, etc.
 *
 *
 * Reflection factory also has methods to support reflection on Kotlin objects: its package,
 * properties and functions, see function, [property0][.property0], [property1][.property1],
 * [property2][.property2], [mutableProperty0][.mutableProperty0], [mutableProperty1][.mutableProperty1].
 */
public open class ReflectionFactory {
  /**
   * The reference classes already implement the reflection interfaces, so these methods return the
   * reference unchanged.
   */
  public open fun function(reference: FunctionReference): KFunction<*> = reference

  /**
   * A null javaClass throws NullPointerException.
   */
  public open fun kotlinClass(javaClass: Class<*>?): kotlin.reflect.KClass<*> = ClassRef(javaClass!!)

  public open fun kotlinPackage(javaClass: Class<*>?): DeclarationDescriptor = PackageRef(javaClass!!)

  public open fun mutableProperty0(reference: MutablePropertyReference0): PropertyWithSetter = reference

  public open fun mutableProperty1(reference: MutablePropertyReference1): MutablePropertyAccessor = reference

  /**
   * lowerBound must be non-null and a TypeRef, or this throws. The result takes its nullability
   * from lowerBound, encoded as 1 or 0.
   */
  public open fun flexibleType(lowerBound: DescriptorKind?, upperBound: DescriptorKind?): DescriptorKind = TypeRef(lowerBound!!.classifier(), lowerBound.arguments(), upperBound, if ((lowerBound as TypeRef).isMarkedNullable) 1 else 0)

  public open fun property0(reference: PropertyReference0): KProperty0<*> = reference

  public open fun property1(reference: PropertyReference1): kotlin.reflect.KProperty1<*, *> = reference

  public open fun property2(reference: PropertyReference2): DelegatedPropertyAccessor = reference

  /**
   * Returns the name of the first generic interface of [lambda], without the `kotlin.jvm.functions.` prefix.
   */
  public open fun lambdaClassName(lambda: ArityFunction?): String {
    // This throws if lambda is null or its class has no generic interface.
    val className = lambda!!.javaClass.genericInterfaces[0].toString()
    // 21 is the length of "kotlin.jvm.functions.". For example,
    // "kotlin.jvm.functions.Function1<...>" becomes "Function1<...>".
    return if (className.startsWith("kotlin.jvm.functions.")) className.substring(21) else className
  }

  /**
   * Same as [lambdaClassName] for a [Lambda].
   */
  public open fun lambdaName(lambda: Lambda?): String {
    return lambdaClassName(lambda)
  }

  public open fun createType(
    klass: kotlin.reflect.KClass<*>?,
    constructorParamTypes: List<Any>?,
    isMarkedNullable: Boolean
  ): DescriptorKind {
    // A null klass or null constructorParamTypes throws NullPointerException. A nullable type is
    // encoded as 1.
    return TypeRef(klass!!, constructorParamTypes!!, null, if (isMarkedNullable) 1 else 0)
  }
}
