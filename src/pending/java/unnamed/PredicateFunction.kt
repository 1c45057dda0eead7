/*
 * Holds many unrelated one-argument functions in a single class, where the byte kind fixed at
 * construction picks the branch of invoke that runs. One class therefore serves as a predicate, a
 * mapper, a cast or a logging callback. Most branches cast their argument first, so an argument of
 * the wrong type throws a cast exception instead of yielding false.
 */
package unnamed

import android.util.Log
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.RawType
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

/** Single-argument functions whose behaviour is chosen by [kind]. */
class PredicateFunction(@JvmField val kind: Byte) : (Any?) -> Any? {

	/**
	 * The second argument is discarded, so this builds the same object as the primary constructor.
	 */
	constructor(kind: Byte, ignored: Any?) : this(kind)

	/**
	 * Shared instances exist for kinds 0 to 23. Kinds 24 to 28 have branches in invoke but must be
	 * built with a constructor.
	 */
	companion object {

		@JvmField
		val kindZero = PredicateFunction(0)

		@JvmField
		val kindOne = PredicateFunction(1)

		@JvmField
		val kindTwo = PredicateFunction(2)

		@JvmField
		val kindThree = PredicateFunction(3)

		@JvmField
		val kindFour = PredicateFunction(4)

		@JvmField
		val kindFive = PredicateFunction(5)

		@JvmField
		val kindSix = PredicateFunction(6)

		@JvmField
		val kindSeven = PredicateFunction(7)

		@JvmField
		val kindEight = PredicateFunction(8)

		@JvmField
		val kindNine = PredicateFunction(9)

		@JvmField
		val kindTen = PredicateFunction(10)

		@JvmField
		val kindEleven = PredicateFunction(11)

		@JvmField
		val kindTwelve = PredicateFunction(12)

		@JvmField
		val kindThirteen = PredicateFunction(13)

		@JvmField
		val kindFourteen = PredicateFunction(14)

		@JvmField
		val kindFifteen = PredicateFunction(15)

		@JvmField
		val kindSixteen = PredicateFunction(16)

		@JvmField
		val kindSeventeen = PredicateFunction(17)

		@JvmField
		val kindEighteen = PredicateFunction(18)

		@JvmField
		val kindNineteen = PredicateFunction(19)

		@JvmField
		val kindTwenty = PredicateFunction(20)

		@JvmField
		val kindTwentyOne = PredicateFunction(21)

		@JvmField
		val kindTwentyTwo = PredicateFunction(22)

		@JvmField
		val kindTwentyThree = PredicateFunction(23)

	}

	override fun invoke(obj: Any?): Any? = when (kind) {
		0.toByte() -> obj as String
		1.toByte() -> (obj as KotlinBuiltIns).getPrimitiveKotlinType(PrimitiveType.BOOLEAN)
		2.toByte() -> (obj as KotlinBuiltIns).getPrimitiveKotlinType(PrimitiveType.INT)
		3.toByte() -> (obj as KotlinBuiltIns).unitType
		4.toByte() -> ProtoLookup.forClass(obj as Class<*>)
		// When false is passed, the result is built from ZipUtils1.unspecified. Any other value
		// must be a non-null Int: null fails at !!, and true fails the cast.
		5.toByte() -> if (obj == false) ZipUtils1(ZipUtils1.unspecified) else ZipUtils1(ReaderLookup.toPacked((obj as Int?)!!))
		// Names longer than one character get object-descriptor form, so "java/lang/String"
		// becomes "Ljava/lang/String;", while "I" stays "I".
		6.toByte() -> (obj as String).let { if (it.length > 1) "L${it};" else it }
		7.toByte() -> (obj as CallableMemberDescriptor).receiverParameter().type
		8.toByte() -> (obj as CallableMemberDescriptor).returnType
		9.toByte() -> (obj as KotlinType) is RawType
		// The cheap short-name check runs before the full FqName comparison; a type with no
		// declaration descriptor gives false.
		10.toByte() -> (obj as KotlinType).constructor.declarationDescriptor?.let { it.name == JavaToKotlinClassMap.INSTANCE.getFUNCTION_N_FQ_NAME().shortName() && DescriptorUtilsKt.fqNameOrNull(it) == JavaToKotlinClassMap.INSTANCE.getFUNCTION_N_FQ_NAME() } ?: false
		11.toByte() -> DpSize.convert(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.h(obj as CallableMemberDescriptor))
		12.toByte() -> BuiltinMethodsWithDifferentJvmName.INSTANCE.isBuiltinFunctionWithDifferentNameInJvm(obj as CallableMemberDescriptor as SimpleFunctionDescriptor)
		// Members that are not built-ins return false without a signature lookup. Built-ins return
		// true only when special signature info exists.
		13.toByte() -> (obj as CallableMemberDescriptor).let { member ->
			var info: SpecialGenericSignatures.SpecialSignatureInfo? = null
			if (KotlinBuiltIns.isBuiltIn(member)) {
				info = BuiltinMethodsWithSpecialGenericSignature.getSpecialSignatureInfo(member)
				info != null
			} else {
				false
			}
		}
		14.toByte() -> (obj as ProtoBuf.Type).argumentCount
		15.toByte() -> obj as CallbackContract
		16.toByte() -> obj as DescriptorDelegate
		17.toByte() -> obj as CallableDescriptor
		18.toByte() -> (obj as DeclarationDescriptor) is CallableDescriptor
		19.toByte() -> (obj as DeclarationDescriptor) !is SyntheticDeclaration
		20.toByte() -> ListWrapper(2, ((obj as DeclarationDescriptor) as CallableDescriptor).typeParameters)
		// True only for a type parameter declared by a type alias; a null descriptor fails both
		// `is` checks and gives false.
		21.toByte() -> (obj as KotlinType).constructor.declarationDescriptor.let { it is TypeParameterDescriptor && it.containingDeclaration is TypeAliasDescriptor }
		22.toByte() -> (obj as KotlinType).constructor.declarationDescriptor.let { it is TypeAliasDescriptor || it is TypeParameterDescriptor }
		// Logs a non-null error that is not a CancellationException, and only when the CXCP tag is
		// loggable at priority 6 (Log.ERROR). It returns Unit in every case.
		23.toByte() -> {
			val error = obj as Throwable?
			if (error != null && error !is CancellationException && Log.isLoggable("CXCP", 6)) {
				Log.e("CXCP", "Surface setup error!", error)
			}
			Unit
		}
		// Only checks that the argument is a ValueHolderImpl, then returns null.
		24.toByte() -> {
			obj as ValueHolder as ValueHolderImpl
			null
		}
		25.toByte() -> (obj as CallableMemberDescriptor).let(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a::i)
		// The argument is checked as a ClassId, but the result is always
		// SharedDefaults.defaultValue.
		26.toByte() -> {
			obj as ClassId
			SharedDefaults.defaultValue
		}
		// Holds only for members declared directly rather than inherited or delegated, and only
		// when the key of the containing class is in FqNames.mappedKeys. A containing declaration
		// that is not a class throws.
		27.toByte() -> (obj as CallableMemberDescriptor).let { it.kind == CallableMemberDescriptor.Kind.DECLARATION && FqNames.mappedKeys.containsKey(ClassKeys.keyOf(it.containingDeclaration as ClassDescriptor)) }
		// Runs the deferred block and returns its result.
		28.toByte() -> ((obj as DeferredCall).block)()
		else -> obj as CallableMemberDescriptor?
	}

}
