/*
 * Holds a method's return type, value parameter types, type parameters and errors, with equality
 * over those four. Hashing and printing add a null receiver and a false stable-names flag, which
 * are identical for every instance and so stay consistent with equality.
 */
package unnamed


import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
// The receiver type is always null and the parameter names are never stable.
class MethodSignatureData(
    val returnType: KotlinType,
    val valueParameters: List<KotlinType>,
    val typeParameters: ArrayList<TypeParameterDescriptor>,
    val errors: List<String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MethodSignatureData) return false
        return returnType == other.returnType &&
            valueParameters == other.valueParameters &&
            typeParameters == other.typeParameters &&
            errors == other.errors
    }

    override fun hashCode(): Int {
        var result = returnType.hashCode()
        // Adds 0 for the receiver term, matching receiverType=null in toString.
        result = 31 * result
        result = 31 * result + valueParameters.hashCode()
        result = 31 * result + typeParameters.hashCode()
        // A constant term for hasStableParameterNames, printed as false below.
        result = 31 * result + false.hashCode()
        result = 31 * result + errors.hashCode()
        return result
    }

    override fun toString(): String =
        "MethodSignatureData(returnType=$returnType, receiverType=null, valueParameters=$valueParameters, " +
            "typeParameters=$typeParameters, hasStableParameterNames=false, errors=$errors)"
}
