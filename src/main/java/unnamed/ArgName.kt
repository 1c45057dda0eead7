package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * The tree's name for kotlin-reflect's name of a declaration or annotation argument.
 */
typealias ArgName = Name
