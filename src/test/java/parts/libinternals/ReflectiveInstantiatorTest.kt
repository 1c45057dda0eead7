/*
 * Builds the instantiator on a static method of this test's companion object with the fixed
 * argument 7, so each allocation comes back as a Made record and is counted in calls. One test
 * checks that a concrete class reaches that method with the class and 7. The other checks that an
 * interface is refused with an IllegalArgumentException before the method runs.
 */
package parts.libinternals

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ReflectiveInstantiator

/** Gson's unsafe allocator copy: a concrete type goes to the allocating method, an interface is refused first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReflectiveInstantiatorTest {
  class Made(val type: Class<*>, val argument: Int)

  companion object {
    var calls = 0

    @JvmStatic
    fun allocate(type: Class<*>, argument: Int): Any {
      calls++
      return Made(type, argument)
    }
  }

  private val instantiator =
    ReflectiveInstantiator(ReflectiveInstantiatorTest::class.java.getMethod("allocate", Class::class.java, Int::class.java), 7)

  @Test
  fun concreteTypeIsAllocatedWithTheFixedArgument() {
    val made = instantiator.newInstance(StringBuilder::class.java) as Made
    assertEquals(StringBuilder::class.java, made.type)
    assertEquals(7, made.argument)
  }

  @Test
  fun interfaceIsRefusedBeforeTheMethodRuns() {
    // calls lives in the companion and is shared by both tests, so it is reset before counting.
    calls = 0
    val failure = assertThrows(IllegalArgumentException::class.java) { instantiator.newInstance(Runnable::class.java) }
    assertTrue(failure.message!!.startsWith("UnsafeAllocator is used for non-instantiable type: Interfaces can't be instantiated!"))
    assertEquals(0, calls)
  }
}
