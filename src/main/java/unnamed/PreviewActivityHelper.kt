package unnamed

import android.content.Context
import android.content.ContextWrapper
import kotlin.reflect.KClass

/**
 * Finds the activity a context stands for. Written from its caller (InternalUtils.renderContentList, which draws
 * nothing inside Compose's preview activity).
 */
object PreviewActivityHelper {
    /** The context itself or the first of its wrapped base contexts that is a [type]; null when none is. */
    fun <T : Any> findActivity(context: Context, type: KClass<T>): T? {
        var current: Context? = context
        while (current != null) {
            if (type.isInstance(current)) return type.java.cast(current)
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
