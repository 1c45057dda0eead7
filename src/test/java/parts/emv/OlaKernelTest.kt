/*
 * Drives the OLA kernel through an agnos object bound to a Robolectric activity. NFC hardware and
 * the NFC feature are switched on, so a TestCard tag can be dispatched to the activity's adapter.
 * Setup initializes the kernel, registers one contactless AID with its limits and commits it. Each
 * transaction test then taps, sets amount tag 9F02, and calls preprocess, candidate building,
 * final selection and the transaction in that order, reading results back through single-object
 * holders. A DevListener records card events and forwarded requests, so the tests can check what
 * the kernel reported and sent.
 */
package parts.emv

import android.app.Activity
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import ca.dalrerix.agnos.impl.ola.OlaContact
import ca.dalrerix.agnos.impl.ola.types.OlaEmvTransactionMode
import ca.dalrerix.agnos.impl.ola.utils.AsciiByteArray
import ca.dalrerix.agnos.impl.ola.utils.jni_helpers.ReflectionHelper
import ca.dalrerix.agnos.sdk.Agnos
import ca.dalrerix.agnos.sdk.DevListener
import ca.dalrerix.agnos.sdk.ola.types.AID
import ca.dalrerix.agnos.sdk.ola.types.BCD
import ca.dalrerix.agnos.sdk.ola.types.OlaCvmEmv
import ca.dalrerix.agnos.sdk.ola.types.OlaError
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorIndicator
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorL3
import ca.dalrerix.agnos.sdk.ola.types.OlaOutcomeParameter
import ca.dalrerix.agnos.sdk.ola.types.OlaOutcomeParameter.Outcome
import ca.dalrerix.agnos.sdk.ola.types.OlaUiRequest
import ca.dalrerix.agnos.sdk.ola.types.PublicKeyData
import ca.dalrerix.agnos.sdk.ola.utils.Holders
import emvcard.Hex
import emvcard.TestCard
import java.security.MessageDigest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter

