/*
 * Checks MainActivity's scan buffer and emits what it finds: the buffered raw key events when
 * capture was unlocked, or a Scan when it was locked. A check consumes only once altDevice is set
 * and the input has been quiet for 100 ms unlocked or 500 ms locked. Every consuming path resets
 * the capture before emitting.
 */
package unnamed;

import android.os.SystemClock;
import android.view.KeyEvent;

import com.daltarex.MainActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * MainActivity's capture timeout (kind 27), moved out of the merged DispatchTask.
 */
public final class DispatchTask2 implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchTask2(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = (MainActivity) target;
        boolean inputReady = mainActivity.isInputReady();
        ScanBuffer scanBuffer = mainActivity.scanState;
        // When input isn't ready, the buffer is dropped and nothing is emitted at all.
        if (!inputReady) {
            scanBuffer.clear();
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        ConsumeResult consumeResult;
        // A scan is only consumed once the input has been idle long enough.
        if (scanBuffer.altDevice != null && uptimeMillis - scanBuffer.lastUptimeMs >= (scanBuffer.locked ? 500L : 100L)) {
            // When capture is unlocked, the captured key presses are handed back as their
            // KeyEvents, in buffer order.
            if (!scanBuffer.locked) {
                ArrayList<KeyPress> bufferedEvents = scanBuffer.pendingKeys;
                ArrayList<KeyEvent> eventValues = new ArrayList<>(bufferedEvents.size());
                for (KeyPress bufferedEvent : bufferedEvents) {
                    eventValues.add(bufferedEvent.getEvent());
                }
                scanBuffer.resetCapture();
                consumeResult = new ConsumeResult(false, eventValues, null);
            } else {
                Scan scanResult;
                // An overflowed capture yields a null scan, but the buffer is still reset.
                if (!scanBuffer.overflowed) {
                    String text = scanBuffer.typedText.toString();
                    String source = scanBuffer.prefix;
                    // This throws NullPointerException if prefix is null, before any Scan is
                    // built.
                    source.getClass();
                    long lastEventTime = scanBuffer.lastUptimeMs;
                    long scanDuration = lastEventTime - scanBuffer.startUptimeMs;
                    // Each duration is clamped at zero. For example, with start 1000, last 1300
                    // and now 1900, scanDuration is 300 and idleTime is 600.
                    if (scanDuration < 0L) {
                        scanDuration = 0L;
                    }
                    long keyDuration = scanBuffer.lastEventTimeMs - scanBuffer.startEventTimeMs;
                    if (keyDuration < 0L) {
                        keyDuration = 0L;
                    }
                    long idleTime = uptimeMillis - lastEventTime;
                    if (idleTime < 0L) {
                        idleTime = 0L;
                    }
                    scanResult = new Scan(text, source, scanDuration, keyDuration, idleTime);
                } else {
                    scanResult = null;
                }
                scanBuffer.resetCapture();
                consumeResult = new ConsumeResult(false, Collections.emptyList(), scanResult);
            }
        } else {
            // When nothing is due yet, an empty result is still emitted and the buffer is left
            // untouched.
            consumeResult = new ConsumeResult(false, Collections.emptyList(), null);
        }
        mainActivity.emitScanResult(consumeResult);
    }
}
