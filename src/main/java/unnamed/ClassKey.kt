package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * The tree's name for kotlin-reflect's class id (package and relative class name).
 */
typealias ClassKey = ClassId
