package parts.cardreader

import com.squareup.cardreader.ReaderSessionState
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.RemoteCardreaderIdentifier
import com.squareup.cardreaders.RemoteConnectionState
import com.squareup.cardreaders.RemoteConnectorRender
import com.squareup.cardreaders.RemoteConnectorWorkflow
import com.squareup.workflow1.applyTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ApduCommandEffect
import unnamed.CardreaderConnectorProps
import unnamed.CompositeStub
import unnamed.IdleState

/** D11/D12's remote reader connector: its connected flag moves it between its two states and tells the reader workflow. */
@RunWith(RobolectricTestRunner::class)
class RemoteConnectorTest {
  private val connectionId = CardreaderConnectionId(3, RemoteCardreaderIdentifier("Remote Reader"))
  private val props = CardreaderConnectorProps(connectionId, true)
  private val connector = RemoteConnectorWorkflow(ReaderSessionState(CompositeStub(0)), null, null)

  @Test
  fun connectingThenDroppingMovesTheStateAndOutputsTheConnection() {
    assertEquals(RemoteConnectionState.Disconnected, connector.initialState(props, null))
    val (connected, applied) = RemoteConnectorRender(connector)(true).applyTo(props, RemoteConnectionState.Disconnected)
    assertEquals(RemoteConnectionState.Connected, connected)
    val effect = applied.output!!.value as ApduCommandEffect
    assertSame(connectionId, effect.connectionId)
    assertEquals(0, effect.command.size)

    val (dropped, idle) = RemoteConnectorRender(connector)(false).applyTo(props, RemoteConnectionState.Connected)
    assertEquals(RemoteConnectionState.Disconnected, dropped)
    assertTrue(idle.output!!.value is IdleState)
  }

  @Test
  fun theSameFlagAgainChangesNothing() {
    val (state, applied) = RemoteConnectorRender(connector)(true).applyTo(props, RemoteConnectionState.Connected)
    assertEquals(RemoteConnectionState.Connected, state)
    assertNull(applied.output)
  }
}
