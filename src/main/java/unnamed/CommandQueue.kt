package unnamed

import android.nfc.NfcAdapter
import android.nfc.Tag
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The NFC tag detector: the reader callback that reader mode hands discovered tags to, and whether
 * NFC reader mode is on for the foreground activity (off at first), which the reader mode enabler
 * pushes after each change. Written from its callers (the
 * reader mode enabler; the app's singleton factory creates one).
 */
class CommandQueue : NfcAdapter.ReaderCallback {
  val readerModeEnabled: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

  /** The tags reader mode discovers, as the ECR NFC comm workflow reads them. */
  val tags: PublishRelay<Tag> = PublishRelay.create()

  override fun onTagDiscovered(tag: Tag) = tags.accept(tag)
}
