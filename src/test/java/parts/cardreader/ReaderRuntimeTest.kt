/*
 * Runs a small stateful workflow under RealCardreaderWorkflowRunner and watches both its outputs
 * and its renderings. The workflow's side effect sends one action that flips its state and emits
 * ForgetBleCardreader. The state change causes a second render that returns an equal
 * IdleConnection, and the test expects the renderings flow to pass on only one.
 */
package parts.cardreader

import com.squareup.cardreaders.BleCardreaderIdentifier
import com.squareup.cardreaders.renderings
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CardReaderInfo
import unnamed.CardreaderAction
import unnamed.CardreaderState
import unnamed.ForgetBleCardreader
import unnamed.IdleConnection
import unnamed.RealCardreaderWorkflowRunner
import unnamed.SettingsDependencies

/** One reader's runtime: what its workflow renders reaches the reader list once per change; its outputs go on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReaderRuntimeTest {

  @Test
  fun aRepeatedRenderingIsPassedOnOnceAndTheOutputReachesTheUpdates() = runBlocking {
    val reader = BleCardreaderIdentifier("AA:BB", "Square Reader 1234")
    // Forgets its reader once; the state changes, the reader it renders does not.
    val workflow = object : StatefulWorkflow<CardreaderState, Boolean, CardreaderAction, Any>() {
      // State false means the forget action has not yet run.
      override fun initialState(props: CardreaderState, snapshot: Snapshot?) = false
      override fun snapshotState(state: Boolean): Snapshot? = null
      override fun render(renderProps: CardreaderState, renderState: Boolean, context: RenderContext<CardreaderState, Boolean, CardreaderAction>): Any {
        if (!renderState) {
          // The side effect is declared only while the state is false. Once the action sets the
          // state to true, later renders no longer declare it, so it is not started again.
          context.runningSideEffect("forget") {
            context.actionSink.send(action("forget") {
              state = true
              setOutput(ForgetBleCardreader(renderProps.cardreaderId as BleCardreaderIdentifier))
            })
          }
        }
        // Every render returns an equal value, so the second render differs from the first only in
        // its state.
        return IdleConnection(renderProps.cardreaderId, null, "Square Reader 1234", "SN1")
      }
    }
    // A child Job under the runBlocking context lets scope.cancel stop the runner and the
    // collector without cancelling the test coroutine itself.
    val scope = CoroutineScope(coroutineContext + Job())
    val runner = RealCardreaderWorkflowRunner(scope, workflow, reader, SettingsDependencies(emptyList()))
    // UNDISPATCHED runs the collector up to its first suspension right away, so it is subscribed
    // to updates before the test goes on.
    val update = async(start = CoroutineStart.UNDISPATCHED) { runner.updates.first() }
    val seen = mutableListOf<CardReaderInfo>()
    scope.launch { runner.renderings().toList(seen) }

    assertEquals(ForgetBleCardreader(reader), update.await())
    // Yields for up to 200 ms so that any further renderings can reach seen before it is checked.
    // The timeout is what ends the loop.
    withTimeoutOrNull(200) { while (true) kotlinx.coroutines.yield() }
    assertEquals(listOf<CardReaderInfo>(IdleConnection(reader, null, "Square Reader 1234", "SN1")), seen)
    // Stops the runner and the collector so that runBlocking can return.
    scope.cancel()
  }
}
