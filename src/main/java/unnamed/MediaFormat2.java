/*
 * Turns a TrackConfig into a fixed set of track properties, reconciling a single label with a list
 * of labelled entries and replacing -1 sentinels with defaults. Builder fields land in fields of
 * different names; for example, containerType becomes the normalized language and selectionFlags
 * becomes averageBitrate. The constructor is the one place that defines this mapping. equals
 * compares fields one by one after a cheap check of cached hashes, and hashCode folds a subset of
 * those fields into a value kept on the instance. toString prints a short summary that includes
 * the derived bitrate.
 */
package unnamed;

import android.text.TextUtils;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Immutable track description built from a TrackConfig. Equality covers every field except
 * bitrate, which is derived from averageBitrate and peakBitrate. hashCode is computed once and
 * then stored in hashCodeCache.
 */
public final class MediaFormat2 {
    public final String id;
    public final String language;
    public final String label;
    public final String codecs;
    public final String sampleMimeType;
    public final int bitrate;
    public final ImmutableList<KeyValuePair2> labels;
    public final long subsampleOffsetUs;
    public final List<byte[]> initData;
    public final int width;
    public final int height;
    public final int maxHeight;
    public final int rotation;
    public final float frameRate;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;
    public final int averageBitrate;
    public final int peakBitrate;
    public final int maxInputSize;
    public final int maxNumReorderSamples;
    public final int channels;
    public final int encoding;
    public final int channelCount;
    public final int sampleRate;
    public final int colorTransfer;
    public final ColorInfo colorInfo;
    public final int cueIndex;
    public final int sampleCount;
    public final int flags;
    public final boolean enabled;
    public final int offset;
    public final int priority;
    public final boolean forced;

    /**
     * Zero means not yet computed. hashCode fills this on its first call, and equals reads it as a
     * shortcut. A hash whose true value is 0 is recomputed on every call.
     */
    public int hashCodeCache;

    static {
        new MediaFormat2(new TrackConfig());
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
        Util.intToStringMaxRadix(2);
        Util.intToStringMaxRadix(3);
        Util.intToStringMaxRadix(4);
        Util.intToStringMaxRadix(5);
        Util.intToStringMaxRadix(6);
        Util.intToStringMaxRadix(7);
        Util.intToStringMaxRadix(8);
        Util.intToStringMaxRadix(9);
        Util.intToStringMaxRadix(10);
        Util.intToStringMaxRadix(11);
        Util.intToStringMaxRadix(12);
        Util.intToStringMaxRadix(13);
        Util.intToStringMaxRadix(14);
        Util.intToStringMaxRadix(15);
        Util.intToStringMaxRadix(16);
        Util.intToStringMaxRadix(17);
        Util.intToStringMaxRadix(18);
        Util.intToStringMaxRadix(19);
        Util.intToStringMaxRadix(20);
        Util.intToStringMaxRadix(21);
        Util.intToStringMaxRadix(22);
        Util.intToStringMaxRadix(23);
        Util.intToStringMaxRadix(24);
        Util.intToStringMaxRadix(25);
        Util.intToStringMaxRadix(26);
        Util.intToStringMaxRadix(27);
        Util.intToStringMaxRadix(28);
        Util.intToStringMaxRadix(29);
        Util.intToStringMaxRadix(30);
        Util.intToStringMaxRadix(31);
        Util.intToStringMaxRadix(32);
        Util.intToStringMaxRadix(33);
        Util.intToStringMaxRadix(34);
        Util.intToStringMaxRadix(35);
        Util.intToStringMaxRadix(36);
    }

