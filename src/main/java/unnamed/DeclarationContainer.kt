package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

/** A declaration of the reflected code (class, callable, package ...), as the tree names it here: kotlin-reflect's [DeclarationDescriptor]. */
typealias DeclarationContainer = DeclarationDescriptor
