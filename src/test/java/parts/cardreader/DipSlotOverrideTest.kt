/*
 * A DipSlotOverrideWorkflow is built for serial SN1 with a real
 * RealDipSlotDisabledSettingDataStore and a logger that records messages. answer wraps one reader
 * result in a DipSlotResultAction and applies it to a given state, keeping only the new state. The
 * tests then check that state, the store's set of disabled serials, and the log order.
 */
package parts.cardreader

import com.squareup.cardreader.EmptyMarker
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput.PaymentFeatureResult
import com.squareup.cardreader.PaymentFeatureOutput.PaymentResult
import com.squareup.cardreaders.DipSlotOverrideWorkflow
import com.squareup.cardreaders.DipSlotResultAction
import com.squareup.cardreaders.RealDipSlotDisabledSettingDataStore
import com.squareup.owners.Team
import com.squareup.workflow1.applyTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DipSlotDisabledEvent
import unnamed.DipSlotEnableFailed
import unnamed.DipSlotEnabledEvent
import unnamed.DipSlotOverrideState
import unnamed.LogMessage
import unnamed.MetronLogger

/** A reader's faulty dip slot: the reader's answer to disabling or enabling its dip slot moves the override state, the saved readers and the log. */
@RunWith(RobolectricTestRunner::class)
class DipSlotOverrideTest {
  /**
   * Each log call is appended in order; reportWithMessage is ignored.
   */
  private val logged = mutableListOf<LogMessage>()
  /**
   * The store works on the application's context with Dispatchers.IO, so its writes can land after
   * the action returns.
   */
  private val store = RealDipSlotDisabledSettingDataStore(RuntimeEnvironment.getApplication(), Dispatchers.IO, object : unnamed.Clock {})
  private val workflow = DipSlotOverrideWorkflow(
    object : EmptyMarker {}, "SN1", store,
    object : MetronLogger {
      override fun log(logMessage: LogMessage) { logged += logMessage }
      override fun reportWithMessage(error: Throwable, team: Team, message: String) = Unit
    },
    null,
  )

  /**
   * applyTo takes null props and the given state; .first keeps the resulting state and drops any
   * output.
   */
  private fun answer(result: PaymentResult, message: PaymentFeatureMessage, state: DipSlotOverrideState) =
    DipSlotResultAction(workflow)(PaymentFeatureResult(result, message)).applyTo(null, state).first

  @Test
  fun disablingThenEnablingTheDipSlotSavesAndDropsTheReader() = runBlocking {
    assertEquals(DipSlotOverrideState(false), workflow.initialState(null, null))
    val disabled = answer(PaymentResult.Success, PaymentFeatureMessage.DisableDipSlot, DipSlotOverrideState(false))
    assertEquals(DipSlotOverrideState(true), disabled)
    // first { isNotEmpty() } suspends until the write of SN1 is visible, instead of reading the
    // earlier empty set.
    assertEquals(setOf("SN1"), store.disabledDipSlots.first { it.isNotEmpty() })

    val enabled = answer(PaymentResult.Success, PaymentFeatureMessage.EnableDipSlot, disabled)
    assertEquals(DipSlotOverrideState(false), enabled)
    // Likewise waits until SN1's removal empties the set.
    assertEquals(emptySet<String>(), store.disabledDipSlots.first { it.isEmpty() })
    assertEquals(listOf(DipSlotDisabledEvent, DipSlotEnabledEvent), logged)
  }

  @Test
  fun aRefusedEnableKeepsTheSlotDisabledAndLogsWhy() {
    // A NotInitialized answer leaves the state at true and logs DipSlotEnableFailed with the
    // result's name.
    val state = answer(PaymentResult.NotInitialized, PaymentFeatureMessage.EnableDipSlot, DipSlotOverrideState(true))
    assertEquals(DipSlotOverrideState(true), state)
    assertEquals(listOf<LogMessage>(DipSlotEnableFailed("NotInitialized")), logged)
  }
}