    public MediaFormat2(TrackConfig builder) {
        String sessionId = builder.sessionId;
        String label = builder.label;

        this.id = sessionId;
        // Normalizing first means the key written in the label-only case and the key matched in
        // the list-only case both use the normalized code.
        this.language = Util.normalizeLanguageCode(builder.containerType);
        ImmutableList<KeyValuePair2> initData = builder.initData;
        // Three cases reconcile label with labels. Here only a label is given, so it becomes
        // the single entry, keyed by the normalized language.
        if (initData.isEmpty() && label != null) {
            this.labels = ImmutableList.of(new KeyValuePair2(this.language, label));
            this.label = label;
        } else if (!initData.isEmpty() && label == null) {
            this.labels = initData;
            // Prefer the entry matching the language, else the first one
            String matchedLabel;
            // Example: language en with entries (fr, Bonjour) and (en, Hello) yields Hello. With
            // only (fr, Bonjour) the loop runs out and takes Bonjour from index 0, which exists
            // because this branch requires a non-empty list.
            Iterator<KeyValuePair2> it = initData.iterator();
            while (true) {
                if (!it.hasNext()) {
                    matchedLabel = initData.get(0).value;
                    break;
                }
                KeyValuePair2 pair = it.next();
                if (TextUtils.equals(pair.label, this.language)) {
                    matchedLabel = pair.value;
                    break;
                }
            }
            this.label = matchedLabel;
        } else {
            int defaultIndex = 0;
            if (!initData.isEmpty() || label != null) {
                // With both given, the label must equal the value of some entry. Entries (en, A)
                // and (fr, B) with label B stop at index 1. Label C runs past the end, sets -1,
                // and checkArgument throws IllegalArgumentException.
                while (true) {
                    if (defaultIndex >= initData.size()) {
                        defaultIndex = -1;
                        break;
                    } else if (initData.get(defaultIndex).value.equals(label)) {
                        break;
                    } else {
                        defaultIndex = defaultIndex + 1;
                    }
                }
            }
            Assertions.checkArgument(defaultIndex != -1);
            this.labels = initData;
            this.label = label;
        }
        int averageBitrate = builder.selectionFlags;
        this.averageBitrate = averageBitrate;
        this.peakBitrate = builder.roleFlags;
        // peakBitrate wins unless it is -1. For example, 96000 and -1 give 96000, while 96000 and
        // 64000 give 64000.
        this.bitrate = this.peakBitrate != -1 ? this.peakBitrate : averageBitrate;

        this.codecs = builder.sampleType;
        this.sampleMimeType = builder.language;
        this.maxInputSize = builder.bitrate;
        this.maxNumReorderSamples = builder.peakBitrate;
        List<byte[]> tags = builder.tags;
        // A null tag list becomes an empty list, so initData is never null and equals can call
        // size on both sides.
        if (tags == null) {
            tags = Collections.emptyList();
        }
        this.initData = tags;
        this.subsampleOffsetUs = builder.durationUs;
        this.width = builder.maxInputSize;
        this.height = builder.width;
        this.maxHeight = builder.height;
        this.rotation = builder.maxWidth;
        this.frameRate = builder.frameRate;
        int rotationDegrees = builder.rotation;
        // The sentinel -1 means unset. rotationDegrees falls back to 0 and, below,
        // pixelWidthHeightRatio falls back to 1.0f, so an unset value compares equal to an
        // explicit default.
        this.rotationDegrees = rotationDegrees == -1 ? 0 : rotationDegrees;
        float pixelRatio = builder.pixelAspect;
        this.pixelWidthHeightRatio = pixelRatio == -1.0f ? 1.0f : pixelRatio;
        this.channels = builder.maxHeight;
        this.colorInfo = builder.colorInfo;
        this.encoding = builder.colorSpace;
        this.channelCount = builder.colorRange;
        this.sampleRate = builder.colorTransfer;
        this.colorTransfer = builder.channelCount;
        int cueIndex = builder.cueIndex;
        // cueIndex and sampleCount likewise turn -1 into 0; other negative values pass through
        // unchanged.
        this.cueIndex = cueIndex == -1 ? 0 : cueIndex;
        int sampleCount = builder.encoding;
        this.sampleCount = sampleCount != -1 ? sampleCount : 0;
        this.flags = builder.sampleRate;
        this.enabled = builder.enabled;
        this.offset = builder.offset;
        this.priority = builder.priority;
        this.forced = builder.forced;
    }

