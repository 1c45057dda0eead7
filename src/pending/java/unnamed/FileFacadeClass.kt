/*
 * Exposes a Kotlin file facade class to reflection by reading its declarations from lazily loaded
 * file data. That data is cast to FileClassData on every lookup. Function and property lookups by
 * name go through its declaration scope. localProperty instead deserializes one property by index
 * from the package metadata. The owner of methods is the multifile facade when one exists.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.Name

internal class FileFacadeClass(@JvmField val jClass: Class<*>) : PropertyContainer() {
    @JvmField
    val data: Lazy<*> = lazy(LazyThreadSafetyMode.PUBLICATION, SwitchingSupplier(this, 0.toByte()))

    override fun containerClass(): Class<*> = jClass

    /**
     * Equality and hashing depend on jClass alone, so two instances for the same class are
     * interchangeable.
     */
    override fun equals(other: Any?): Boolean =
        other is FileFacadeClass && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    /**
     * A file facade never has constructors.
     */
    override fun constructorDescriptors(): Collection<*> = emptyList<Any>()

    override fun functions(name: Name): Collection<*>? {
        return ((data.value as FileClassData).scope.invoke() as DeclarationScope)
            .getContributedFunctions(name, NoLookupLocation.FROM_REFLECTION)
    }

    override fun localProperty(index: Int): DescriptorDelegate? {
        // Missing metadata gives null rather than throwing.
        val triple = (data.value as FileClassData).metadata.value as Triple<*, *, *>? ?: return null

        val strings = triple.component1() as NameTable
        val packageProto = triple.component2() as ProtoBuf.Package
        val version = triple.component3() as MetadataInfo

        // An index past the extension count gives null; for example, index 5 with 3 property
        // extensions.
        val property = (if (index < packageProto.getExtensionCount(ProtoFieldKeys.propertyExtension)) packageProto.getExtension(
            ProtoFieldKeys.propertyExtension, index
        ) else null) as ProtoBuf.Property? ?: return null

        // Deserializes with the package's own name table, type table and metadata version.
        return KCallableUtil.deserialize(
            jClass,
            property,
            strings,
            TypeTableView(packageProto.typeTable),
            version,
            PropertyLoader.INSTANCE
        ) as DescriptorDelegate?
    }

    override fun methodOwner(): Class<*> =
        (data.value as FileClassData).multifileFacade.value as Class<*>? ?: jClass

    override fun properties(name: Name): Collection<*>? {
        return ((data.value as FileClassData).scope.invoke() as DeclarationScope)
            .getContributedVariables(name, NoLookupLocation.FROM_REFLECTION)
    }

    override fun toString() = "file class ${ClassIds.of(jClass).asString()}"

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
