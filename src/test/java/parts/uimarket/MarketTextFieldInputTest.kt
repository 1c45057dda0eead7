package parts.uimarket

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.card.CardExpirationFormatScrub1
import com.squareup.ui.market.components.card.MarketCardElementsInvokeIfCompletedAtValidLength1
import com.squareup.ui.market.components.card.MarketCardElementsOnPanValueChange1
import com.squareup.ui.market.components.card.MarketPan
import com.squareup.ui.market.components.internal.TextFieldValueTransformationsKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Market text fields' input rules: the digit filter, the blocking maximum length and their chaining, and the
 * card number field that shows placeholders while the digits stay in its [MarketPan].
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketTextFieldInputTest {
  @Suppress("UNCHECKED_CAST")
  private fun Function1<*, *>.on(value: TextFieldValue) = (this as (TextFieldValue) -> TextFieldValue)(value)

  @Test
  fun onlyDigitsDropsTheRestAndMovesTheCursorBack() {
    val filtered = TextFieldValueTransformationsKt.onlyDigits.on(TextFieldValue("a1b2", TextRange(4), TextRange(1, 3)))
    assertEquals("12", filtered.text)
    assertEquals(TextRange(2), filtered.selection)
    assertEquals(TextRange(0, 1), filtered.composition)
  }

  @Test
  fun tooLongInputIsRefusedWholeAndChainedRulesRunInOrder() {
    val before = TextFieldValue("12")
    val maxThree = TextFieldValueTransformationsKt.blockingMaxLength(3, before)
    assertEquals(before, maxThree.on(TextFieldValue("1234")))
    // Digits first, then the length: "1a23" is three digits long.
    val chained = TextFieldValueTransformationsKt.plus(TextFieldValueTransformationsKt.onlyDigits, maxThree)
    assertEquals("123", chained.on(TextFieldValue("1a23")).text)
  }

  @Test
  fun theCardNumberFieldSeesPlaceholdersAndThePanKeepsTheDigits() {
    val pan = MarketPan("4242")
    val shown = pan.toRawString()
    assertEquals("\u0080\u0081\u0082\u0083", shown)
    // A digit typed after the placeholders joins the number; deleting the first placeholder drops the first digit.
    assertEquals(5, pan.update(shown + "1").length)
    assertEquals("42421", pan.subSequence(0, pan.length).toString())
    pan.update(pan.toRawString().substring(1))
    assertEquals("2421", pan.subSequence(0, pan.length).toString())
    assertEquals("42", pan.subSequence(1, 3).toString())
    assertFalse(pan.toString().contains("2421"))
    assertEquals("42", MarketPan.onlyPanChars.on(TextFieldValue("4x2")).text)
    // The card number field's change goes through the PAN: the field keeps the cursor and shows placeholders.
    val typed = MarketCardElementsOnPanValueChange1(pan)(TextFieldValue(pan.toRawString() + "9", TextRange(5)))
    assertEquals(TextRange(5), typed.selection)
    assertFalse(typed.text.any(Char::isDigit))
    assertEquals("24219", pan.subSequence(0, pan.length).toString())
    assertThrows(IllegalArgumentException::class.java) { pan.update("1".repeat(21)) }
  }

  @Test
  fun aCardFieldMovesOnOnlyWhenOneDigitTypedAtTheEndMakesAValidLength() {
    var completed = 0
    fun edit(before: TextFieldValue, after: String) =
      MarketCardElementsInvokeIfCompletedAtValidLength1(before, intArrayOf(15, 16)) { completed++ }(TextFieldValue(after))
    val fourteen = "4".repeat(14)
    edit(TextFieldValue(fourteen, TextRange(14)), fourteen + "1")
    assertEquals(1, completed)
    // Two digits pasted at once, a digit typed with the cursor inside, a length that isn't valid: no move.
    edit(TextFieldValue(fourteen, TextRange(14)), fourteen + "12")
    edit(TextFieldValue(fourteen, TextRange(3)), fourteen + "1")
    edit(TextFieldValue("4".repeat(13), TextRange(13)), fourteen)
    assertEquals(1, completed)
  }

  @Test
  fun theExpirationMonthGetsItsLeadingZeroOrRefusesAnImpossibleMonth() {
    val empty = TextFieldValue("")
    val scrub = CardExpirationFormatScrub1(empty)
    assertEquals(TextFieldValue("05", TextRange(2)), scrub(TextFieldValue("5", TextRange(1))))
    assertEquals("1", scrub(TextFieldValue("1", TextRange(1))).text)
    assertEquals("12", scrub(TextFieldValue("12", TextRange(2))).text)
    // "13" is no month: its 1 is padded to 01; "00" is none either, and the edit is refused.
    assertEquals("013", scrub(TextFieldValue("13", TextRange(2))).text)
    assertEquals(empty, scrub(TextFieldValue("00", TextRange(2))))
  }
}
