/*
 * Drives StarWLanSetting against a LanPrinter started on the loopback address, and checks that a
 * scan, a setup and a read-back agree with what the printer records. The calls follow the order
 * open, scan, set up, read back, close. A separate test parses a raw scan reply directly.
 */
package parts.starmicronics

import com.starmicronics.standin.LanPrinter
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarConnectionSettings
import com.starmicronics.stario10.internal.wlansetting.commandparser.ScanResultParser
import com.starmicronics.stario10.wlansetting.APInfo
import com.starmicronics.stario10.wlansetting.StarWLanSetting
import com.starmicronics.stario10.wlansetting.WLanMode
import com.starmicronics.stario10.wlansetting.WLanSecurityType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Wi-Fi setup of a printer in setting mode, through the SDK's StarWLanSetting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WLanSettingTest {
  @Test
  fun scansSetsUpAndReadsBackTheAccessPoint() {
    // use closes the printer when the block ends, even when an assertion fails.
    LanPrinter("127.0.0.1", "TSP143IV Ver1.2", deviceModel = "TSP143IV (STR-001)").start().use { printer ->
      val setting = StarWLanSetting(StarConnectionSettings(InterfaceType.Lan, "127.0.0.1"), RuntimeEnvironment.getApplication())
      // runBlocking is needed because await suspends.
      runBlocking {
        // Opening comes first; the scan, setup and read-back calls all run on the open setting.
        setting.openAsync().await()
        // single() fails unless the scan returns exactly one access point.
        val found = setting.fetchNearbyAccessPointInfo().await().single()
        assertEquals("Cafe" to -40, found.ssid to found.rssi)

        setting.setupConnection(APInfo(WLanMode.Infrastructure, found.ssid, WLanSecurityType.WPA2Personal, "s3cret")).await()
        assertEquals("Cafe", printer.wlan["ssid"])
        assertEquals("s3cret", printer.wlan["key"])
        // As the printer records it, Infrastructure mode is stored as the string "1".
        assertEquals("1", printer.wlan["mode"])

        // loadCurrentInfo reads the values back from the printer, so this checks the round trip
        // through its records.
        val current = setting.loadCurrentInfo().await()
        assertEquals("Cafe", current.ssid)
        assertEquals(WLanMode.Infrastructure, current.mode)
        assertEquals(WLanSecurityType.WPA2Personal, current.securityType)
        // An open network set afterwards reads back open.
        setting.setupConnection(APInfo(WLanMode.Infrastructure, "Guest", WLanSecurityType.Open, "")).await()
        assertEquals(WLanSecurityType.Open, setting.loadCurrentInfo().await().securityType)
        setting.closeAsync().await()
      }
    }
  }

  @Test
  fun scanKeepsEachAccessPointWhenANameHoldsTheSeparator() {
    // The first SSID value itself contains " = ". Fields are separated by CRLF, and the reply ends
    // with a blank line and OK.
    val reply = ("\r\nssid = Tea = Cake\r\nbssid = 00:11:62:00:00:01\r\nchannel = 6\r\nindicator = -40\r\nsecurity = WPA2-PSK" +
      "\r\nssid = Cafe\r\nbssid = 00:11:62:00:00:02\r\nchannel = 11\r\nindicator = -60\r\nsecurity = OPEN\r\n\r\nOK\r\n").toByteArray().toList()
    // parse takes the bytes as a list together with their count.
    val parser = ScanResultParser().also { it.parse(reply, reply.size) }
    // The SSID keeps everything after the first separator, so "Tea = Cake" stays whole. Both
    // access points are found, with their channels read as numbers.
    assertEquals(listOf("Tea = Cake" to 6, "Cafe" to 11), parser.foundAps.map { it.ssid to it.channel })
  }
}
