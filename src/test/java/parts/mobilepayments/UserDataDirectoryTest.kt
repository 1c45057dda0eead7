package parts.mobilepayments

import com.squareup.sdk.mobilepayments.MobilePaymentsSdkLoggedInModule_ProvideUserDataDirectoryFactory
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The logged-in scope's data directory: one made per merchant under the SDK's data directory; a blank token is refused. */
class UserDataDirectoryTest {
  @Test
  fun merchantDirectoryIsMadeAndBlankTokenRefused() {
    val data = Files.createTempDirectory("mpsdk").toFile()
    val dir = MobilePaymentsSdkLoggedInModule_ProvideUserDataDirectoryFactory.create({ data }, { "M1" }).get()
    assertEquals(File(data, "merchant-M1"), dir)
    assertTrue(dir.isDirectory)
    assertThrows(IllegalArgumentException::class.java) {
      MobilePaymentsSdkLoggedInModule_ProvideUserDataDirectoryFactory.provideUserDataDirectory(data, " ")
    }
    data.deleteRecursively()
  }
}
