package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class KindWithElementDescriptors(
  serialName: String,
  elementsCount: Int,
) : PluginGeneratedSerialDescriptor(serialName, null, elementsCount) {
  override val kind: TypedValue2 = Int8Kind

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SerialDescriptor) return false
    // Equality uses kind identity, serial name and type parameter names, never element
    // descriptors.
    return other.kind === Int8Kind &&
      serialName == other.serialName &&
      typeParameterNames(this) == typeParameterNames(other)
  }

  /**
   * Element descriptors are built once, on the first getElementDescriptor call.
   */
  private val elementDescriptors: Lazy<*> = lazy(
    DispatchingFunction2(
      elementsCount,
      serialName,
      this
    )
  )

  override fun getElementDescriptor(index: Int): SerialDescriptor {
    // An out-of-range index throws ArrayIndexOutOfBoundsException.
    return (elementDescriptors.value as Array<SerialDescriptor>)[index]
  }

  override fun hashCode(): Int {
    val result = serialName.hashCode()
    // Element-name hashes are folded from 1, then 31 times the serial-name hash is added.
    return ElementNameIterator(this).asSequence().fold(
      1
    ) { acc, name -> 31 * acc + name.hashCode() } + 31 * result
  }

  override fun toString(): String =
    IndexIterable(4.toByte(), this).joinToString(", ", "$serialName(", ")")
}
