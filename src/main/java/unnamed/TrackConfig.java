/*
 * Mutable set of track format fields whose no-argument constructor fills in unset markers. That
 * constructor sets most numeric fields to -1, durationUs to Long.MAX_VALUE, pixelAspect to 1.0,
 * initData to an empty list and enabled to true.
 */
package unnamed;

import androidx.media3.common.ColorInfo;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TrackConfig {
  public int cueIndex;
  public String sessionId;
  public String label;
  public String language;
  public String containerType;
  public String sampleType;
  public List tags;
  public int rotation;
  public ColorInfo colorInfo;
  public int encoding;
  public ImmutableList initData;
  public int selectionFlags;
  public int roleFlags;
  public int bitrate;
  public int peakBitrate;
  public long durationUs;
  public int maxInputSize;
  public int width;
  public int height;
  public int maxWidth;
  public float frameRate;
  public float pixelAspect;
  public int maxHeight;
  public int colorSpace;
  public int colorRange;
  public int colorTransfer;
  public int channelCount;
  public int sampleRate;
  public boolean enabled;
  public int offset;
  public int priority;
  public boolean forced;

  /**
   * Fields not assigned here (cueIndex, rotation, encoding, colorInfo, tags and the strings) keep
   * the Java defaults of 0 or null.
   */
  public TrackConfig() {
    this.initData = ImmutableList.of();
    this.selectionFlags = -1;
    this.roleFlags = -1;
    this.bitrate = -1;
    this.peakBitrate = -1;
    this.durationUs = Long.MAX_VALUE;
    this.maxInputSize = -1;
    this.width = -1;
    this.height = -1;
    this.maxWidth = -1;
    this.frameRate = -1.0F;
    this.pixelAspect = 1.0F;
    this.maxHeight = -1;
    this.colorSpace = -1;
    this.colorRange = -1;
    this.colorTransfer = -1;
    this.channelCount = -1;
    this.sampleRate = -1;
    this.enabled = true;
    this.offset = -1;
    this.priority = -1;
    this.forced = false;
  }

  // Leaves every field at its Java default.
  public TrackConfig(int ignored) {}
}
