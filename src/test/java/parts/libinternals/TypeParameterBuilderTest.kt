package parts.libinternals

import kotlin.reflect.jvm.internal.impl.km.KmVariance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.EntryBuffer
import unnamed.KotlinTypeProvider
import unnamed.TypeParameterBuilder
import unnamed.TypedArrayList

/** The metadata builders make one extension per metadata extension that kotlin-reflect registers (its JVM one). */
class TypeParameterBuilderTest {
  @Test
  fun oneExtensionPerRegisteredMetadataExtension() {
    val annotations = TypeParameterBuilder(0, "T", KmVariance.INVARIANT).annotations
    assertEquals(1, annotations.size)
    assertTrue(annotations[0] is TypedArrayList)
    val entries = EntryBuffer(3).entries
    assertEquals(1, entries.size)
    assertTrue(entries[0] is KotlinTypeProvider)
  }
}
