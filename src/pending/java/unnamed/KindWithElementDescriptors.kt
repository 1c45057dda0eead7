/*
 * Serial descriptor that always reports enum kind while reusing the plugin-generated descriptor's
 * storage of element names. Element descriptors are built lazily on the first lookup, from the
 * element count, the serial name and this descriptor. Equality and hashing depend only on the
 * serial name and the element names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.cachedSerialNames

class KindWithElementDescriptors(
  serialName: String,
  elementsCount: Int,
) : PluginGeneratedSerialDescriptor(serialName, null, elementsCount) {
  override val kind: SerialKind = SerialKind.ENUM

  /**
   * Any enum-kind descriptor with the same name and element names counts as equal, even if it is
   * an instance of another class.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SerialDescriptor) return false
    // Equality uses kind identity, serial name and the cached element names, never element
    // descriptors.
    return other.kind === SerialKind.ENUM &&
      serialName == other.serialName &&
      cachedSerialNames() == other.cachedSerialNames()
  }

  private val elementDescriptors: Lazy<*> = lazy(
    DispatchingFunction2(
      elementsCount,
      serialName,
      this
    )
  )

  override fun getElementDescriptor(index: Int): SerialDescriptor {
    // The lazy value is cast to an array and indexed directly, so an index beyond its size throws.
    return (elementDescriptors.value as Array<SerialDescriptor>)[index]
  }

  override fun hashCode(): Int {
    val result = serialName.hashCode()
    return elementNames.fold(
      1
    ) { acc, name -> 31 * acc + name.hashCode() } + 31 * result
  }

  override fun toString(): String =
    elementNames.joinToString(", ", "$serialName(", ")")
}
