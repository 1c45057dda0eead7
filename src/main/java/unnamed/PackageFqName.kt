package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * The tree's name for kotlin-reflect's fully qualified name of a package or class.
 */
typealias PackageFqName = FqName
