/*
 * Finds and caches Android encoder codec information. getSupportedMimeTypes lists the device's
 * regular codecs once, keeps only the encoders, and gathers every distinct MIME type they report
 * into a static list. findEncoderInfo answers per MIME type from a small LRU cache, and on a miss
 * it creates a real encoder to read its info before releasing the encoder. The two methods share
 * no state.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.LruCache;

import androidx.camera.video.internal.encoder.InvalidConfigException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class CodecInfoCache {

    /**
     * Holds at most 10 MIME-type-to-info entries, after which the least recently used entry is
     * evicted. Every read and write of it is done inside a synchronized block on the cache.
     */
    public static final LruCache<String, MediaCodecInfo> codecInfoCache = new LruCache<>(10);
    public static ArrayList<MediaCodecInfo> encoderCodecInfos;
    public static List<String> supportedMimeTypes;
    public static ArrayList auxiliaryCodecList;
    public static ArrayList extraCodecList;

    /**
     * Computes the list once and reuses it on later calls; the encoder list it builds along the
     * way is stored for reuse as well.
     */
    public static List<String> getSupportedMimeTypes() {
        List<String> mimeTypes = supportedMimeTypes;
        if (mimeTypes == null) {
            Iterable<MediaCodecInfo> encoders = encoderCodecInfos;
            if (encoders == null) {
                // Flag 0 is MediaCodecList.REGULAR_CODECS, so codecs that are only listed under
                // ALL_CODECS are not considered.
                MediaCodecInfo[] codecInfos = (new MediaCodecList(0)).getCodecInfos();
                ArrayList<MediaCodecInfo> encoderList = new ArrayList<>();

                for (MediaCodecInfo info : codecInfos) {
                    if (info.isEncoder()) {
                        encoderList.add(info);
                    }
                }

                encoderCodecInfos = encoderList;
                encoders = encoderList;
            }

            ArrayList<String> allTypes = new ArrayList<>();

            for (MediaCodecInfo info : encoders) {
                String[] supportedTypes = info.getSupportedTypes();
                List<String> types;
                // An encoder that reports no supported types adds nothing, so it does not cause a
                // failure.
                if (supportedTypes == null || (types = ArraysKt.toList(supportedTypes)) == null) {
                    types = CollectionsKt.emptyList();
                }
                CollectionsKt.addAll(allTypes, types);
            }

            // Removes duplicates but keeps first-seen order. For example, two encoders that both
            // report "video/avc" yield one entry.
            mimeTypes = CollectionsKt.distinct(allTypes);
            supportedMimeTypes = mimeTypes;
        }

        return mimeTypes;
    }

    /**
     * Creating the codec is the costly step, so the cache is checked first. Both an IOException
     * and an IllegalArgumentException from creation (for example, no encoder for the type) are
     * rethrown as InvalidConfigException.
     */
    public static final MediaCodecInfo findEncoderInfo(String mimeType) throws InvalidConfigException {
        LruCache<String, MediaCodecInfo> cache = codecInfoCache;
        MediaCodecInfo cachedInfo;
        synchronized (cache) {
            cachedInfo = cache.get(mimeType);
        }

        if (cachedInfo != null) {
            return cachedInfo;
        }

        MediaCodec codec = null;
        try {
            try {
                codec = MediaCodec.createEncoderByType(mimeType);
            } catch (IOException e) {
                throw new InvalidConfigException(e);
            } catch (IllegalArgumentException e) {
                throw new InvalidConfigException(e);
            }

            MediaCodecInfo info = codec.getCodecInfo();
            synchronized (cache) {
                cache.put(mimeType, info);
            }
            return info;
        } finally {
            if (codec != null) {
                codec.release();
            }
        }
    }
}
