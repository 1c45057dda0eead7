/*
 * Builds receipt commands with the StarXpand builders, parses the JSON text that getCommands
 * returns, and checks its shape: a titled root whose contents hold categories, each with its own
 * contents of method entries. Each test checks one rule the command text follows. Method entries
 * keep their call order, document settings come before printers whatever the call order, an image
 * is scaled and padded to whole bytes per row, and a pre-setting appears once per call.
 */
package parts.starmicronics

import com.starmicronics.stario10.starxpandcommand.DocumentBuilder
import com.starmicronics.stario10.starxpandcommand.DrawerBuilder
import com.starmicronics.stario10.starxpandcommand.PreSettingBuilder
import com.starmicronics.stario10.starxpandcommand.PrinterBuilder
import com.starmicronics.stario10.starxpandcommand.StarXpandCommandBuilder
import com.starmicronics.stario10.starxpandcommand.drawer.Channel
import com.starmicronics.stario10.starxpandcommand.drawer.OpenParameter
import com.starmicronics.stario10.starxpandcommand.printer.Alignment
import com.starmicronics.stario10.starxpandcommand.printer.CutType
import com.starmicronics.stario10.starxpandcommand.printer.ImageParameter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Building StarXpand commands as the app does, and the rules the command text rests on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StarXpandCommandTest {
  /**
   * Lists the method name of each entry in a category's contents, in array order; getString throws
   * if an entry has no method key.
   */
  private fun methods(category: JSONObject) =
    (0 until category.getJSONArray("contents").length()).map { category.getJSONArray("contents").getJSONObject(it).getString("method") }

  @Test
  fun receiptDocumentBuildsPrinterAndDrawerCommands() {
    val commands = StarXpandCommandBuilder().addDocument(
      DocumentBuilder()
        .addPrinter(PrinterBuilder().styleAlignment(Alignment.Center).actionPrintText("Tastio \"1\"\n").actionCut(CutType.Partial))
        .addDrawer(DrawerBuilder().actionOpen(OpenParameter().setChannel(Channel.No1)))
    ).getCommands()

    val json = JSONObject(commands)
    assertEquals("StarXpandCommand", json.getString("title"))
    val document = json.getJSONArray("contents").getJSONObject(0)
    assertEquals("Document", document.getString("category"))
    val printer = document.getJSONArray("contents").getJSONObject(0)
    // The printer's entries follow the order of the PrinterBuilder calls.
    assertEquals(listOf("Style.Alignment", "Action.Print.Text", "Action.Cut"), methods(printer))
    // Index 1 is the Print.Text entry; after parsing, the quotes and newline come back exactly as
    // given.
    val text = printer.getJSONArray("contents").getJSONObject(1).getJSONObject("parameter").getString("content")
    assertEquals("Tastio \"1\"\n", text)
    assertEquals("Drawer", document.getJSONArray("contents").getJSONObject(1).getString("category"))
  }

  @Test
  fun settingsGoAheadOfBuildersInCallOrder() {
    val document = DocumentBuilder().addPrinter(PrinterBuilder().actionFeedLine(1))
      .settingTopMargin(2.0).settingPrintableArea(72.0)
    val json = JSONObject(StarXpandCommandBuilder().addDocument(document).getCommands())
    val contents = json.getJSONArray("contents").getJSONObject(0).getJSONArray("contents")
    assertEquals("Setting.TopMargin", contents.getJSONObject(0).getString("method"))
    assertEquals("Setting.PrintableArea", contents.getJSONObject(1).getString("method"))
    assertEquals("Printer", contents.getJSONObject(2).getString("category"))
  }

  @Test
  fun imageIsScaledAndPaddedToWholeBytes() {
    val bitmap = android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888)
    // The second ImageParameter argument, 10, is the target width for the 40 by 20 bitmap.
    val json = JSONObject(StarXpandCommandBuilder().addDocument(DocumentBuilder().addPrinter(
      PrinterBuilder().actionPrintImage(ImageParameter(bitmap, 10)))).getCommands())
    val image = json.getJSONArray("contents").getJSONObject(0).getJSONArray("contents").getJSONObject(0)
      .getJSONArray("contents").getJSONObject(0).getJSONObject("parameter")
    // Scaling 40 down to 10 is a factor of a quarter, so the height becomes 20 / 4 = 5; the width
    // of 10 is padded up to 16, the next multiple of 8.
    assertEquals(16 to 5, image.getInt("width") to image.getInt("height"))
    // At one bit per pixel, each 16-pixel row is 2 bytes, so the five rows decode to 10 bytes.
    assertEquals(2 * 5, android.util.Base64.decode(image.getString("source"), 0).size)
  }

  @Test
  fun preSettingLeadsEachCallOnce() {
    val builder = StarXpandCommandBuilder().addDocument(DocumentBuilder().addPrinter(PrinterBuilder().actionCut(CutType.Full)))
    builder.preSetting = PreSettingBuilder()
    // This result is thrown away. It is here so the second call would show a repeated pre-setting
    // if each call added one.
    builder.getCommands()
    val contents = JSONObject(builder.getCommands()).getJSONArray("contents")
    // One pre-setting entry plus the one document gives exactly 2, with the document second.
    assertEquals(2, contents.length())
    assertEquals("Document", contents.getJSONObject(1).getString("category"))
  }
}
