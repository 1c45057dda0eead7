/*
 * Hands ipReaderStore a dynamic-proxy OfflineRepository holding three saved readers, then checks
 * which serial numbers getSavedReaders returns for a location id and for null. The proxy answers
 * only two methods and errors on any other, so the test also shows that the store calls nothing
 * else.
 */
package parts.stripe

import com.stripe.offlinemode.storage.OfflineRepository
import com.stripe.offlinemode.storage.ipReaderStore
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.Location
import com.stripe.stripeterminal.external.models.Reader
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

// Offline mode: the offline store offers only the saved Android readers, of the asked location.
class OfflineReaderStoreTest {
    /**
     * Two readers are at tml_1 and one at tml_2. Reader b is left out of both queries, so its
     * device type is what excludes it.
     */
    private val saved = listOf(
        Reader(deviceType = DeviceType.WISEPOS_E, serialNumber = "a", location = Location(id = "tml_1")),
        Reader(deviceType = DeviceType.STRIPE_M2, serialNumber = "b", location = Location(id = "tml_1")),
        Reader(deviceType = DeviceType.STRIPE_S700, serialNumber = "c", location = Location(id = "tml_2")),
    )

    // The store asks the repository for the active account and that account's saved readers.
    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OfflineRepository::class.java)) { _, method, args ->
        when (method.name) {
            "getActiveAccountId" -> "acct_1"
            "discoverOfflineReaderList" -> saved.also { assertEquals("acct_1", args[0]) }
            else -> error(method.name)
        }
    } as OfflineRepository

    @Test
    fun savedAndroidReadersOfTheLocation() {
        assertEquals(listOf("a"), repository.ipReaderStore.getSavedReaders("tml_1").map { it.serialNumber })
        // With a null location, every kept reader across both locations is returned, in the saved
        // order.
        assertEquals(listOf("a", "c"), repository.ipReaderStore.getSavedReaders(null).map { it.serialNumber })
    }
}
