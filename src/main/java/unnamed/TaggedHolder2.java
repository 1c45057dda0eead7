/*
 * Wraps one delegate object behind many unrelated interfaces. Each constructor stores a role tag
 * and builds or accepts the delegate for that role, and most methods cast the delegate to the type
 * they need, so an instance works only with the methods that match how it was built; the others
 * throw ClassCastException. The roles cover Lottie network cache naming and lookup, turning
 * CameraX packets into JPEG packets, a typed value map, Parcel readers, protobuf oneof field
 * checks, a Kotlin descriptor copy builder, Bugsnag connectivity and metadata, and forwarders for
 * locks, drawers, bitmaps and futures. Within this class only toString reads the tag.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.TransformUtils;
import androidx.camera.core.impl.utils.futures.Futures;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Descriptors;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Parcel;
import android.util.Base64;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;

import androidx.camera.core.CameraX;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.utils.Exif;
import androidx.camera.core.internal.TargetConfig;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.utils.ImageUtil;
import androidx.camera.core.processing.Packet;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.network.FileExtension;
import com.facebook.common.logging.FLog;
import com.facebook.common.references.SharedReference;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;
import com.google.firebase.encoders.EncodingException;
import com.google.protobuf.GeneratedMessageV3;
import com.squareup.crash.CrashMetadata;
import shadow.com.bugsnag.android.Connectivity;
import shadow.com.bugsnag.android.UnknownConnectivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorFunctionDescriptor;

import shadow.com.bugsnag.android.Event;

/**
 * The delegate's runtime type depends on the constructor, so every cast below is a precondition on
 * how the instance was built, not a check.
 */
