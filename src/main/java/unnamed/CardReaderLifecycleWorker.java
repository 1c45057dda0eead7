/*
 * When the worker stops, it either resets the reader's asset upload progress or, if an upload
 * finished, records that upload's totals under its asset name on the reporter and clears the
 * finished flag.
 */
package unnamed;

import com.squareup.cardreaders.FirmwareUpdateWorkflow;
import com.squareup.workflow1.LifecycleWorker;

public final class CardReaderLifecycleWorker extends LifecycleWorker {
    public final FirmwareUpdateWorkflow reader;

    public CardReaderLifecycleWorker(FirmwareUpdateWorkflow firmwareUpdateWorkflow) {
        this.reader = firmwareUpdateWorkflow;
    }

    @Override
    public final void onStopped() {
        AssetUploadProgress assetUploadProgress = this.reader.assetStore;
        // An unfinished upload has all four counters zeroed and is not recorded.
        if (!assetUploadProgress.finished) {
            assetUploadProgress.totalSize = 0;
            assetUploadProgress.baseOffset = 0;
            assetUploadProgress.maxProgress = 0;
            assetUploadProgress.startPercent = 0;
            assetUploadProgress.finished = false;
            return;
        }
        String str = assetUploadProgress.assetName;
        // A finished upload with no asset name is not recorded, but its finished flag is still
        // cleared.
        if (str != null) {
            assetUploadProgress.reporter.progressByAsset.put(str, new FirmwareUpdateProgress(assetUploadProgress.totalSize, assetUploadProgress.baseOffset, assetUploadProgress.maxProgress));
        }
        assetUploadProgress.finished = false;
    }
}
