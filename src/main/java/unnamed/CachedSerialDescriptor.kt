/*
 * Holds a snapshot of a class descriptor's element data, copied once from a
 * ClassSerialDescriptorBuilder into arrays and lookup tables, so later queries by index or by name
 * never touch the builder. Index getters read the parallel arrays directly, name lookup goes
 * through indexByName, and keys() exposes the name set. Equality compares serialName, type
 * parameters, element count and each element's serialName and kind. The hash is computed once, on
 * first use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.compactArray
import kotlinx.serialization.internal.toStringImpl

@OptIn(SealedSerializationApi::class)
internal class CachedSerialDescriptor(
    override val serialName: String,
    override val kind: SerialKind,
    val elementCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: ClassSerialDescriptorBuilder
) : SerialDescriptor, KeySetProvider2 {

    override val isInline: Boolean get() = false
    override val annotations: List<Annotation> = builder.annotations
    /**
     * Duplicate names collapse to one entry here, so keys() can hold fewer names than
     * elementsCount.
     */
    val elementNames: HashSet<String> = builder.elementNames.toHashSet()
    val elementNameArray: Array<String> = builder.elementNames.toTypedArray()
    val elementDescriptors: Array<SerialDescriptor> = builder.elementDescriptors.compactArray()
    val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    val elementOptionals: BooleanArray = builder.elementOptionality.toBooleanArray()
    /**
     * With a duplicate name, toMap keeps the last index: the names [a, b, a] map a to 2.
     */
    val indexByName: Map<String, Int> = elementNameArray.withIndex().map { it.value to it.index }.toMap()

    val typeParameterDescriptors: Array<SerialDescriptor> = typeParameters.compactArray()

    /**
     * lazy with no mode argument is synchronized, so the value is computed once even when threads
     * race on hashCode.
     */
    val lazyHashCode by lazy(SwitchThunk(29.toByte(), this))

    /**
     * Indexes outside the builder's element range throw ArrayIndexOutOfBoundsException, as they do
     * in the other index getters.
     */
    override fun isElementOptional(index: Int): Boolean = elementOptionals[index]

    override val isNullable: Boolean
        get() = false

    /**
     * Returns the constructor's elementCount, not an array size. equals indexes elementDescriptors
     * up to this value, so it must not exceed the builder's element count.
     */
    override val elementsCount: Int
        get() = elementCount

    override fun keys(): Set<String> = elementNames

    override fun getElementName(index: Int): String = elementNameArray[index]

    // -3 marks a name that is not an element of this descriptor
    override fun getElementIndex(name: String): Int = indexByName[name] ?: -3

    override fun getElementAnnotations(index: Int): List<Annotation> =
        elementAnnotations[index]

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        elementDescriptors[index]

    /**
     * Element names and annotations are not compared, so two descriptors that differ only in those
     * count as equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
                other is CachedSerialDescriptor &&
                serialName == other.serialName &&
                typeParameterDescriptors.contentEquals(other.typeParameterDescriptors) &&
                elementsCount == other.elementsCount &&
                (0 until elementsCount).all {
                    elementDescriptors[it].serialName == other.getElementDescriptor(it).serialName &&
                            elementDescriptors[it].kind == other.getElementDescriptor(it).kind
                }

    override fun hashCode(): Int = (lazyHashCode as Number).toInt()

    override fun toString(): String = this.toStringImpl()

}