public class TaggedHolder2 implements ImageDecoder, ReferenceLeakHandler, DrawerViewCloser, CrashMetadataSink, BitmapConsumer, TypefaceApplier, VisitListener, InfoProvider, Configuration2, LockHandle, TypeProvider, DescriptorCopyBuilder, ObjectPredicate, Transformer4, MessageExtension, Connectivity {
    /**
     * Role marker set by each constructor: 1 and 2 change toString, 7, 16, 18, 26 and 27 are fixed
     * by their constructors, and the general constructors take any byte.
     */
    public final byte tag;
    public final Object delegate;
    /**
     * Shared tag-1 instance holding a nine-element float array as its delegate; toString names it
     * by the tag.
     */
    public static final TaggedHolder2 defaultInstance = new TaggedHolder2((byte) 1, new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});

    /**
     * General constructor: the caller supplies both the tag and a delegate of whatever type the
     * later calls will cast to.
     */
    public TaggedHolder2(byte b, Object obj) {
        this.tag = b;
        this.delegate = obj;
    }

    /**
     * The Bugsnag connectivity role: registerForNetworkChanges, hasNetworkConnection and
     * retrieveNetworkAccessState forward to the delegate chosen here.
     */
    public TaggedHolder2(Context context, StatusCallback delegateHolderConfig) {
        this.tag = (byte) 16;
        Object obj;
        ConnectivityManager connection = null;
        try {
            // Failures of the lookup are swallowed. Without a ConnectivityManager the delegate is
            // UnknownConnectivity instead of a DelegateHolder.
            Object systemService = context.getSystemService("connectivity");
            if (systemService instanceof ConnectivityManager) {
                connection = (ConnectivityManager) systemService;
            }
        } catch (RuntimeException e) {
        }

        // A lookup that threw and a service of another type both end here with connection still
        // null.
        if (connection == null) {
            obj = UnknownConnectivity.INSTANCE;
        } else {
            obj = new DelegateHolder(connection, delegateHolderConfig);
        }
        this.delegate = obj;
    }

    /**
     * Feature-set role: a null set throws NullPointerException here instead of later in toString.
     */
    public TaggedHolder2(Set features) {
        this.tag = (byte) 2;
        Objects.requireNonNull(features);
        this.delegate = features;
    }

    /**
     * The flag role stores the initial value in an AtomicBoolean, so the delegate is a mutable
     * holder rather than the boolean itself.
     */
    public TaggedHolder2(boolean z) {
        this.tag = (byte) 7;
        this.delegate = new AtomicBoolean(z);
    }

    public TaggedHolder2(ComponentCollection quirks) {
        this.tag = (byte) 27;
        Camera2ConfigWrapper camera2ConfigWrapper = new Camera2ConfigWrapper();
        // findByType may return null when the quirk is absent; buildImageFromPlanes then copies
        // the plane unchanged.
        camera2ConfigWrapper.quirk = (IncorrectJpegMetadataQuirk) quirks.findByType(IncorrectJpegMetadataQuirk.class);
        this.delegate = camera2ConfigWrapper;
    }

    /**
     * Parcel-reader role: readPackedLong and readScaledFloat consume this parcel in sequence, so
     * calls must follow the order in which the data was written.
     */
    public TaggedHolder2(String encoded) {
        this.tag = (byte) 18;
        this.delegate = Parcel.obtain();
        // Flag 0 is Base64.DEFAULT; the parcel is rewound right after unmarshall because
        // unmarshall leaves the position at the end of the data.
        byte[] bArr = Base64.decode(encoded, 0);
        ((Parcel) delegate).unmarshall(bArr, 0, bArr.length);
        ((Parcel) delegate).setDataPosition(0);
    }

    /**
     * Protobuf role: the delegate is the first field of oneof number i. An index out of range, or
     * a oneof with no fields, throws IndexOutOfBoundsException from List.get.
     */
    public TaggedHolder2(Descriptors.Descriptor descriptor, int i) {
        this.tag = (byte) 26;
        this.delegate = descriptor.getOneofs().get(i).getFields().get(0);
    }

    /**
     * Byte-only constructor: 11 builds a CameraX options bundle, 17 an empty map for putValue, and
     * any other byte takes the current thread's Choreographer.
     */
    public TaggedHolder2(byte b) {
        this.tag = b;
        switch (b) {
            case 11:
                this.delegate = MutableOptionsBundle.create();
                Class cls = (Class) ((MutableOptionsBundle) this.delegate).retrieveOption(TargetConfig.OPTION_TARGET_CLASS, null);
                // A target class that is unset or already CameraX is accepted; any other class is
                // rejected before a name is added.
                if (cls == null || cls.equals(CameraX.class)) {
                    ((MutableOptionsBundle) this.delegate).insertOption(TargetConfig.OPTION_TARGET_CLASS, CameraX.class);
                    // The name is added only when absent, as CameraX's canonical name, a dash and
                    // a random UUID, so two bundles built here get different names.
                    if (((MutableOptionsBundle) this.delegate).retrieveOption(TargetConfig.OPTION_TARGET_NAME, null) == null) {
                        ((MutableOptionsBundle) this.delegate).insertOption(TargetConfig.OPTION_TARGET_NAME, CameraX.class.getCanonicalName() + "-" + UUID.randomUUID());
                    }
                } else {
                    PreconditionHelpers.throwIllegalArgument("Invalid target class configuration for " + this + ": " + cls);
                    throw null;
                }
                break;

            case 17:
                this.delegate = new HashMap();
                break;

            default:
                this.delegate = Choreographer.getInstance();
        }
    }

    /**
     * Builds the cache name as "lottie_cache_", the sanitized key and the extension; z picks the
     * temporary extension used while downloading over the final one.
     */
    public static String cacheFileName(String str, FileExtension fileExtension, boolean z) {
        String tempExtension;
        if (z) {
            tempExtension = fileExtension.tempExtension();
        } else {
            tempExtension = fileExtension.extension;
        }
        String sanitize = str.replaceAll("\\W+", "");
        // The extension's length counts against 242 characters, so with a 5-character extension
        // the key may keep up to 237 characters before it is hashed.
        int maxFileNameLength = 242 - tempExtension.length();
        if (sanitize.length() > maxFileNameLength) {
            try {
                // A key that is too long is replaced by its MD5 digest in lowercase hex: 16 bytes
                // become 32 characters, with a stable name per key.
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] digest = messageDigest.digest(sanitize.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    sb.append(String.format("%02x", b));
                }
                sanitize = sb.toString();
            } catch (NoSuchAlgorithmException e) {
                // Without MD5, the key is cut to the limit instead, so long keys sharing a prefix
                // collide.
                sanitize = sanitize.substring(0, maxFileNameLength);
            }
        }
        return "lottie_cache_" + sanitize + tempExtension;
    }

    /**
     * YUV path: it compresses the cropped, rotated image to JPEG and returns a packet of format
     * 256 whose data is the JPEG bytes and no longer the ImageProxy.
     */
    public static Packet encodeYuvToJpeg(PacketInput input) throws ImageCaptureException {
        Packet packet = input.packet;
        ImageProxy image = (ImageProxy) packet.getData();
        Rect rect = packet.getCropRect();
        byte[] jpegBytes;
        try {
            // The encoder failing is reported as ImageCaptureException code 1, and the Exif read
            // below failing as code 0.
            jpegBytes = ImageUtil.yuvImageToJpegByteArray(image, rect, input.jpegQuality, packet.getRotationDegrees());
        } catch (ImageUtil.CodecFailedException e) {
            throw new ImageCaptureException(1, "Failed to encode the image to JPEG.", e);
        }
        Exif exif;
        try {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(jpegBytes);
            exif = Exif.createFromInputStream(inputStream);
        } catch (IOException e2) {
            throw new ImageCaptureException(0, "Failed to extract Exif from YUV-generated JPEG", e2);
        }

        // The crop is already applied to the bytes, so the new size and crop rect start at the
        // origin with the crop's width and height.
        android.util.Size size = new android.util.Size(rect.width(), rect.height());
        Rect newRect = new Rect(0, 0, rect.width(), rect.height());
        int i = packet.getRotationDegrees();
        Matrix transform = packet.getSensorToBufferTransform();
        RectF normalizedRect = TransformUtils.NORMALIZED_RECT;
        Matrix matrix = new Matrix(transform);
        // Moves the sensor-to-buffer transform into the cropped frame: with a crop whose top-left
        // is (100, 50), a point at buffer (100, 50) maps to (0, 0).
        matrix.postTranslate(-rect.left, -rect.top);
        CameraCaptureResult captureInfo = packet.getCameraCaptureResult();
        return Packet.of(jpegBytes, exif, 256, size, newRect, i, matrix, captureInfo);
    }

    /**
     * The descriptor copy builder records nothing: each with-method returns this, and the ones
     * taking an argument only reject null by throwing NullPointerException.
     */
    @Override
    public DescriptorCopyBuilder withKind(CallableMemberDescriptor.Kind kind) {
        if (kind != null) {
            return this;
        } else {
            throw null;
        }
    }

    @Override
    public DescriptorCopyBuilder withName(Name descriptorName) {
        return this;
    }

    @Override
    public DescriptorCopyBuilder withoutOriginal() {
        return this;
    }

    /**
     * Calling getClass forces the cast, so a null or wrongly typed delegate fails here and nothing
     * else happens.
     */
    @Override
    public void requireDelegate() {
        ((UniversalAdapter) this.delegate).getClass();
    }

    /**
     * Any Throwable from the delegate, errors included, is caught and turned into a Result
     * failure, so callers never see the exception.
     */
    @Override
    public String getName() {
        Object name;
        try {
            name = ((InfoProvider) delegate).getName();
        } catch (Throwable e) {
            name = ResultKt.createFailure(e);
        }

        // A failed lookup reports the name "unknown"; a successful null stays null.
        name = name instanceof Result.Failure ? "unknown" : name;

        return (String) name;
    }

    /**
     * Release failures are wrapped and dropped, so release never throws to its caller.
     */
    @Override
    public void release() {
        try {
            ((InfoProvider) this.delegate).release();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    /**
     * Fresco leak report: the delegate cast runs first, then one warning is logged with the
     * holder's and the reference's identity hashes in hex.
     */
    @Override
    public void reportLeak(SharedReference reference, Throwable th) {
        ((UniversalAdapter) this.delegate).getClass();
        Object value = reference.get();
        // A reference already cleared logs the placeholder text instead of a class name.
        String name = value != null ? value.getClass().getName() : "<value is null>";

        // A null throwable logs an empty stack section rather than failing.
        FLog.w("Fresco", "Finalized without closing: %x %x (type = %s).\nStack:\n%s", System.identityHashCode(this),
                System.identityHashCode(reference), name, th == null ? "" : Log.getStackTraceString(th));
    }

    /**
     * Entry point for packet conversion: the input's ImageProxy is closed on every path, whether
     * the format read fails, the conversion fails or the conversion succeeds.
     */
    public Object decodeFrame(Object obj) throws Exception {
        int i;
        PacketInput input = (PacketInput) obj;
        Packet packet = input.packet;
        // Closing before rethrowing keeps a failed format read from leaking the camera image.
        try {
            i = packet.getFormat();
        } catch (Throwable th) {
            ((ImageProxy) packet.getData()).close();
            throw th;
        }

        Object image = packet.getData();
        Packet imageFromPlanes;
        try {
            // Format 35 is sent to encodeYuvToJpeg; formats 256 and 4101 keep their encoded bytes
            // through buildImageFromPlanes, and any other format throws IllegalArgumentException,
            // which is also caught below so the image is closed.
            if (i != 35) {
                if (i == 256 || i == 4101) {
                    imageFromPlanes = buildImageFromPlanes(input, i);
                } else {
                    throw new IllegalArgumentException("Unexpected format: " + i);
                }
            } else {
                imageFromPlanes = encodeYuvToJpeg(input);
            }
        } catch (Throwable th2) {
            ((ImageProxy) packet.getData()).close();
            throw th2;
        }

        ((ImageProxy) image).close();
        return imageFromPlanes;
    }

    /**
     * The delegate must be the Parcel from the Base64 constructor; this reads one long at the
     * current position and advances it by eight bytes.
     */
    public long readPackedLong() {
        androidx.compose.ui.graphics.Color.Companion colorSpaceMarker = androidx.compose.ui.graphics.Color.Companion;
        long readLong = ((Parcel) this.delegate).readLong();
        // The low six bits hold an id; ids from 16 upwards are shifted up by one.
        long j = readLong & 0x3fL;
        // Example: 0x150 has low bits 16, so it returns 0x140 | 17 = 0x151, while 0x105 has low
        // bits 5 and is returned as read.
        return j < 16 ? readLong : (readLong & (~0x3fL)) | (j + 1);
    }

    /**
     * Reads a one-byte unit selector and then, only for selectors 1 and 2, a float; other
     * selectors consume one byte and no float, so the writer must have skipped it too.
     */
    public long readScaledFloat() {
        long j;
        Parcel parcel = (Parcel) this.delegate;
        byte readByte = parcel.readByte();
        // Selector 1 gives 1L << 32 and selector 2 gives 2L << 32; these are the type bits passed
        // to TextUnitKt.pack.
        if (readByte == 1) {
            j = 4294967296L;
        } else if (readByte == 2) {
            j = 8589934592L;
        } else {
            j = 0;
        }

        // An unknown selector yields type 0 with a NaN value, with no float read.
        if (j == 0L) {
            return TextUnitKt.pack(0L, Float.NaN);
        }
        return TextUnitKt.pack(j, parcel.readFloat());
    }

    @Override
    public CloseableImage decode(EncodedImage encodedImage, int length, QualityInfo quality, ImageDecodeOptions options) {
        // Fresco's GIF decoder of the factory: the animated image factory is built on first use and kept on it.
        return ((AnimatedFactoryV2Impl) this.delegate).getGifDecoder().decode(encodedImage, length, quality, options);
    }

    /**
     * Checks the final names for JSON, ZIP and GZIP in that order and returns the first that
     * exists, or null. Temporary files from writeToCache are never matched here.
     */
    public File findCachedFile(String str) {
        File jsonFile = new File(getCacheDirectory(), cacheFileName(str, FileExtension.JSON, false));
        if (jsonFile.exists()) {
            return jsonFile;
        }

        File zipFile = new File(getCacheDirectory(), cacheFileName(str, FileExtension.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }

        File gzipFile = new File(getCacheDirectory(), cacheFileName(str, FileExtension.GZIP, false));
        if (gzipFile.exists()) {
            return gzipFile;
        }

        return null;
    }

    /**
     * The delegate must be a Context. Each call rebuilds the path, so a directory removed between
     * calls is created again.
     */
    public File getCacheDirectory() {
        Context context = (Context) this.delegate;
        File cacheDir = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file holding the directory's name is deleted so that mkdirs can create the
        // directory.
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * JPEG path: copies the first plane's bytes and rebuilds a packet in format i that keeps the
     * input's Exif, size, crop, rotation, transform and capture result. The delegate must be the
     * wrapper from the quirk constructor.
     */
    public Packet buildImageFromPlanes(PacketInput input, int i) {
        byte[] data;
        Packet packet = input.packet;
        Camera2ConfigWrapper camera2ConfigWrapper = (Camera2ConfigWrapper) this.delegate;
        ImageProxy image = (ImageProxy) packet.getData();
        IncorrectJpegMetadataQuirk quirk = camera2ConfigWrapper.quirk;
        int startIndex = 0;

        // With the quirk present, the copied bytes are checked and may be trimmed so that they
        // begin at a start-of-image marker.
        if (quirk != null) {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            int capacity = buffer.capacity();
            data = new byte[capacity];
            buffer.rewind();
            buffer.get(data);

            int searchIndex = 2;
            int offset = 2;

            // Walk the segment markers; if the scan start is not reached, look for a later start-of-image marker.
            while (true) {
                byte marker;
                // A byte of -1 is 0xFF, the start of a marker. Until the start-of-scan marker,
                // 0xFF 0xDA, is met, the walk keeps jumping from segment to segment.
                if (offset + 4 <= capacity && (marker = data[offset]) == -1) {
                    if (marker != -1 || data[offset + 1] != -38) {
                        // Each jump adds the big-endian segment length plus 2 for the marker
                        // bytes: FF E1 00 10 at offset 2 moves the walk to offset 20.
                        offset += ((data[offset + 2] & 0xFF) << 8 | data[offset + 3] & 0xFF) + 2;
                        continue;
                    }
                } else {
                    // Fallback when the walk hits a byte that is not 0xFF or runs out of data: it
                    // scans from index 2 for 0xFF 0xD8. If none is found, startIndex stays -1 and
                    // the full copy is kept.
                    while (true) {
                        int next = searchIndex + 1;
                        if (next > capacity) {
                            startIndex = -1;
                            break;
                        }
                        if (data[searchIndex] == -1 && data[next] == -40) {
                            startIndex = searchIndex;
                            break;
                        }
                        searchIndex = next;
                    }
                    if (startIndex == -1) {
                        break;
                    }
                }
                // Reached with startIndex 0 after the walk meets start-of-scan, or with the index
                // the scan found; both copy up to the buffer limit.
                data = Arrays.copyOfRange(data, startIndex, buffer.limit());
                break;
            }
        } else {
            // Without the quirk, the whole buffer, sized by capacity, is copied as it is.
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            data = new byte[buffer.capacity()];
            buffer.rewind();
            buffer.get(data);
        }

        // The input packet must carry Exif; a null Exif throws NullPointerException before a
        // packet is built.
        Exif exif = packet.getExif();
        Objects.requireNonNull(exif);
        android.util.Size size = packet.getSize();
        Rect rect = packet.getCropRect();
        int i2 = packet.getRotationDegrees();
        Matrix matrix = packet.getSensorToBufferTransform();
        CameraCaptureResult captureInfo = packet.getCameraCaptureResult();
        return Packet.of(data, exif, i, size, rect, i2, matrix, captureInfo);
    }

    /**
     * The delegate must be the map from byte constructor 17. A null value is stored as an explicit
     * null mapping, so the key is still present.
     */
    public void putValue(String str, Object obj) {
        HashMap hashMap = (HashMap) this.delegate;
        if (obj == null) {
            hashMap.put(str, null);
            return;
        }
        Class cls = obj.getClass();

        // Boxed scalars, String and arrays of them are stored as given. Primitive arrays are
        // copied into boxed arrays, so later writes to the caller's array do not reach the map.
        // char, short and all other types throw IllegalArgumentException, and nothing is stored.
        if (cls != Boolean.class && cls != Byte.class && cls != Integer.class && cls != Long.class && cls != Float.class && cls != Double.class && cls != String.class && cls != Boolean[].class && cls != Byte[].class && cls != Integer[].class && cls != Long[].class && cls != Float[].class && cls != Double[].class && cls != String[].class) {
            Object[] arr;
            if (cls == boolean[].class) {
                boolean[] zArr = (boolean[]) obj;
                String logTag = DataLog.TAG;
                arr = new Boolean[zArr.length];
                for (int i = 0; i < zArr.length; ++i) {
                    arr[i] = zArr[i];
                }
                hashMap.put(str, arr);
            } else if (cls == byte[].class) {
                byte[] bArr = (byte[]) obj;
                String logTag = DataLog.TAG;
                arr = new Byte[bArr.length];
                for (int i = 0; i < bArr.length; ++i) {
                    arr[i] = bArr[i];
                }
                hashMap.put(str, arr);
            } else if (cls == int[].class) {
                int[] iArr = (int[]) obj;
                String logTag = DataLog.TAG;
                arr = new Integer[iArr.length];
                for (int i = 0; i < iArr.length; ++i) {
                    arr[i] = iArr[i];
                }
                hashMap.put(str, arr);
            } else if (cls == long[].class) {
                long[] lArr = (long[]) obj;
                String logTag = DataLog.TAG;
                arr = new Long[lArr.length];
                for (int i = 0; i < lArr.length; ++i) {
                    arr[i] = lArr[i];
                }
                hashMap.put(str, arr);
            } else if (cls == float[].class) {
                float[] fArr = (float[]) obj;
                String logTag = DataLog.TAG;
                arr = new Float[fArr.length];
                for (int i = 0; i < fArr.length; ++i) {
                    arr[i] = fArr[i];
                }
                hashMap.put(str, arr);
            } else if (cls == double[].class) {
                double[] dArr = (double[]) obj;
                String logTag = DataLog.TAG;
                arr = new Double[dArr.length];
                for (int i = 0; i < dArr.length; ++i) {
                    arr[i] = dArr[i];
                }
                hashMap.put(str, arr);
            } else {
                PreconditionHelpers.throwIllegalArgument("Key " + str + " has invalid type " + cls);
            }
        } else {
            hashMap.put(str, obj);
        }
    }

    /**
     * Entries are added one by one through putValue, so an invalid type stops the loop with
     * earlier entries already stored; which ones depends on the argument map's iteration order.
     */
    public void putAllValues(HashMap map) {
        Iterator<Map.Entry<String, Object>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> next = it.next();
            putValue(next.getKey(), next.getValue());
        }
    }

    /**
     * Copies the stream into the temporary-extension file in 1 KB chunks, replacing any earlier
     * file of that name. Both streams are closed even when reading or writing fails.
     */
    public File writeToCache(String str, InputStream is, FileExtension fileExtension) throws IOException {
        String cacheFileName = cacheFileName(str, fileExtension, true);
        File file = new File(getCacheDirectory(), cacheFileName);
        try {
            OutputStream fos = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int count = is.read(buffer);
                    if (count == -1) {
                        break;
                    }
                    fos.write(buffer, 0, count);
                }
                // Flushing before close leaves every byte written in the file before it is
                // returned.
                fos.flush();
            } finally {
                fos.close();
            }
        } finally {
            is.close();
        }
        return file;
    }

    /**
     * The Bitmap is recycled even when the counter's release throws, so its pixels are freed
     * whatever the bookkeeping does.
     */
    @Override
    public void consumeBitmap(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        try {
            ((BitmapCounter) this.delegate).release(bitmap);
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * The function runs at once on the calling thread: an exception from apply is thrown directly
     * and does not come back as a failed future.
     */
    @Override
    public ListenableFuture transform(Object obj) {
        return Futures.immediateFuture(((Function) this.delegate).apply(obj));
    }

    @Override
    public DescriptorCopyBuilder withList(List list) {
        if (list != null) {
            return this;
        } else {
            throw null;
        }
    }

    /**
     * None of the with-calls change anything, so this returns the delegate descriptor given at
     * construction.
     */
    @Override
    public SimpleFunctionDescriptor build() {
        return (ErrorFunctionDescriptor) this.delegate;
    }

    /**
     * Returns the stored oneof field only when the builder has it set, otherwise null.
     */
    @Override
    public Descriptors.FieldDescriptor getFieldIfPresent(GeneratedMessageV3.Builder container) {
        Descriptors.FieldDescriptor field = (Descriptors.FieldDescriptor) this.delegate;
        if (container.hasField(field)) {
            return field;
        }
        return null;
    }

    @Override
    public boolean hasFieldValue(GeneratedMessageV3.Builder container) {
        return container.hasField((Descriptors.FieldDescriptor) this.delegate);
    }

    /**
     * Same check as for builders, made on a built message.
     */
    @Override
    public Descriptors.FieldDescriptor getMessageField(GeneratedMessageV3 message) {
        Descriptors.FieldDescriptor field = (Descriptors.FieldDescriptor) this.delegate;
        if (message.hasField(field)) {
            return field;
        }
        return null;
    }

    @Override
    public boolean hasMessageField(GeneratedMessageV3 message) {
        return message.hasField((Descriptors.FieldDescriptor) this.delegate);
    }

    /**
     * Like requireDelegate, this only forces the cast and ignores the event.
     */
    @Override
    public void acceptVisitor(VisitEvent event) {
        ((ReactBridgeHelper) this.delegate).getClass();
    }

    @Override
    public DescriptorCopyBuilder withHiddenOverride() {
        return this;
    }

    @Override
    public DescriptorCopyBuilder withCollection(Collection2 collection) {
        if (collection != null) {
            return this;
        } else {
            throw null;
        }
    }

    @Override
    public DescriptorCopyBuilder withVisibility(DescriptorVisibility visibility) {
        if (visibility != null) {
            return this;
        } else {
            throw null;
        }
    }

    @Override
    public DescriptorCopyBuilder withPreservedSource() {
        return this;
    }

    @Override
    public void acceptVisitorAlt(VisitEvent event) {
        ((ReactBridgeHelper) this.delegate).getClass();
    }

    @Override
    public DescriptorCopyBuilder withSignatureChange() {
        return this;
    }

    /**
     * lock and unlock forward to a ReentrantLock delegate; the calls must come in matching pairs
     * on the thread that holds the lock.
     */
    @Override
    public void lock() {
        ((ReentrantLock) this.delegate).lock();
    }

    @Override
    public Type getType() {
        return (Type) this.delegate;
    }

    @Override
    public DescriptorCopyBuilder withContainer(DeclarationDescriptor container) {
        return this;
    }

    /**
     * A null tab or value throws NullPointerException before anything is added; the key is passed
     * on unchecked.
     */
    @Override
    public void logTabEvent(CrashMetadata.Tab tab, String str, String str2) {
        if (tab == null) {
            throw null;
        }
        if (str2 != null) {
            ((Event) this.delegate).addMetadata(tab.tabName(), str, str2);
        } else {
            throw null;
        }
    }

    /**
     * Returns whether it closed the drawer: false when the drawer is closed or held in
     * DrawerLayout's locked-open mode 2.
     */
    @Override
    public boolean closeDrawerIfOpen(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.delegate;
        if (!drawerLayout.isDrawerOpen(view) || drawerLayout.getDrawerLockMode(view) == 2) {
            return false;
        }
        drawerLayout.closeDrawer(view);
        return true;
    }

    @Override
    public void acceptVisitorOther(VisitEvent event) {
        ((ReactBridgeHelper) this.delegate).getClass();
    }

    @Override
    public DescriptorCopyBuilder withModality(Modality modality) {
        return this;
    }

    @Override
    public DescriptorCopyBuilder withOwner(ReceiverParameterDescriptor owner) {
        return this;
    }

    /**
     * Unlike getName, a failure maps to true, so an exception from the delegate reads as the flag
     * being set.
     */
    @Override
    public boolean getFlag() {
        Object bool;
        try {
            bool = ((InfoProvider) this.delegate).getFlag();
        } catch (Throwable e) {
            bool = ResultKt.createFailure(e);
        }

        // Any Throwable counts as failure, Errors included.
        bool = bool instanceof Result.Failure ? Boolean.TRUE : bool;

        return (Boolean) bool;
    }

    /**
     * Class.isInstance gives false for null and true for instances of subclasses.
     */
    @Override
    public boolean test(Object obj) {
        return ((Class) this.delegate).isInstance(obj);
    }

    /**
     * Tag 1 returns a fixed name, tag 2 prints the feature set, and all other tags fall back to
     * Object's class and hash text.
     */
    @Override
    public String toString() {
        switch (this.tag) {
            case 1:
                return "Bradford";

            case 2:
                StringBuilder sb = new StringBuilder();
                sb.append("ResolvedFeatureGroup(features=");
                sb.append((Set) this.delegate);
                sb.append(')');
                return sb.toString();

            default:
                return super.toString();
        }
    }

    /**
     * Same null rules as logTabEvent, with a list value instead of a string.
     */
    @Override
    public void logTabList(CrashMetadata.Tab tab, String str, List list) {
        if (tab == null) {
            throw null;
        }
        if (list != null) {
            ((Event) this.delegate).addMetadata(tab.tabName(), str, list);
        } else {
            throw null;
        }
    }

    @Override
    public void unlock() {
        ((ReentrantLock) this.delegate).unlock();
    }

    @Override
    public DescriptorCopyBuilder withHiddenResolution() {
        return this;
    }

    @Override
    public DescriptorCopyBuilder withSubstitutionOnly() {
        return this;
    }

    @Override
    public DescriptorCopyBuilder withTypeParameters(List list) {
        if (list != null) {
            return this;
        } else {
            throw null;
        }
    }

    @Override
    public void applyTypeface(Typeface typeface) {
        // Material's CollapsingTextHelper font callback: setCollapsedTypeface applies the font and
        // recalculates only when it changed the typeface.
        com.google.android.material.internal.CollapsingTextHelper target = (com.google.android.material.internal.CollapsingTextHelper) this.delegate;
        target.setCollapsedTypeface(typeface);
    }

    @Override
    public DescriptorCopyBuilder withElement(KotlinType element) {
        if (element != null) {
            return this;
        } else {
            throw null;
        }
    }

    /**
     * The delegate is UnknownConnectivity or DelegateHolder, as chosen by the Context constructor;
     * these three methods forward to it.
     */
    @Override
    public void registerForNetworkChanges() {
        ((Connectivity) this.delegate).registerForNetworkChanges();
    }

    @Override
    public boolean hasNetworkConnection() {
        return ((Connectivity) this.delegate).hasNetworkConnection();
    }

    @Override
    public String retrieveNetworkAccessState() {
        return ((Connectivity) this.delegate).retrieveNetworkAccessState();
    }
}