    /**
     * Strings and colorInfo use Objects.equals, so two nulls match. Floats use Float.compare, so
     * NaN equals NaN while 0.0f and -0.0f differ.
     */
    @Override
    public boolean equals(Object obj) {
        int hashB;
        if (this == obj) {
            return true;
        }
        if (obj == null || MediaFormat2.class != obj.getClass()) {
            return false;
        }
        MediaFormat2 mediaFormat2 = (MediaFormat2) obj;
        List initData = mediaFormat2.initData;

        // Only when both hashes are already cached and differ can the objects be ruled unequal
        // without comparing fields. A zero on either side skips this shortcut, because zero means
        // not computed.
        if (!(this.hashCodeCache == 0 || (hashB = mediaFormat2.hashCodeCache) == 0) && this.hashCodeCache != hashB) {
            return false;
        }
        if (!(this.averageBitrate == mediaFormat2.averageBitrate && this.peakBitrate == mediaFormat2.peakBitrate && this.maxInputSize == mediaFormat2.maxInputSize && this.maxNumReorderSamples == mediaFormat2.maxNumReorderSamples && this.subsampleOffsetUs == mediaFormat2.subsampleOffsetUs && this.width == mediaFormat2.width && this.height == mediaFormat2.height && this.maxHeight == mediaFormat2.maxHeight && this.rotation == mediaFormat2.rotation && this.rotationDegrees == mediaFormat2.rotationDegrees && this.channels == mediaFormat2.channels && this.encoding == mediaFormat2.encoding && this.channelCount == mediaFormat2.channelCount && this.sampleRate == mediaFormat2.sampleRate && this.colorTransfer == mediaFormat2.colorTransfer && this.cueIndex == mediaFormat2.cueIndex && this.sampleCount == mediaFormat2.sampleCount && this.flags == mediaFormat2.flags && this.offset == mediaFormat2.offset && this.priority == mediaFormat2.priority && this.forced == mediaFormat2.forced && this.enabled == mediaFormat2.enabled && Float.compare(this.frameRate, mediaFormat2.frameRate) == 0 && Float.compare(this.pixelWidthHeightRatio, mediaFormat2.pixelWidthHeightRatio) == 0 && Objects.equals(this.id, mediaFormat2.id) && Objects.equals(this.label, mediaFormat2.label) && this.labels.equals(mediaFormat2.labels) && Objects.equals(this.codecs, mediaFormat2.codecs) && Objects.equals(this.sampleMimeType, mediaFormat2.sampleMimeType) && Objects.equals(this.language, mediaFormat2.language))) {
            return false;
        }
        // The array test compares two nulls and is always true, so this check turns on colorInfo
        // alone.
        if (!(Arrays.equals((byte[]) null, (byte[]) null) && Objects.equals(this.colorInfo, mediaFormat2.colorInfo))) {
            return false;
        }
        List list = this.initData;
        // Lists of different length are unequal. Otherwise each pair of byte arrays is compared by
        // content with Arrays.equals, so reordering the entries breaks equality.
        if (list.size() != initData.size()) {
            return false;
        }
        for (int listIndex = 0; listIndex < list.size(); listIndex = listIndex + 1) {
            if (!Arrays.equals((byte[]) list.get(listIndex), (byte[]) initData.get(listIndex))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A nonzero cached value returns at once without reading the fields.
        int cached = this.hashCodeCache;
        if (cached != 0) {
            return cached;
        }
        // Fields left out of the hash, such as initData, colorInfo, enabled and
        // maxNumReorderSamples, are still compared in equals, so equal objects still hash equally.
        String id = this.id;
        // 527 is 17 * 31, the seed after the first multiply. 923521 below is 31 to the fourth
        // power, equal to four multiplies by 31 with nothing added between them.
        int hashCode = 527;
        int idHash = id == null ? 0 : this.id.hashCode();

        String label = this.label;
        int labelHash = (((idHash + hashCode) * 31 + (label == null ? 0 : this.label.hashCode())) * 31 + this.labels.hashCode()) * 31;
        String language = this.language;
        int languageHash = language == null ? 0 : this.language.hashCode();

        int trackHash = (((labelHash + languageHash) * 923521 + this.averageBitrate) * 31 + this.peakBitrate) * 31;
        String codecs = this.codecs;
        int codecsHash = codecs == null ? 0 : this.codecs.hashCode();

        String sampleMimeType = this.sampleMimeType;
        // The long subsampleOffsetUs is cast to int, which keeps only its low 32 bits, so offsets
        // differing only above bit 31 hash alike.
        int sizeHash = ((((((((trackHash + codecsHash) * 923521 + (sampleMimeType == null ? 0 : this.sampleMimeType.hashCode())) * 31 + this.maxInputSize) * 31 + ((int) this.subsampleOffsetUs)) * 31 + this.width) * 31 + this.height) * 31 + this.maxHeight) * 31 + this.rotation) * 31;
        int frameHash = ((Float.floatToIntBits(this.frameRate) + sizeHash) * 31 + this.rotationDegrees) * 31;
        // Int arithmetic wraps on overflow. The assignment stores the result in hashCodeCache
        // before returning it.
        return this.hashCodeCache = (((((((((((Float.floatToIntBits(this.pixelWidthHeightRatio) + frameHash) * 31 + this.channels) * 31 + this.encoding) * 31 + this.channelCount) * 31 + this.sampleRate) * 31 + this.colorTransfer) * 31 + this.cueIndex) * 31 + this.sampleCount) * 31 + this.flags) * 31 + this.offset) * 31 + this.priority) * 31 + (this.forced ? 1 : 0);
    }

    /**
     * Output looks like Format(id, label, null, sampleMimeType, codecs, bitrate, language, [width,
     * height, frameRate, colorInfo], [channelCount, sampleRate]). The bitrate shown is the derived
     * value, not averageBitrate.
     */
    @Override
    public String toString() {
        String id = this.id;
        String label = this.label;
        String sampleMimeType = this.sampleMimeType;
        String codecs = this.codecs;
        int bitrate = this.bitrate;
        String language = this.language;
        int width = this.width;
        int height = this.height;
        float frameRate = this.frameRate;
        ColorInfo colorInfo = this.colorInfo;
        int channelCount = this.channelCount;
        int sampleRate = this.sampleRate;
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder ref = stringBuilder.append("Format(");
        ref.append(id);
        ref.append(", ");
        ref.append(label);
        ref.append(", ");
        // Appending a null String writes the literal text null, so the third slot always reads
        // null.
        ref.append((String) null);
        ref.append(", ");
        ref.append(sampleMimeType);
        ref.append(", ");
        ref.append(codecs);
        ref.append(", ");
        ref.append(bitrate);
        ref.append(", ");
        ref.append(language);
        ref.append(", [");
        ref.append(width);
        ref.append(", ");
        ref.append(height);
        ref.append(", ");
        ref.append(frameRate);
        ref.append(", ");
        ref.append(colorInfo);
        ref.append("], [");
        ref.append(channelCount);
        ref.append(", ");
        // sampleRate and the closing bracket text are handed to FloatHashHelper.finish, whose
        // result is the returned string.
        return FloatHashHelper.finish(stringBuilder, sampleRate, "])");
    }
}
