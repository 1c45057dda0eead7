/*
 * Value type pairing a function type kind with an arity, compared and hashed by both fields, so it
 * can be used as a map or set key.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind

class KindWithArity(val kind: FunctionTypeKind, val arity: Int) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KindWithArity) return false
    return kind == other.kind && arity == other.arity
  }

  override fun hashCode(): Int {
    val result = kind.hashCode()
    // For example, a kind hash of h and an arity of 2 give 31*h + 2.
    return arity.hashCode() + 31 * result
  }

  override fun toString(): String {
    return "KindWithArity(kind=$kind, arity=$arity)"
  }
}
