package parts.uimarket

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.card.CardState
import com.squareup.ui.market.components.card.CardStateKt
import com.squareup.ui.market.components.card.MarketPan
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CardConfig
import unnamed.CardNumberFormat
import unnamed.MarketIcons

/**
 * The Market card form's state as a composition remembers it. Composed on a recomposer and frame clock of the test's
 * own (Compose's window frame clock stays bound to the first test's choreographer).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketCardStateTest {
  private object NoNodes : AbstractApplier<Unit>(Unit) {
    override fun insertTopDown(index: Int, instance: Unit) {}
    override fun insertBottomUp(index: Int, instance: Unit) {}
    override fun remove(index: Int, count: Int) {}
    override fun move(from: Int, to: Int, count: Int) {}
    override fun onClear() {}
  }

  @Test
  fun theCardIconTurnsToItsBackWhileTheCvvFieldHasFocus() = runBlocking {
    val format = CardNumberFormat(MarketIcons.cardOff, 3, 3, intArrayOf(16), intArrayOf(4, 4, 4, 4), R.string.market_card_brand)
    val clock = BroadcastFrameClock()
    val job = Job()
    val recomposer = Recomposer(coroutineContext + clock + job)
    launch(clock + job) { recomposer.runRecomposeAndApplyChanges() }
    val composition = Composition(NoNodes, recomposer)
    lateinit var state: CardState
    composition.setContent {
      state = CardStateKt.rememberCardState(
        CardConfig("", null), { _: Any? -> format }, MarketPan(""),
        TextFieldValue(""), TextFieldValue(""), TextFieldValue(""), currentComposer,
      )
    }
    var time = 0L
    // A second of frames, 16 ms apart.
    suspend fun aSecond() = repeat(63) {
      Snapshot.sendApplyNotifications()
      yield()
      time += 16_000_000L
      clock.sendFrame(time)
      yield()
    }
    aSecond()
    fun angle() = (state.cardIcon.`angle$delegate`.value as Number).toFloat()
    assertEquals(0f, angle(), 0f)
    // The CVV field takes focus: the icon turns over to its back, past the 90 degrees at which the back shows.
    state.cvvField.interactionSource.emit(FocusInteraction.Focus())
    aSecond()
    assertTrue(state.cvvField.isFocused())
    assertEquals(180f, angle(), 0f)
    composition.dispose()
    recomposer.cancel()
    job.cancel()
  }
}
