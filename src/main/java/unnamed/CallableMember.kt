package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

/** A function or property descriptor, as the tree names it here: kotlin-reflect's [CallableMemberDescriptor]. */
typealias CallableMember = CallableMemberDescriptor
