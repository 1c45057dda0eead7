package unnamed

import android.content.Context
import android.content.ContextWrapper

/** Finds a dependency of a given type among a context and the contexts it wraps. */
public object ContextLookup {
  /** The first context in the wrapper chain that is a [type], or null when none is. */
  public fun <T> find(context: Context, type: Class<T>): T? {
    var current: Context? = context
    while (current != null) {
      if (type.isInstance(current)) return type.cast(current)
      current = (current as? ContextWrapper)?.baseContext
    }
    return null
  }
}
