/*
 * A single Function1 whose behavior is chosen by its kind byte, with the companion holding one
 * shared instance for each kind from 0 to 29. invoke switches on kind and casts its argument to
 * the type that branch expects, so a wrong argument type fails with ClassCastException. Some
 * branches render descriptors, JVM signatures, parameters and names, some test Java members for
 * static modifiers, and three validate functions by returning null on success and an error message
 * on failure. Kinds 10 and 17 to 21 throw an AssertionError for any input.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.reflect.KParameter
import kotlin.reflect.jvm.internal.ReflectionObjectRenderer
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaMember
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.renderer.RenderingUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitClassReceiver
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import kotlin.reflect.jvm.internal.impl.util.OperatorNameConventions

import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

/**
 * Any kind outside 0 to 28 falls to the last branch, which expects a Name, so a byte not listed in
 * the companion still builds an instance.
 */
public class DescriptorValidator(
  public val kind: Byte
) : Function1<Any?, Any?> {
  /**
   * Each instance holds nothing but its kind, so one instance per kind can be shared by all
   * callers.
   */
  public companion object {
    public val classFqNames: DescriptorValidator = DescriptorValidator(0)

    public val propertySignature: DescriptorValidator = DescriptorValidator(1)

    public val functionSignature: DescriptorValidator = DescriptorValidator(2)

    public val argumentRenderer: DescriptorValidator = DescriptorValidator(3)

    public val isInstanceMember: DescriptorValidator = DescriptorValidator(4)

    public val identity: DescriptorValidator = DescriptorValidator(5)

    public val isStaticMember: DescriptorValidator = DescriptorValidator(6)

    public val functionNames: DescriptorValidator = DescriptorValidator(7)

    public val classDescriptorOfType: DescriptorValidator = DescriptorValidator(8)

    public val ignoreIndex: DescriptorValidator = DescriptorValidator(9)

    public val nothingWorker: DescriptorValidator = DescriptorValidator(10)

    public val acceptAll: DescriptorValidator = DescriptorValidator(11)

    public val lastParameterCheck: DescriptorValidator = DescriptorValidator(12)

    public val equalsCheck: DescriptorValidator = DescriptorValidator(13)

    public val receiverCheck: DescriptorValidator = DescriptorValidator(14)

    public val stateOf: DescriptorValidator = DescriptorValidator(15)

    public val rawPrefix: DescriptorValidator = DescriptorValidator(16)

    public val nothingWorker2: DescriptorValidator = DescriptorValidator(17)

    public val nothingWorker3: DescriptorValidator = DescriptorValidator(18)

    public val nothingWorker4: DescriptorValidator = DescriptorValidator(19)

    public val nothingWorker5: DescriptorValidator = DescriptorValidator(20)

    public val nothingWorker6: DescriptorValidator = DescriptorValidator(21)

    public val ownerType: DescriptorValidator = DescriptorValidator(22)

    public val typeArguments: DescriptorValidator = DescriptorValidator(23)

    public val isAnonymous: DescriptorValidator = DescriptorValidator(24)

    public val identifierOf: DescriptorValidator = DescriptorValidator(25)

    public val parameterRenderer: DescriptorValidator = DescriptorValidator(26)

    public val parameterTypeUsage: DescriptorValidator = DescriptorValidator(27)

    public val parameterTypeUsage2: DescriptorValidator = DescriptorValidator(28)

    public val nameConverter: DescriptorValidator = DescriptorValidator(29)
  }

  /**
   * Each branch casts p1 for itself, so the same instance may only be given arguments of its
   * branch's type; the validation branches return null to mean the check passed.
   */
  override fun `invoke`(p1: Any?): Any? {
    return when (kind.toInt()) {
      // Returns the JVM type descriptor string of the given class.
      0 -> ReflectClassUtilKt.getDesc(p1 as Class<*>)
      1 -> {
        val property = p1 as PropertyDescriptor
        // Joins the debug rendering of the property with its mapped JVM signature, separated by "
        // | ", so one string shows both forms.
        DescriptorRenderer.DEBUG_TEXT.render(property) + " | " +
          RuntimeTypeMapper.mapPropertySignature(property).asString()
      }
      2 -> {
        val function = p1 as FunctionDescriptor
        DescriptorRenderer.DEBUG_TEXT.render(function) + " | " +
          RuntimeTypeMapper.mapSignature(function).asString()
      }
      3 -> {
        // Renders a pair as "first = second"; for example Pair("x", 1) gives "x = 1".
        val pair = p1 as Pair<*, *>
        "${pair.component1()} = ${pair.component2()}"
      }
      // Kind 4 is the exact negation of kind 6 for the same member.
      4 -> !Modifier.isStatic((p1 as ReflectJavaMember).getMember().modifiers)
      5 -> p1
      6 -> Modifier.isStatic((p1 as ReflectJavaMember).getMember().modifiers)
      7 -> (p1 as MemberScope).getFunctionNames()
      // Null when the type's constructor has no declaration or refers to a classifier that is not
      // a class, such as a type parameter.
      8 -> (p1 as KotlinType).getConstructor().getDeclarationDescriptor() as? ClassDescriptor
      // The result is always null, but p1 must still be a Number or the cast throws.
      9 -> {
        (p1 as Number).toInt()
        null
      }
      // Always throws, whatever the argument, putting the argument's string form in the message.
      10 -> throw AssertionError(
        "Worker<Nothing> emitted " + p1
      )
      // Accepts every argument, including null.
      11 -> true
      12 -> {
        // lastOrNull gives null for a function with no value parameters, and that case gets the
        // same failure message as a defaulted or vararg last parameter.
        val last = (p1 as FunctionDescriptor).getValueParameters().lastOrNull()
        if (last == null ||
          DescriptorUtilsKt.declaresOrInheritsDefaultValue(last) ||
          last.getVarargElementType() != null
        ) {
          "last parameter should not have a default value or be a vararg"
        } else {
          // Null means the last parameter passed the check.
          null
        }
      }
      // Passes in three cases, tried in this order: the function is declared in Any, it overrides
      // a function declared in Any, or it is a typed equals in a value class; any other function
      // gets the message built at the end.
      13 -> {
        val function = p1 as FunctionDescriptor
        // Declared in Any itself, or overriding a member of Any
        val container = function.getContainingDeclaration()
        if (container is ClassDescriptor && KotlinBuiltIns.isAny(container)) {
          return null
        }
        // Passes as soon as any one of the overridden functions belongs to Any.
        val overridden = function.getOverriddenDescriptors() as Collection<*>
        if (overridden.any { overriddenFunction ->
            val overriddenContainer = (overriddenFunction as FunctionDescriptor).getContainingDeclaration()
            overriddenContainer is ClassDescriptor &&
              KotlinBuiltIns.isAny(overriddenContainer)
          }
        ) {
          return null
        }
        // A value class may instead declare a typed equals(other: ThisClass): Boolean
        var valueClass: ClassDescriptor? = function.getContainingDeclaration() as? ClassDescriptor
        // The typed form is only considered when the container is a value class.
        if (valueClass != null && !InlineClassesUtilsKt.isValueClass(valueClass)) {
          valueClass = null
        }
        if (valueClass != null) {
          val defaultType = valueClass.getDefaultType()
          if (defaultType != null) {
            // Star projections make a generic value class match whatever its type arguments, e.g.
            // for Box<T> a parameter of type Box<Int> and the class type both become Box<*>.
            val classType = TypeUtilsKt.replaceArgumentsWithStarProjections(defaultType)
            if (classType != null) {
              val returnType = function.getReturnType()
              if (returnType != null && function.getName() == OperatorNameConventions.EQUALS) {
                // The typed form needs all of these: name equals, return type Boolean or Nothing,
                // exactly one parameter whose star-projected type equals the class type, no type
                // parameters and no extension receiver.
                if ((KotlinBuiltIns.isBoolean(returnType) ||
                    KotlinBuiltIns.isNothing(returnType)) &&
                  function.getValueParameters().size == 1 &&
                  TypeUtilsKt.replaceArgumentsWithStarProjections(
                    function.getValueParameters()[0].getType()
                  ) == classType &&
                  function.getTypeParameters().isEmpty() &&
                  function.getExtensionReceiverParameter() == null
                ) {
                  return null
                }
              }
            }
          }
        }
        val builder = StringBuilder("must override ''equals()'' in Any")
        // For a value class the message also names the typed alternative, rendered with short type
        // names, so a value class Box<T> adds the Box<*> form.
        if (InlineClassesUtilsKt.isValueClass(function.getContainingDeclaration())) {
          val renderer = DescriptorRenderer.SHORT_NAMES_IN_TYPES
          val valueClassContainer = function.getContainingDeclaration()
          builder.append(
            " or define ''equals(other: " +
              renderer.renderType(TypeUtilsKt.replaceArgumentsWithStarProjections((valueClassContainer as ClassDescriptor).getDefaultType())) +
              "): Boolean''"
          )
        }
        builder.toString()
      }
      // Uses the dispatch receiver and falls back to the extension receiver; a function with
      // neither goes straight to the failure message.
      14 -> {
        val function = p1 as FunctionDescriptor
        val receiver = function.getDispatchReceiverParameter() ?: function.getExtensionReceiverParameter()
        if (receiver != null) {
          val returnType = function.getReturnType()
          val isSubtype = if (returnType != null) {
            // Passes when the return type is a subtype of the receiver type, and a missing return
            // type counts as no match.
            TypeUtilsKt.isSubtypeOf(returnType, receiver.getType())
          } else {
            false
          }
          if (isSubtype) {
            return null
          }
          // Also accepted when the receiver class resolves to a type alias whose expansion the return type matches
          var matchesAlias = false
          val receiverValue = receiver.getValue()
          if (receiverValue is ImplicitClassReceiver) {
            val classDescriptor = receiverValue.classDescriptor
            // Only an expect class is looked up by its class id across module dependencies; if
            // that resolves to a type alias, the return type is compared with the alias's expanded
            // type instead.
            if (classDescriptor.isExpect()) {
              val classId = DescriptorUtilsKt.getClassId(classDescriptor)
              if (classId != null) {
                val typeAlias = FindClassInModuleKt.findClassifierAcrossModuleDependencies(
                  DescriptorUtilsKt.getModule(classDescriptor),
                  classId
                ) as? TypeAliasDescriptor
                if (typeAlias != null) {
                  val aliasReturnType = function.getReturnType()
                  if (aliasReturnType != null) {
                    matchesAlias = TypeUtilsKt.isSubtypeOf(aliasReturnType, typeAlias.getExpandedType())
                  }
                }
              }
            }
          }
          if (matchesAlias) {
            return null
          }
        }
        "receiver must be a supertype of the return type"
      }
      15 -> (p1 as StateProvider).state()
      // Prefixes the argument's string form, e.g. 42 becomes "(raw) 42".
      16 -> "(raw) " + p1
      // Kinds 17 to 21 behave exactly like kind 10.
      17 -> throw AssertionError(
        "Worker<Nothing> emitted " + p1
      )
      18 -> throw AssertionError(
        "Worker<Nothing> emitted " + p1
      )
      19 -> throw AssertionError(
        "Worker<Nothing> emitted " + p1
      )
      20 -> throw AssertionError(
        "Worker<Nothing> emitted " + p1
      )
      21 -> throw AssertionError(
        "Worker<Nothing> emitted " + p1
      )
      // Null for a top-level type, or when the owner type is a plain class rather than a
      // parameterized type.
      22 -> (p1 as ParameterizedType).getOwnerType() as? ParameterizedType
      // Exposes the type arguments as an Iterable in declaration order.
      23 -> (p1 as ParameterizedType).getActualTypeArguments().asIterable()
      // Java reflection gives an anonymous class an empty simple name, so an empty name is read as
      // anonymous.
      24 -> (p1 as Class<*>).simpleName.isEmpty()
      25 -> {
        val simpleName: String = (p1 as Class<*>).simpleName
        // Null when the simple name is not a valid identifier.
        if (Name.isValidIdentifier(simpleName)) Name.identifier(simpleName) else null
      }
      // A parameter without a name, such as a receiver, renders as "_", giving "_: type"; a named
      // one gives "name: type".
      26 -> "${(p1 as KParameter).name ?: "_"}: ${p1.type}"
      // Kinds 27 and 28 do the same thing.
      27 -> ReflectionObjectRenderer.renderType((p1 as KParameter).type)
      28 -> ReflectionObjectRenderer.renderType((p1 as KParameter).type)
      else -> RenderingUtilsKt.render(p1 as Name)
    }
  }
}
