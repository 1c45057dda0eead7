/*
 * Supplies the static member scope of a Java class descriptor, building names and descriptors on
 * demand from the declared member index, the enclosing sealed scope found by SupportUtils, and the
 * synthetic parts provider. The name methods build sets that the add methods later fill with
 * descriptors, and overrides are merged through ReaderLookup.resolveOverrides using the context's
 * overridingUtil. When javaClass.a.isEnum is true, values, valueOf and entries are added on top of
 * the members found by lookup.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

public class EnumMemberScope(
    context: ModuleInfo2,
    val javaClass: a,
    val classDescriptor: ClassDescriptorRef
) : LazyJavaScopeBase(context, null as LazyJavaScopeBase?) {

    /**
     * The owner is always the class descriptor passed in, never a separate package or object.
     */
    override val ownerDescriptor: DeclarationDescriptor
        get() = classDescriptor

    override fun addFunctionsTo(name: Name, list: ArrayList<Any?>) {
        val context = this.context
        val syntheticParts = context.components.syntheticPartsProvider
        val owner: ClassDescriptorRef = classDescriptor
        (syntheticParts as CompositeSyntheticParts).generateStaticFunctions(owner, name, list, context)
    }

    /**
     * This scope never contributes classifiers; it always answers null.
     */
    override fun getContributedClassifier(name: Name, location: NoLookupLocation): ModifierNode? {
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun computeClassNames(kindFilter: KindFilter, nameFilter: Function1<Name, Boolean>): Set<Name> {
        // Despite its name this gathers function names: the declared method names, any function
        // names of the enclosing sealed scope, the two enum helpers and the synthetic static
        // function names.
        val result = ((declaredMemberIndex.invoke() as DeclaredMembers).getMethodNames() as Iterable<Name>).toMutableSet()
        val owner: ClassDescriptorRef = classDescriptor
        val s = SupportUtils.findEnclosingSealed(owner)
        val sealedSet = s?.getFunctionNames()
        result.addAll((sealedSet ?: emptySet<Name>()) as Collection<Name>)
        if (javaClass.a.isEnum) {
            result.addAll(listOf(EnumMemberNames.VALUES, EnumMemberNames.VALUE_OF))
        }
        val context = this.context
        result.addAll((context.components.syntheticPartsProvider as CompositeSyntheticParts).getStaticFunctionNames(owner, context))
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun computeFunctionNames(kindFilter: KindFilter): Set<Name> {
        // Field names plus the names StaticMembersCollector gathers while walking supertypes
        // depth-first from the owner.
        val result = ((declaredMemberIndex.invoke() as DeclaredMembers).getFieldNames() as Iterable<Name>).toMutableSet()
        val selector = DescriptorValidator.variableNames
        val owner: ClassDescriptorRef = classDescriptor
        ImageConverter.dfs(
            listOf(owner),
            SupertypeNeighbors.INSTANCE,
            StaticMembersCollector(owner, result, selector)
        )
        if (javaClass.a.isEnum) {
            result.add(EnumMemberNames.ENTRIES)
        }
        return result
    }

    override fun getSupertypeScope(): DeclaredMembers {
        // A fresh index is built on every call, filtered by DescriptorValidator.memberFilter.
        return ClassMemberIndex(javaClass, DescriptorValidator.memberFilter)
    }

    override fun addPropertiesTo(destination: LinkedHashSet<Any?>, name: Name) {
        val owner: ClassDescriptorRef = classDescriptor
        val sealedSet = SupportUtils.findEnclosingSealed(owner)
        // With no enclosing sealed scope there are no inherited candidates, and only the
        // destination's own entries are merged.
        val supertypes = if (sealedSet == null) emptySet<Any?>()
            else sealedSet.getContributedFunctions(name, NoLookupLocation.WHEN_GET_SUPER_MEMBERS).toSet()
        val merged = ReaderLookup.resolveOverrides(
            name,
            supertypes,
            destination,
            owner,
            (context.components.typeChecking as TypeCheckerHolder).overridingUtil
        )
        destination.addAll(merged)
        if (javaClass.a.isEnum) {
            if (name == EnumMemberNames.VALUES) {
                destination.add(GradientDirectionBase.createValuesMethod(owner))
                // Returning here is harmless, since a name equal to VALUES cannot also equal
                // VALUE_OF.
                return
            }
            if (name == EnumMemberNames.VALUE_OF) {
                destination.add(GradientDirectionBase.createValueOfMethod(owner))
            }
        }
    }

    override fun addNonFunctionsTo(name: Name, destination: ArrayList<Any?>) {
        val propCache = LinkedHashSet<DescriptorDelegate>()
        val processor = CycleCollector(19, name)
        val owner: ClassDescriptorRef = classDescriptor
        ImageConverter.dfs(
            listOf(owner),
            SupertypeNeighbors.INSTANCE,
            StaticMembersCollector(owner, propCache, processor)
        )

        val context = this.context
        // With members already present, all collected candidates are resolved together against
        // them.
        if (destination.isNotEmpty()) {
            val supertypeProps = ReaderLookup.resolveOverrides(
                name,
                propCache,
                destination,
                owner,
                (context.components.typeChecking as TypeCheckerHolder).overridingUtil
            )
            destination.addAll(supertypeProps)
        } else {
            // Group inherited members by the real declaration they come from
            val grouped = propCache.groupBy { realThumb(it) }
            val result = ArrayList<Any?>()
            for ((_, props) in grouped) {
                val resolved = ReaderLookup.resolveOverrides(
                    name,
                    props,
                    destination,
                    owner,
                    (context.components.typeChecking as TypeCheckerHolder).overridingUtil
                )
                result.addAll(resolved)
            }
            destination.addAll(result)
        }

        if (javaClass.a.isEnum && name == EnumMemberNames.ENTRIES) {
            val valueMethod = GradientDirectionBase.createEntriesProperty(owner)
            // createEntriesProperty may return null, in which case no entries property is added.
            if (valueMethod != null) {
                destination.add(valueMethod)
            }
        }
    }

    companion object {

        /** Follows overridden descriptors back to the single real declaration. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun realThumb(rk: DescriptorDelegate): DescriptorDelegate {
            // A real declaration is its own answer and ends the recursion.
            if (rk.getKind().isReal()) {
                return rk
            }
            val overridden = rk.overriddenDescriptors() as Iterable<DescriptorDelegate>
            val collection = ArrayList<DescriptorDelegate>()
            for (item in overridden) {
                collection.add(realThumb(item))
            }
            // single() throws when the overridden chain leads to zero or to more than one distinct
            // real declaration; for example, two fake overrides that both end at declaration D
            // collapse to D.
            return collection.distinct().single()
        }
    }
}
