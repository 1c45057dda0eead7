/*
 * Turns one asset's job progress into an overall upload percentage that never goes down. The
 * caller sets the public fields before calling computeProgress: baseOffset is the byte count
 * already covered and totalSize is the total. startPercent optionally reserves the low end of the
 * range. maxProgress holds the highest value returned so far.
 */
package unnamed;

import com.squareup.protos.client.tarkin.Asset;

import logcat.LogPriority;

import okio.ByteString;

public final class AssetUploadProgress {
    public int baseOffset;
    public boolean finished;
    public int maxProgress;
    public final ProgressReporter reporter;
    public int startPercent;
    public int totalSize;
    public String assetName;

    public AssetUploadProgress(ProgressReporter reporter) {
        super();
        this.reporter = reporter;
    }

    public final int computeProgress(Asset asset, int originalJobProgress) {
        int size = 0;
        if(asset != null) {
            ByteString encryptedData = asset.encrypted_data;
            if(encryptedData != null) {
                size = encryptedData.size();
            }
        }
        // Example: job at 50%, asset of 200 bytes, baseOffset 100 and totalSize 400 give jobOffset
        // 200 and progress 50. A startPercent of 20 then maps this to 50*80/100+20 = 60.
        float jobOffset = ((float)originalJobProgress) / 100.0f * ((float)size) + ((float)this.baseOffset);
        int progress = (int)(jobOffset / ((float)this.totalSize) * 100.0f);
        if(this.startPercent > 0) {
            progress = progress * (100 - this.startPercent) / 100 + this.startPercent;
        }
        // Keeping the maximum stops the reported percentage from moving backwards. Values above
        // 100 are clamped and stored as 100.
        this.maxProgress = Math.max(this.maxProgress, progress);
        if(this.maxProgress > 100) {
            // The verbose log call is compiled out; only the logger access remains.
            LogPriority priority = LogPriority.VERBOSE;
            logcat.LogcatLogger.Companion.getLogger();
            this.maxProgress = 100;
            return 100;
        }
        return this.maxProgress;
    }
}
