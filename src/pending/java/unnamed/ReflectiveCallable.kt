/*
 * Wraps a reflected method or field as a callable. The method constructors record whether the
 * return type is void, and the field constructor records whether null assignments are rejected,
 * with state 1 or 0 telling the variants apart. call writes the field; invokeMethod calls the
 * method.
 */
package unnamed

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Type

abstract class ReflectiveCallable : CallerBase {

    // method variant: whether the method returns void; field variant: whether null values are rejected
    val returnsVoid: Boolean

    val state: Byte

    constructor(method: Method, hasInstance: Boolean, parameterTypes: Array<out Type>) : super(
        method,
        method.genericReturnType,
        if (hasInstance) method.declaringClass else null,
        parameterTypes,
    ) {
        state = 1
        returnsVoid = method.genericReturnType == Void.TYPE
    }

    /**
     * When flags has bit value 2 set, a receiver is required exactly when the method is
     * non-static; otherwise hasInstance is used as given.
     */
    constructor(method: Method, hasInstance: Boolean, flags: Int) : this(
        method = method,
        hasInstance = if ((flags and 2) != 0) !Modifier.isStatic(method.modifiers) else hasInstance,
        parameterTypes = method.genericParameterTypes,
    )

    /**
     * The field variant has a void return type and one parameter of the field's type, as a setter
     * would.
     */
    constructor(field: Field, returnsVoid: Boolean, hasInstance: Boolean) : super(
        field,
        /* returnType */
        Void.TYPE,
        if (hasInstance) field.declaringClass else null,
        /* parameterTypes */
        arrayOf(field.genericType),
    ) {
        state = 0
        this.returnsVoid = returnsVoid
    }

    override fun checkArgs(args: Array<out Any?>) {
        when (state.toInt()) {
            0 -> {
                super.checkArgs(args)
                if (returnsVoid) {
                    // The value to assign is the last argument, after any receiver.
                    val setParam = args.lastOrNull()
                    if (setParam == null) {
                        Errors.fail("null is not allowed as a value for this property.")
                    }
                }
            }

            else -> super.checkArgs(args)
        }
    }

    override fun call(args: Array<out Any?>): Any? {
        // The receiver is the first argument only when an instance class is set; the new value is
        // always the last.
        checkArgs(args)
        (member as Field).set(if (instanceClass != null) args.firstOrNull() else null, args.lastOrNull())
        return Unit
    }

    fun invokeMethod(receiver: Any?, groups: Array<out Any?>): Any? {
        // Passes a copy of the argument array; a void method yields Unit instead of the invoke
        // result.
        val set = (member as Method).invoke(receiver, *groups.copyOf())
        return if (returnsVoid) Unit else set
    }
}