/** The OLA kernel through Agnos, on the native library stand-in, with a test card tapped over NFC IsoDep. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OlaKernelTest {
  private val events = mutableListOf<String>()
  private val forwarded = mutableListOf<ByteArray>()
  /**
   * Every forwarded request is recorded and answered with null, so under full forward the kernel
   * gets no reply from the card.
   */
  private val listener = object : DevListener {
    override fun cardPresent() { events += "present" }
    override fun cardRemoved() { events += "removed" }
    override fun initializeCompleted() { events += "initialized" }
    override fun initializeFailed(message: String) { events += "failed: $message" }
    override fun handleDevRequest(request: ByteArray): ByteArray? { forwarded += request; return null }
    override fun handleDevEvent(event: ByteArray) {}
  }
  private lateinit var activity: Activity
  private lateinit var agnos: Agnos
  private val card = TestCard()

  @Before
  fun start() {
    // NFC hardware and the NFC system feature are enabled before the activity is built, so tap can
    // get a default adapter for that activity.
    ShadowNfcAdapter.setNfcHardwareExists(true)
    shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
    activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    agnos = Agnos(listener)
    agnos.setActivity(activity)
    // initialize produces the initializeCompleted event, which the first test finds as the only
    // event before any tap.
    agnos.initialize()
    assertEquals(OlaError.OLA_OK, agnos.olaInitializeAtStartUp(ByteArray(0)))
    // The supported AID list is cleaned and flushed before the one AID is added and committed, so
    // the kernel holds just this entry.
    agnos.olaContactlessClean()
    agnos.olaContactlessFlushAIDSupported()
    assertEquals(OlaError.OLA_OK, agnos.olaContactlessAddAIDSupported(AID(*Hex.decode("A000000003")), true, 3, ByteArray(0)))
    // CVM limit 100.00, contactless limit 250.00, floor limit 50.00
    agnos.olaContactlessAddDRLSupported(ByteArray(0), BCD(0, 0, 0, 1, 0, 0), BCD(0, 0, 0, 2, 50, 0), BCD(0, 0, 0, 0, 50, 0), true, false, 0)
    agnos.olaContactlessCommitSupportedAIDs()
  }

  private fun tap() {
    shadowOf(NfcAdapter.getDefaultAdapter(activity)).dispatchTagDiscovered(card.tap())
  }

  /**
   * The amount is formatted as 12 decimal digits of minor units and then hex-decoded, so 1500
   * becomes the six bytes 00 00 00 00 15 00.
   */
  private fun amount(minor: Long) = agnos.olaEmvSetTag(0x9F02, Hex.decode("%012d".format(minor)))

  /**
   * Each call fetches the current outcome into a new holder, and !! fails the test if the kernel
   * filled nothing.
   */
  private fun outcome() = Holders.SingleObjectHolder<OlaOutcomeParameter>().also { agnos.olaContactlessGetOutcome(it) }.get()!!

  private fun tag(tag: Int) = Holders.SingleObjectHolder<ByteArray>().also { agnos.olaEmvGetTag(tag, it) }.get()

  /**
   * The card is tapped before preprocessing. The one registered AID must give exactly one
   * candidate, index 0, for final selection.
   */
  private fun contactless(minor: Long): OlaError {
    tap()
    amount(minor)
    assertEquals(OlaError.OLA_OK, agnos.olaContactlessPreprocess())
    val count = Holders.SingleObjectHolder<Int>()
    assertEquals(OlaError.OLA_OK, agnos.olaContactlessBuildCandidateList(count))
    assertEquals(1, count.get())
    assertEquals(OlaError.OLA_OK, agnos.olaContactlessFinalSelectCandidate(0, Holders.SingleObjectHolder()))
    return agnos.olaContactlessDoTransaction()
  }

  @Test
  fun contactlessTransactionIsApprovedWithTheCardsData() {
    // Before any tap only initialization has been reported. The tap inside contactless adds the
    // present event.
    assertEquals(listOf("initialized"), events)
    assertEquals(OlaError.OLA_OK, contactless(1500))
    assertEquals(listOf("initialized", "present"), events)

    assertEquals(Outcome.Approved, outcome().outcome)
    assertEquals(TestCard.PAN, Hex.encode(tag(0x5A)!!))
    assertEquals(TestCard.EXPIRY, Hex.encode(tag(0x5F24)!!))
    assertEquals(0x40, tag(0x9F27)!![0].toInt())
    val cvm = Holders.SingleObjectHolder<OlaCvmEmv>()
    assertEquals(OlaError.OLA_OK, agnos.olaEmvGetCVMResults(cvm))
    assertEquals(OlaCvmEmv.NoCvm, cvm.get())
    val ui = Holders.SingleObjectHolder<OlaUiRequest>()
    agnos.olaContactlessGetUIRequestUponOutcome(ui)
    assertEquals(OlaOutcomeParameter.OlaMsdId.APPROVED.value, ui.get()!!.messageIdentifier.toInt())
    val language = Holders.SingleObjectHolder<CharArray>()
    agnos.olaContactlessGetCardPreferredLanguage(language)
    assertEquals("en", String(language.get()!!))
    // The hash is SHA-256 of the PAN's bytes, not of its hex text.
    assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(Hex.decode(TestCard.PAN)), agnos.exportHashedPAN())
  }

  @Test
  fun outcomesFollowTheAmountAndTheCard() {
    // Above the CVM limit and the card's offline limit: online, with a signature.
    contactless(15000)
    // 15000 minor units is 150.00, above the CVM and floor limits set in start but below the
    // contactless limit.
    assertEquals(Outcome.OnlineRequest, outcome().outcome)
    assertEquals(OlaOutcomeParameter.CVMethodContactless.Signature, outcome().cvm)
    assertTrue(outcome().receipt)

    // Above the contactless limit: another interface, before the card is read.
    agnos.olaContactlessClean()
    // 30000 is 300.00, over the contactless limit, so preprocess alone settles the outcome and no
    // card is tapped.
    amount(30000)
    assertEquals(OlaError.OLA_OK, agnos.olaContactlessPreprocess())
    assertEquals(Outcome.TryAnotherInterface, outcome().outcome)
  }

  @Test
  fun cardLeavingTheFieldAsksToPresentItAgain() {
    tap()
    amount(1500)
    agnos.olaContactlessPreprocess()
    agnos.olaContactlessBuildCandidateList(Holders.SingleObjectHolder())
    agnos.olaContactlessFinalSelectCandidate(0, Holders.SingleObjectHolder())
    // The card leaves after final selection. The transaction call still returns OLA_OK, and the
    // failure shows only in the outcome.
    card.remove()
    assertEquals(OlaError.OLA_OK, agnos.olaContactlessDoTransaction())
    assertEquals(Outcome.TryAgain, outcome().outcome)
    assertEquals(OlaOutcomeParameter.StartingPoint.StartB, outcome().startingPoint)
    assertTrue(outcome().UIReqOnRestartPresent)
  }

  @Test
  fun missingAmountStopsPreprocessing() {
    agnos.olaContactlessClean()
    // After clean no amount is set, so preprocess fails, and the error indicator's level-3 code
    // names the missing amount.
    assertEquals(OlaError.OLA_MISSING_DATA, agnos.olaContactlessPreprocess())
    val error = Holders.SingleObjectHolder<OlaErrorIndicator>()
    agnos.olaContactlessGetErrorIndicator(error)
    assertEquals(OlaErrorL3.AMOUNT_NOT_PRESENT, error.get()!!.errorL3)
    // A failed call leaves the CVM holder as it was.
    val cvm = Holders.SingleObjectHolder(OlaCvmEmv.Signature)
    // No transaction has run, so the CVM results call also reports missing data.
    assertEquals(OlaError.OLA_MISSING_DATA, agnos.olaEmvGetCVMResults(cvm))
    assertEquals(OlaCvmEmv.Signature, cvm.get())
  }

  @Test
  fun keysAreLoadedCommittedAndListed() {
    agnos.olaPublicKeyFlush()
    val rid = Hex.decode("A000000003")
    val revoked = Holders.SingleObjectHolder<Boolean>()
    // A 176-byte modulus with exponent 3 is accepted. The exponent 5 key below is refused as an
    // invalid parameter.
    val key = PublicKeyData(rid, 0x92.toByte(), ByteArray(176) { 0x5A }, byteArrayOf(3), Hex.decode("301231"))
    assertEquals(OlaError.OLA_OK, agnos.olaPublicKeyAdd(key, ByteArray(0), revoked))
    assertEquals(false, revoked.get())
    // An added key cannot be found until olaPublicKeyCommit: find reports missing data before the
    // commit and OK after it.
    assertEquals(OlaError.OLA_MISSING_DATA, agnos.olaPublicKeyFind(ca.dalrerix.agnos.sdk.ola.OlaPublicKey(), rid))
    assertEquals(OlaError.OLA_OK, agnos.olaPublicKeyCommit())
    assertEquals(OlaError.OLA_OK, agnos.olaPublicKeyFind(ca.dalrerix.agnos.sdk.ola.OlaPublicKey(), rid))
    val manufacturer = Holders.SingleObjectHolder<Byte>()
    val id = Holders.SingleObjectHolder<Byte>()
    // Passing true starts the listing and gives the one key's index 0x92. The next call, with
    // false, finds no further key.
    assertEquals(OlaError.OLA_OK, agnos.olaPublicKeyGetNextID(true, manufacturer, id))
    assertEquals(0x92.toByte(), id.get())
    assertEquals(OlaError.OLA_MISSING_DATA, agnos.olaPublicKeyGetNextID(false, manufacturer, id))
    val badExponent = PublicKeyData(rid, 1, ByteArray(8), byteArrayOf(5), Hex.decode("301231"))
    assertEquals(OlaError.OLA_INVALID_PARAMETER, agnos.olaPublicKeyAdd(badExponent, ByteArray(0), revoked))
  }

  @Test
  fun contactTransactionGoesOnlineAndCompletesWithTheHostsAnswer() {
    tap()
    val contact = OlaContact.INSTANCE
    contact.flushAidSupported()
    assertEquals(OlaError.OLA_OK, contact.addAidSupported(AID(*TestCard.AID), false))
    assertEquals(OlaError.OLA_OK, contact.answerToReset())
    val count = Holders.SingleObjectHolder<Int>()
    val complete = Holders.SingleObjectHolder<Boolean>()
    assertEquals(OlaError.OLA_OK, contact.buildCandidateList(count, complete))
    assertEquals(1, count.get())
    assertEquals(OlaError.OLA_OK, contact.finalSelectCandidate(0))
    amount(1500)
    // The amount is set after final selection and before the online transaction is initiated.
    assertEquals(OlaError.OLA_OK, contact.initiateTransaction(OlaEmvTransactionMode.Online))
    // Masking with 0xC0 keeps the top two bits of the first 9F27 byte: 0x80 after initiation, 0x40
    // once completeTransaction has the host's answer.
    assertEquals(0x80, tag(0x9F27)!![0].toInt() and 0xC0)
    assertEquals(OlaError.OLA_OK, contact.completeTransaction(AsciiByteArray(*"00".toByteArray()), ByteArray(0)))
    assertEquals(0x40, tag(0x9F27)!![0].toInt() and 0xC0)
    assertEquals(2, Hex.encode(tag(0x9F36)!!).toInt(16))
  }

  @Test
  fun devForwardsOrTimesOutWithoutACard() {
    // No card yet: polling times out, and a request has no answer.
    assertEquals(-1, agnos.technoPolling(20))
    // With no card, polling for 20 returned -1. After full forward is switched on and the card is
    // tapped, it returns 0.
    agnos.setFullForward(true)
    tap()
    assertEquals(0, agnos.technoPolling(20))
    // With full forward, the card's commands go to the listener, which has no answer.
    amount(1500)
    agnos.olaContactlessPreprocess()
    // Under full forward the PPSE select goes to the listener, whose null answer makes candidate
    // building fail with a card communication error. That select is the only request forwarded.
    assertEquals(OlaError.OLA_CARD_COMM_ERROR, agnos.olaContactlessBuildCandidateList(Holders.SingleObjectHolder()))
    assertEquals("00A404000E" + Hex.encode("2PAY.SYS.DDF01".toByteArray()) + "00", Hex.encode(forwarded.single()))
    // With removal enabled, terminate reports the card as removed, the listener's last event.
    agnos.setPerformRemoval(true)
    agnos.terminate()
    assertEquals("removed", events.last())
  }

  @Test
  fun jniClassNamesAndEnumLookups() {
    // The signatures are slash-separated JNI class names, with nested classes after a dollar sign.
    val names = ReflectionHelper.getOlaSignatures()
    assertEquals("ca/dalrerix/agnos/sdk/ola/types/OlaOutcomeParameter", names[0])
    assertEquals("ca/dalrerix/agnos/sdk/ola/types/OlaOutcomeParameter\$Outcome", names[1])
    // Index 3 gives Outcome.Approved. An index with no constant returns an
    // IllegalArgumentException instead of throwing one.
    assertEquals(Outcome.Approved, ReflectionHelper.enumConstantOrError(Outcome::class.java, 3))
    assertTrue(ReflectionHelper.enumConstantOrError(Outcome::class.java, 99) is IllegalArgumentException)
    // BCD(47, 12) packs each number into one byte of two decimal digits, giving the bytes 47 12.
    assertArrayEquals(Hex.decode("4712"), BCD(47, 12).asBytes())
    // FromInt returns null for a value that has no OlaCvmEmv constant.
    assertNull(OlaCvmEmv.FromInt(99))
  }
}
