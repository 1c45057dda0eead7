/*
 * Implements many single-method callback and codec interfaces in one class, and each override
 * works independently of the others. Several overrides do real work: walking class descriptor
 * supertypes, filtering platform-dependent functions, extracting a region zone from a temporal
 * value, adding or removing pre-draw listeners, DER integer reading and writing, byte range
 * copies, scaled JSON floats, and converting camera packets to bitmaps. The remaining overrides
 * are empty or only null-check their arguments, so calling them has no effect beyond a possible
 * NullPointerException. The byte kind field is read only by toString, and every field is final.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.camera.core.ImageReaderProxys;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.internal.utils.ImageUtil;
import androidx.camera.core.processing.Packet;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.ProtocolException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt;
import kotlin.reflect.jvm.internal.impl.utils.DFS;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import okhttp3.RequestBody;
import retrofit2.Converter;
import okhttp3.tls.internal.der.DerReader;
import okhttp3.tls.internal.der.DerWriter;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;

public final class ImageConverter implements Converter, ValueParser, DFS.Neighbors, PlatformDependentDeclarationFilter, ProgressListener, HttpMessageCodec, ByteArrayCopier, TemporalQuery, ContextConfigurer, ViewPointMapper, FileOperations, ResultEventListener, ViewTreeObserverBinder, OffsetResolver {
    /**
     * Seven shared instances with kinds 1 to 7. Since toString special-cases only 13 and 19, each
     * of them prints in the default Object form.
     */
    public static final ImageConverter INSTANCE_1 = new ImageConverter((byte) 1);
    public static final ImageConverter INSTANCE_2 = new ImageConverter((byte) 2);
    public static final ImageConverter INSTANCE_3 = new ImageConverter((byte) 3);
    public static final ImageConverter INSTANCE_4 = new ImageConverter((byte) 4);
    public static final ImageConverter INSTANCE_5 = new ImageConverter((byte) 5);
    public static final ImageConverter INSTANCE_6 = new ImageConverter((byte) 6);
    public static final ImageConverter INSTANCE_7 = new ImageConverter((byte) 7);
    /**
     * These are Compose's any-overlap and contains-center text inclusion strategies, resolved once
     * when the class loads.
     */
    public static final TextInclusionStrategy LOGGER_1 = TextInclusionStrategy.Companion.getAnyOverlap();
    public static final TextInclusionStrategy LOGGER_2 = TextInclusionStrategy.Companion.getContainsCenter();
    /**
     * Set to the constructor's byte, or to 10 or 16 by the other two constructors; toString turns
     * 13 and 19 into names.
     */
    public final byte kind;

    @Override
    public Iterable getNeighbors(Object classObject) {
        ClassDescriptor descriptor = (ClassDescriptor) classObject;
        Iterable iterable = (Iterable) descriptor.getTypeConstructor().getSupertypes();
        Sequence sequence = SequencesKt.mapNotNull(CollectionsKt.asSequence(iterable), DescriptorValidator.Companion.getClassDescriptorOfType());
        return SequencesKt.asIterable(sequence);
    }

    @Override
    public boolean isFunctionAvailable(ClassDescriptor klass, SimpleFunctionDescriptor constructor) {
        klass.getClass();
        return !constructor.getAnnotations().hasAnnotation(PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME());
    }

    @Override
    public Object resolve(DeferredCall2 keyDescriptor) {
        return new OnPreDrawCallback(keyDescriptor);
    }

    @Override
    public Object queryFrom(TemporalAccessor input) {
        ZoneId zoneId = input.query(TemporalQueries.zoneId());
        // A ZoneOffset is itself a ZoneId, so this rejects fixed offsets as well as a missing
        // zone. A value carrying only an offset such as +02:00 yields null, while a region zone
        // comes back as is.
        if (zoneId == null || (zoneId instanceof ZoneOffset)) {
            return null;
        }
        return zoneId;
    }

    /**
     * The factory argument is ignored; only kind is set, to 10.
     */
    public ImageConverter(AnimatedFactoryV2Impl impl) {
        this.kind = (byte) 10;
    }

    public ImageConverter(byte b) {
        this.kind = b;
    }

    @Override
    public void run() {
    }

    @Override
    public void onProgress(double d) {
    }

    @Override
    public PointF getStartPoint(View view, float x, float y) {
        return null;
    }

    @Override
    public PointF getEndPoint(View view, float x, float y) {
        return null;
    }

    @Override
    public void onEvent(ResultCallback4 event) {
        // This is only a null check: a null event throws NullPointerException, and any other event
        // is ignored.
        event.getClass();
    }

    @Override
    public void onEventCancelled(ResultCallback4 event) {
    }

    @Override
    public void detach(ViewTreeObserver observerView, Object listenerObject) {
        // Throws ClassCastException for a listener that is not an OnPreDrawListener, and
        // NullPointerException for null, before the observer is touched.
        ViewTreeObserver.OnPreDrawListener listener = (ViewTreeObserver.OnPreDrawListener) listenerObject;
        listener.getClass();
        observerView.removeOnPreDrawListener(listener);
    }

    @Override
    public void readFile(File file, BatchClosedMetadata result) {
        file.getClass();
    }

    @Override
    public void writeFile(File file, com.datadog.android.core.internal.metrics.RemovalReason descriptor, int i) {
        file.getClass();
    }

    @Override
    public Object read(DerReader dataSource) throws ProtocolException {
        // An empty value is rejected and the bytes decode as big-endian two's complement: {0xFF}
        // is -1 and {0x00, 0xFF} is 255.
        return dataSource.readBigInteger();
    }

    @Override
    public void write2(DerWriter writer, Object valueObject) {
        // The minimal two's-complement form, always at least one byte; 255 is written as 00 FF.
        writer.writeBigInteger((BigInteger) valueObject);
    }

    @Override
    public void attach(ViewTreeObserver observerView, Object listenerObject) {
        // Mirrors detach: the same cast and null check, then the listener is added.
        ViewTreeObserver.OnPreDrawListener listener = (ViewTreeObserver.OnPreDrawListener) listenerObject;
        listener.getClass();
        observerView.addOnPreDrawListener(listener);
    }

    @Override
    public void attachContext(Context context) {
    }

    @Override
    public void configureWith(ClientConfiguration viewModel, Context view) {
        viewModel.getClass();
        view.getClass();
    }

    @Override
    public byte[] copyFrom(byte[] source, int offset, int byteCount) {
        byte[] value = source;
        int destinationOffset = offset;
        int length = byteCount;
        // Copies source[offset, offset + byteCount). A range that runs past the array end is
        // padded with zeros rather than rejected: a 4-byte source with offset 2 and count 4 gives
        // two source bytes, then two zeros. An offset outside the array throws
        // ArrayIndexOutOfBoundsException. A negative count, or a sum that overflows int, throws
        // IllegalArgumentException.
        byte[] end = Arrays.copyOfRange(value, destinationOffset, length + destinationOffset);
        return end;
    }

    @Override
    public long resolveRange(SelectionInfo source, int index) {
        SelectionInfo request = source;
        // Expects source to hold a TextLayoutResult; any other object throws ClassCastException
        // before the word-boundary lookup.
        return TextRangePacker.wordBoundary((TextLayoutResult) request.source, index);
    }

    public ImageConverter() {
        this.kind = (byte) 16;
        new ConcurrentHashMap();
        new Stack();
        new HashMap();
    }

    @Override
    public Object convert(Object resourceObject) {
        // Passes the request body through unchanged; anything that is not a RequestBody fails with
        // ClassCastException.
        RequestBody requestBody = (RequestBody) resourceObject;
        return requestBody;
    }

    @Override
    public Object parseValue(JsonReader reader, float scale) throws IOException {
        // Scales the number read, so 1.5 with scale 2 yields 3.0.
        return JsonValueReader.readFloat(reader) * scale;
    }

    /**
     * Turns a camera packet into an upright Bitmap. Format 35, which the error path names YUV,
     * goes through a temporary RGB reader that applies the rotation during conversion. Formats 256
     * and 4101 are decoded first and then rotated with a Matrix. Any other format throws
     * IllegalArgumentException, which the catch below does not intercept, and the input image is
     * closed on both conversion paths.
     */
    public Object convertYuvOrJpeg(Object packetObject) throws Exception {
        Packet packet = (Packet) packetObject;
        int format = packet.getFormat();
        Object image = packet.getData();
        int rotationDegrees = packet.getRotationDegrees();
        SafeCloseImageReaderProxy yuvImageProxy = null;
        Bitmap bitmap = null;
        try {
            if (format == 35) {
                ImageProxy cameraImage = (ImageProxy) image;
                // At 90 or 270 degrees the output is transposed, so width and height swap: a
                // 640x480 frame at 90 degrees gets a 480x640 reader.
                int rotated = rotationDegrees % 180 != 0 ? 1 : 0;
                int width = rotated != 0 ? cameraImage.getHeight() : cameraImage.getWidth();
                int height = rotated != 0 ? cameraImage.getWidth() : cameraImage.getHeight();
                yuvImageProxy = new SafeCloseImageReaderProxy(ImageReaderProxys.createIsolatedReader(width, height, 1, 2));
                // Four bytes per source pixel, sized from the unrotated frame, so 640x480 needs
                // 1,228,800 bytes.
                ByteBuffer allocateDirect = ByteBuffer.allocateDirect(cameraImage.getWidth() * cameraImage.getHeight() * 4);
                ImageProxy bitmapInternal = ImageProcessingUtil.convertYUVToRGB(cameraImage, yuvImageProxy, allocateDirect, rotationDegrees, false);
                // Closed right after conversion and before the null check, so the frame is
                // released even when conversion yields nothing.
                cameraImage.close();
                if (bitmapInternal == null) {
                    throw new ImageCaptureException(0, "Can't covert YUV to RGB", null);
                }
                Bitmap bitmap2 = ImageUtil.createBitmapFromImageProxy(bitmapInternal);
                bitmapInternal.close();
                bitmap = bitmap2;
            } else if (format == 256 || format == 4101) {
                ImageProxy cameraImage = (ImageProxy) image;
                Bitmap bitmap3;
                try {
                    bitmap3 = ImageUtil.createBitmapFromImageProxy(cameraImage);
                } finally {
                    // finally releases the frame even if decoding throws.
                    cameraImage.close();
                }
                Matrix matrix = new Matrix();
                // This path rotates here because the decode step above applies no rotation.
                matrix.postRotate(rotationDegrees);
                bitmap = Bitmap.createBitmap(bitmap3, 0, 0, bitmap3.getWidth(), bitmap3.getHeight(), matrix, true);
            } else {
                throw new IllegalArgumentException("Invalid postview image format : " + format);
            }
            return bitmap;
        } catch (UnsupportedOperationException e) {
            // Only UnsupportedOperationException is rewrapped. The label repeats the format check,
            // so 256 and 4101 are both reported as JPEG.
            String imageType = format == 35 ? "YUV" : "JPEG";
            throw new ImageCaptureException(0, "Can't convert " + imageType + " to bitmap", e);
        } finally {
            // The temporary reader is owned here and closed on every exit, whether success or
            // exception.
            if (yuvImageProxy != null) {
                yuvImageProxy.close();
            }
        }
    }

    @Override
    public String toString() {
        // Kinds 13 and 19 print fixed names; every other kind, including those of the static
        // instances, falls back to Object.toString.
        switch (this.kind) {
            case 13:
                return "Empty";
            case 19:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }
}
