package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * The tree's name for kotlin-reflect's name of a declaration.
 */
typealias DescriptorName = Name
