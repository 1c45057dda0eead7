/*
 * Stand-in for the device's H.264 (AVC) video encoder (no codec here): listed in the codec list, it encodes the frames
 * the stand-in camera session draws to its input surface as H.264 IDR pictures of uncompressed (I_PCM) macroblocks;
 * other codecs keep Robolectric's passthrough.
 */
package camera;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaCodecList;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.IHwBinder;
import android.view.Surface;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowNativeSurface;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Stand-in for the device's H.264 (AVC) video encoder (no codec here; Robolectric's MediaCodec only
 * copies input buffers to output and lists no codec). The device lists one AVC encoder taking surface
 * input, Baseline profile level 4.1 ({@link CodecList}). Made with surface input, it starts by
 * reporting its output format (the configured type and size, its sequence and picture parameter sets as
 * csd-0 and csd-1), then each frame the stand-in capture session ({@link StandInCameraSession}) draws to
 * its input surface becomes one output buffer at the frame's time: the camera's picture
 * ({@link StandInImageReader#picture}) at the configured size as an Annex B IDR slice whose macroblocks
 * carry their YUV 4:2:0 samples uncompressed (I_PCM), so every frame is a key frame.
 * {@code signalEndOfInputStream} ends the output with an empty end-of-stream buffer.
 */
@Implements(MediaCodec.class)
public class StandInVideoEncoder extends ShadowMediaCodec {
    private static final String NAME = "c2.standin.avc.encoder";

    // MediaCodec's codes for events from its native side
    private static final int EVENT_CALLBACK = 1;
    private static final int CB_OUTPUT_AVAILABLE = 2;
    private static final int CB_OUTPUT_FORMAT_CHANGE = 4;

    private static final Map<Surface, StandInVideoEncoder> encoders = new ConcurrentHashMap<>();
    private static final Set<Surface> inputSurfaces = ConcurrentHashMap.newKeySet();

    @Resetter
    public static void reset() {
        encoders.clear();
        inputSurfaces.clear();
    }

    @RealObject private MediaCodec codec;
    private boolean avcEncoder;
    private final Map<String, Object> format = new HashMap<>();
    private Surface input;
    private boolean running;
    private final Map<Integer, ByteBuffer> outputs = new ConcurrentHashMap<>();
    private int nextIndex;
    private long lastTimeUs;

    /** The encoder as the device's codec list gives it. */
    static MediaCodecInfo info() {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
        CodecProfileLevel level = new CodecProfileLevel();
        level.profile = CodecProfileLevel.AVCProfileBaseline;
        level.level = CodecProfileLevel.AVCLevel41;
        return MediaCodecInfoBuilder.newBuilder().setName(NAME).setIsEncoder(true).setIsHardwareAccelerated(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setIsEncoder(true).setProfileLevels(new CodecProfileLevel[] {level})
                        .setColorFormats(new int[] {CodecCapabilities.COLOR_FormatSurface}).build())
                .build();
    }

    @Implementation
    protected void native_setup(String name, boolean nameIsType, boolean encoder, int pid, int uid) {
        avcEncoder = encoder && (nameIsType ? MediaFormat.MIMETYPE_VIDEO_AVC.equals(name) : NAME.equals(name));
    }

    @Implementation
    protected MediaCodecInfo getOwnCodecInfo() {
        return avcEncoder ? info() : null;
    }

    @Implementation
    protected String getCanonicalName() {
        return avcEncoder ? NAME : null;
    }

    @Implementation
    protected void native_configure(String[] keys, Object[] values, Surface surface, MediaCrypto crypto,
            IHwBinder descramblerBinder, int flags) {
        super.native_configure(keys, values, surface, crypto, (Object) descramblerBinder, flags);
        format.clear();
        for (int i = 0; keys != null && i < keys.length; i++) format.put(keys[i], values[i]);
    }

    @Implementation
    protected static Surface createPersistentInputSurface() {
        Surface surface = new Surface();
        inputSurfaces.add(surface);
        return surface;
    }

    @Implementation
    protected synchronized void setInputSurface(Surface surface) {
        if (!avcEncoder) throw new IllegalStateException("not a video encoder");
        input = surface;
        encoders.put(surface, this);
    }

    @Override
    @Implementation
    protected void native_start() {
        if (input == null) {
            super.native_start();
            return;
        }
        Map<String, Object> output = new HashMap<>();
        for (String key : new String[] {MediaFormat.KEY_MIME, MediaFormat.KEY_WIDTH, MediaFormat.KEY_HEIGHT}) {
            output.put(key, format.get(key));
        }
        synchronized (this) {
            running = true;
            lastTimeUs = 0;
            output.put("csd-0", ByteBuffer.wrap(sequenceParameterSet()));
            output.put("csd-1", ByteBuffer.wrap(PICTURE_PARAMETER_SET));
        }
        post(CB_OUTPUT_FORMAT_CHANGE, 0, output);
    }

    @Implementation
    protected synchronized void signalEndOfInputStream() {
        if (!running) return;
        running = false;
        output(ByteBuffer.allocate(0), lastTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    }

    @Implementation
    protected synchronized void native_stop() {
        running = false;
    }

    @Implementation
    protected synchronized void native_release() {
        running = false;
        if (input != null) encoders.remove(input);
        input = null;
    }

    @Override
    @Implementation
    protected ByteBuffer getBuffer(boolean isInput, int index) {
        return input != null && !isInput ? outputs.get(index) : super.getBuffer(isInput, index);
    }

    @Override
    @Implementation
    protected void releaseOutputBuffer(int index, boolean render) {
        if (input != null) {
            outputs.remove(index);
        } else {
            super.releaseOutputBuffer(index, render);
        }
    }

    /** A frame taken at {@code timestampNs} is drawn to each encoder input surface among {@code targets}. */
    static void expose(Collection<Surface> targets, long timestampNs) {
        Bitmap picture = StandInImageReader.picture;
        if (picture == null || targets == null) return;
        for (Surface target : targets) {
            StandInVideoEncoder encoder = encoders.get(target);
            if (encoder != null) encoder.encode(picture, timestampNs / 1000);
        }
    }

    private synchronized void encode(Bitmap picture, long timeUs) {
        if (!running) return;
        int width = (Integer) format.get(MediaFormat.KEY_WIDTH);
        int height = (Integer) format.get(MediaFormat.KEY_HEIGHT);
        ByteBuffer[] yuv = StandInImageReader.yuv(Bitmap.createScaledBitmap(picture, width, height, true));
        lastTimeUs = timeUs;
        output(ByteBuffer.wrap(idrSlice(yuv, width, height)), timeUs, MediaCodec.BUFFER_FLAG_KEY_FRAME);
    }

    // Baseline profile: pic_parameter_set_id 0 on sps 0, CAVLC, one slice group, no weighted prediction, QP 26
    private static final byte[] PICTURE_PARAMETER_SET = {0, 0, 0, 1, 0x68, (byte) 0xce, 0x38, (byte) 0x80};

    /** Level 4.1, frame_num of 4 bits, picture order count type 2, one reference frame, cropped to the size. */
    private byte[] sequenceParameterSet() {
        int width = (Integer) format.get(MediaFormat.KEY_WIDTH);
        int height = (Integer) format.get(MediaFormat.KEY_HEIGHT);
        int mbWidth = (width + 15) / 16;
        int mbHeight = (height + 15) / 16;
        Bits sps = new Bits(0x67);
        sps.bits(66, 8).bits(0xc0, 8).bits(41, 8).ue(0).ue(0).ue(2).ue(1).bits(0, 1).ue(mbWidth - 1).ue(mbHeight - 1)
                .bits(1, 1).bits(1, 1);
        boolean cropped = mbWidth * 16 != width || mbHeight * 16 != height;
        sps.bits(cropped ? 1 : 0, 1);
        if (cropped) sps.ue(0).ue((mbWidth * 16 - width) / 2).ue(0).ue((mbHeight * 16 - height) / 2);
        return sps.bits(0, 1).nal();
    }

    /** An IDR picture in one I slice, each macroblock I_PCM: 256 luma samples, then 64 Cb and 64 Cr. */
    private byte[] idrSlice(ByteBuffer[] yuv, int width, int height) {
        Bits slice = new Bits(0x65);
        slice.ue(0).ue(7).ue(0).bits(0, 4).ue(nextIndex % 2).bits(0, 1).bits(0, 1).se(0);
        for (int mbY = 0; mbY < (height + 15) / 16; mbY++) {
            for (int mbX = 0; mbX < (width + 15) / 16; mbX++) {
                slice.ue(25).align();
                samples(slice, yuv[0], width, height, mbX * 16, mbY * 16, 16);
                samples(slice, yuv[1], width / 2, height / 2, mbX * 8, mbY * 8, 8);
                samples(slice, yuv[2], width / 2, height / 2, mbX * 8, mbY * 8, 8);
            }
        }
        return slice.nal();
    }

    /** A block of a plane's samples, the picture's edge repeated past it. */
    private static void samples(Bits out, ByteBuffer plane, int width, int height, int x0, int y0, int size) {
        for (int y = y0; y < y0 + size; y++) {
            for (int x = x0; x < x0 + size; x++) {
                out.bits(plane.get(Math.min(y, height - 1) * width + Math.min(x, width - 1)) & 0xff, 8);
            }
        }
    }

    /** A NAL unit's payload written bit by bit, then put in Annex B form. */
    private static final class Bits {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private int current;
        private int count;

        Bits(int header) {
            bits(header, 8);
        }

        Bits bits(int value, int n) {
            for (int i = n - 1; i >= 0; i--) {
                current = (current << 1) | ((value >> i) & 1);
                if (++count == 8) {
                    bytes.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        Bits ue(int value) {
            int length = 32 - Integer.numberOfLeadingZeros(value + 1);
            return bits(0, length - 1).bits(value + 1, length);
        }

        Bits se(int value) {
            return ue(value > 0 ? 2 * value - 1 : -2 * value);
        }

        Bits align() {
            while (count != 0) bits(0, 1);
            return this;
        }

        /** The rbsp trailing bits, the start code, and an emulation prevention byte after each two zero bytes. */
        byte[] nal() {
            bits(1, 1).align();
            ByteArrayOutputStream nal = new ByteArrayOutputStream();
            nal.write(0);
            nal.write(0);
            nal.write(0);
            nal.write(1);
            int zeros = 0;
            for (byte b : bytes.toByteArray()) {
                if (zeros == 2 && (b & 0xff) <= 3) {
                    nal.write(3);
                    zeros = 0;
                }
                nal.write(b);
                zeros = b == 0 ? zeros + 1 : 0;
            }
            return nal.toByteArray();
        }
    }

    private void output(ByteBuffer data, long timeUs, int flags) {
        // indices past Robolectric's passthrough buffers, which MediaCodec keeps for this codec too
        int index = 100 + nextIndex++;
        outputs.put(index, data);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.set(0, data.remaining(), timeUs, flags);
        post(CB_OUTPUT_AVAILABLE, index, info);
    }

    private void post(int kind, int index, Object value) {
        ReflectionHelpers.callInstanceMethod(MediaCodec.class, codec, "postEventFromNative",
                ClassParameter.from(int.class, EVENT_CALLBACK), ClassParameter.from(int.class, kind),
                ClassParameter.from(int.class, index), ClassParameter.from(Object.class, value));
    }

    /** The device's codec list: its AVC encoder, then any codec Robolectric was given. */
    @Implements(MediaCodecList.class)
    public static class CodecList extends ShadowMediaCodecList {
        @Implementation
        protected static int native_getCodecCount() {
            return ShadowMediaCodecList.native_getCodecCount() + 1;
        }

        @Implementation
        protected static MediaCodecInfo getNewCodecInfoAt(int index) {
            return index == 0 ? info() : ShadowMediaCodecList.getNewCodecInfoAt(index - 1);
        }
    }

    /**
     * An encoder's input surface is valid until released, and a SurfaceView's once created or one made on a
     * SurfaceTexture until released ({@link StandInDisplay}), as the platform's (which have a native buffer queue); the
     * rest of a Surface is the host's native one.
     */
    @Implements(value = Surface.class, callNativeMethodsByDefault = true)
    public static class InputSurface extends ShadowNativeSurface {
        @RealObject private Surface surface;

        @Implementation
        protected void __constructor__(SurfaceTexture texture) {
            reflector(SurfaceReflector.class, surface).__constructor__(texture);
            StandInDisplay.madeOn(surface, texture);
        }

        @Implementation
        protected boolean isValid() {
            return inputSurfaces.contains(surface) || StandInDisplay.created(surface)
                    || reflector(SurfaceReflector.class, surface).isValid();
        }

        @Implementation
        protected void release() {
            inputSurfaces.remove(surface);
            StandInDisplay.released(surface);
            reflector(SurfaceReflector.class, surface).release();
        }

        @ForType(Surface.class)
        interface SurfaceReflector {
            @Direct
            void __constructor__(SurfaceTexture texture);

            @Direct
            boolean isValid();

            @Direct
            void release();
        }
    }
}
