/*
 * Workflow lifecycle worker that sends cleanup messages to the card reader of an
 * LcrFeatureWorkflow when it stops. If the latest value of SEND_DISCONNECT_NOTIFICATION_TO_LCR is
 * true, a SendDisconnectNotification built with 1000L is sent first. Lifecycle.CleanupFeatures is
 * then sent whether or not the flag is on.
 */
package unnamed;

import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreader.EmptyMarker;
import com.squareup.cardreader.Lifecycle;
import com.squareup.cardreader.SystemFeatureMessage;
import com.squareup.cardreaders.LcrFeatureWorkflow;
import com.squareup.settings.server.Features;
import com.squareup.workflow1.LifecycleWorker;

import logcat.LogPriority;

public final class ReaderCleanupWorker extends LifecycleWorker {
  public final LcrFeatureWorkflow readerState;

  @Override public final void onStopped() {
    LogPriority priority = LogPriority.VERBOSE;
    LcrFeatureWorkflow lcrFeatureWorkflow = this.readerState;
    EmptyMarker cardreader = lcrFeatureWorkflow.cardReader;
    if (lcrFeatureWorkflow.pollingWorkflow
        .latest(Features.Feature.SEND_DISCONNECT_NOTIFICATION_TO_LCR).getValue()) {
      ((CardreaderMessenger) cardreader).send(new SystemFeatureMessage.SendDisconnectNotification(1000L));
    }
    ((CardreaderMessenger) cardreader).send(Lifecycle.CleanupFeatures.INSTANCE);
  }

  public ReaderCleanupWorker(LcrFeatureWorkflow lcrFeatureWorkflow) {
    this.readerState = lcrFeatureWorkflow;
  }
}
