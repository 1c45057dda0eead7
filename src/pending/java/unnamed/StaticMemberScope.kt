/*
 * Member scope over class data whose function and property lists are delegated to BooleanFlag2
 * holders built from the factory. Name lookups filter these lists into a new CompactList, and the
 * lookup location is not consulted.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b

class StaticMemberScope(factory: EntryFactoryBase, classData: b, isExpect: Boolean) : BaseMemberScope() {
    val classData: b = classData

    val isExpect: Boolean = isExpect

    init {
        // Loads ClassKind before the member lists are set up.
        ClassKind.CLASS
    }

    /**
     * MemberListLoader gets this scope with index 0 here and index 1 for properties, which picks
     * the list it produces.
     */
    private val functions: List<FunctionItem> by BooleanFlag2(factory, MemberListLoader(this, 0))

    private val properties: List<DescriptorDelegate> by BooleanFlag2(factory, MemberListLoader(this, 1))

    override fun variablesNamed(name: Name, location: NoLookupLocation): Collection<DescriptorDelegate> = properties.filterTo(CompactList<DescriptorDelegate>()) { it.name == name }

    override fun functionsNamed(name: Name, location: NoLookupLocation): Collection<FunctionItem> = functions.filterTo(CompactList<FunctionItem>()) { it.name == name }

    override fun classifierNamed(name: Name, location: NoLookupLocation): ScopeClassifier? = null

    /**
     * Both filters are ignored, so the result is every function followed by every property.
     */
    override fun allMembers(kindFilter: KindFilter, nameFilter: ((Name) -> Boolean)?): Collection<Any> = functions + properties
}
