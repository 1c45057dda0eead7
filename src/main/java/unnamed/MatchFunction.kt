package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * Kind 0 looks target up in the argument. Any other kind tests whether a non-root name's parent
 * is target.
 */
class MatchFunction(val target: FqName, val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(name: Any?): Any? = when (kind.toInt()) {
        0 -> (name as Annotations).findAnnotation(target)
        else -> {
            val expr = (name as FqName)
            !expr.isRoot && expr.parent() == target
        }
    }
}
