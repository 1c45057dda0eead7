package mlkit;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for ML Kit's barcode detector (its engine is a native library that can't load here):
 * {@code BarcodeScanning.getClient} gives a scanner that decodes the barcodes of an image with ZXing,
 * in the formats the options ask for, on its own thread, and completes the task on the main thread as
 * ML Kit does. Each barcode carries its raw and display value, raw bytes, format, corner points and
 * bounding box; its value type is TEXT, or URL for a value that starts with http:// or https://.
 * A Robolectric shadow: tests instrument {@code com.google.mlkit.vision.barcode.BarcodeScanning}.
 */
@Implements(BarcodeScanning.class)
public class ZxingBarcodeScanning {
    private static final int[][] FORMATS = {
        {Barcode.FORMAT_CODE_128, BarcodeFormat.CODE_128.ordinal()},
        {Barcode.FORMAT_CODE_39, BarcodeFormat.CODE_39.ordinal()},
        {Barcode.FORMAT_CODE_93, BarcodeFormat.CODE_93.ordinal()},
        {Barcode.FORMAT_CODABAR, BarcodeFormat.CODABAR.ordinal()},
        {Barcode.FORMAT_DATA_MATRIX, BarcodeFormat.DATA_MATRIX.ordinal()},
        {Barcode.FORMAT_EAN_13, BarcodeFormat.EAN_13.ordinal()},
        {Barcode.FORMAT_EAN_8, BarcodeFormat.EAN_8.ordinal()},
        {Barcode.FORMAT_ITF, BarcodeFormat.ITF.ordinal()},
        {Barcode.FORMAT_QR_CODE, BarcodeFormat.QR_CODE.ordinal()},
        {Barcode.FORMAT_UPC_A, BarcodeFormat.UPC_A.ordinal()},
        {Barcode.FORMAT_UPC_E, BarcodeFormat.UPC_E.ordinal()},
        {Barcode.FORMAT_PDF417, BarcodeFormat.PDF_417.ordinal()},
        {Barcode.FORMAT_AZTEC, BarcodeFormat.AZTEC.ordinal()},
    };

    @Implementation
    protected static BarcodeScanner getClient() {
        return new Scanner(Barcode.FORMAT_ALL_FORMATS);
    }

    @Implementation
    protected static BarcodeScanner getClient(BarcodeScannerOptions options) {
        // zza(): the formats the options were built with
        return new Scanner(options.zza());
    }

    static final class Scanner implements BarcodeScanner {
        private final int formats;
        private final ExecutorService worker = Executors.newSingleThreadExecutor();
        private final Handler main = new Handler(Looper.getMainLooper());

        Scanner(int formats) {
            this.formats = formats;
        }

        @Override
        public Task<List<Barcode>> process(InputImage image) {
            TaskCompletionSource<List<Barcode>> result = new TaskCompletionSource<>();
            worker.execute(() -> {
                try {
                    List<Barcode> barcodes = decode(luminance(image));
                    main.post(() -> result.setResult(barcodes));
                } catch (RuntimeException e) {
                    main.post(() -> result.setException(e));
                }
            });
            return result.getTask();
        }

        @Override
        public Task<List<Barcode>> process(MlImage image) {
            // MlImage input gives a failed task here, while ML Kit's scanner takes an MlImage as
            // it takes an InputImage.
            return Tasks.forException(new UnsupportedOperationException("MlImage input"));
        }

        @Override
        public Task<List<Barcode>> process(Bitmap bitmap, int rotationDegrees) {
            return process(InputImage.fromBitmap(bitmap, rotationDegrees));
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees) {
            return process(InputImage.fromMediaImage(image, rotationDegrees));
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees, android.graphics.Matrix matrix) {
            return process(InputImage.fromMediaImage(image, rotationDegrees, matrix));
        }

        @Override
        public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
            return process(InputImage.fromByteBuffer(buffer, width, height, rotationDegrees, format));
        }

        @Override
        public int getDetectorType() {
            return TYPE_BARCODE_SCANNING;
        }

        @Override
        public Feature[] getOptionalFeatures() {
            return new Feature[0];
        }

        @Override
        public void close() {
            worker.shutdown();
        }

        /**
         * The image's rotation degrees are not applied: ZXing reads the pixels as they are stored,
         * while ML Kit takes the rotation into account.
         */
        private static LuminanceSource luminance(InputImage image) {
            int width = image.getWidth();
            int height = image.getHeight();
            if (image.getFormat() == InputImage.IMAGE_FORMAT_BITMAP) {
                Bitmap bitmap = image.getBitmapInternal();
                int[] argb = new int[width * height];
                bitmap.getPixels(argb, 0, width, 0, 0, width, height);
                return new RGBLuminanceSource(width, height, argb);
            }
            // YUV_420_888, NV21 and YV12 all start with the full-resolution luma plane
            ByteBuffer luma;
            int rowStride;
            if (image.getFormat() == InputImage.IMAGE_FORMAT_YUV_420_888 && image.getMediaImage() != null) {
                Image.Plane plane = image.getMediaImage().getPlanes()[0];
                luma = plane.getBuffer().duplicate();
                rowStride = plane.getRowStride();
            } else {
                luma = image.getByteBuffer().duplicate();
                rowStride = width;
            }
            luma.rewind();
            byte[] bytes = new byte[Math.min(luma.remaining(), rowStride * height)];
            luma.get(bytes);
            return new PlanarYUVLuminanceSource(bytes, rowStride, bytes.length / rowStride, 0, 0, width, height, false);
        }

        private List<Barcode> decode(LuminanceSource source) {
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            EnumSet<BarcodeFormat> wanted = EnumSet.noneOf(BarcodeFormat.class);
            for (int[] f : FORMATS) {
                if (formats == Barcode.FORMAT_ALL_FORMATS || (formats & f[0]) != 0) wanted.add(BarcodeFormat.values()[f[1]]);
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            Result[] results;
            try {
                results = new GenericMultipleBarcodeReader(new MultiFormatReader())
                        .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)), hints);
            } catch (NotFoundException e) {
                return Collections.emptyList();
            }
            List<Barcode> barcodes = new ArrayList<>();
            for (Result r : results) barcodes.add(new Barcode(new Source(r)));
            return barcodes;
        }
    }

    /** A decoded barcode in ML Kit's shape. */
    private static final class Source implements BarcodeSource {
        private final Result result;

        Source(Result result) {
            this.result = result;
        }

        @Override
        public int getFormat() {
            for (int[] f : FORMATS) {
                if (f[1] == result.getBarcodeFormat().ordinal()) return f[0];
            }
            return Barcode.FORMAT_UNKNOWN;
        }

        @Override
        public int getValueType() {
            String text = result.getText();
            return text.startsWith("http://") || text.startsWith("https://") ? Barcode.TYPE_URL : Barcode.TYPE_TEXT;
        }

        @Override
        public Rect getBoundingBox() {
            Point[] corners = getCornerPoints();
            if (corners.length == 0) return null;
            Rect box = new Rect(corners[0].x, corners[0].y, corners[0].x, corners[0].y);
            for (Point p : corners) box.union(p.x, p.y);
            return box;
        }

        @Override
        public Point[] getCornerPoints() {
            ResultPoint[] points = result.getResultPoints();
            if (points == null) return new Point[0];
            Point[] corners = new Point[points.length];
            for (int i = 0; i < points.length; i++) {
                corners[i] = new Point(Math.round(points[i].getX()), Math.round(points[i].getY()));
            }
            return corners;
        }

        @Override
        public String getDisplayValue() {
            return result.getText();
        }

        @Override
        public String getRawValue() {
            return result.getText();
        }

        @Override
        public byte[] getRawBytes() {
            return result.getRawBytes();
        }

        /**
         * All structured content stays null here, even getUrl for a value of TYPE_URL, so no
         * calendar event, contact, licence, email, location, phone, SMS, bookmark or Wi-Fi data is
         * parsed; ML Kit fills the one that matches the barcode's value type.
         */
        @Override
        public Barcode.CalendarEvent getCalendarEvent() {
            return null;
        }

        @Override
        public Barcode.ContactInfo getContactInfo() {
            return null;
        }

        @Override
        public Barcode.DriverLicense getDriverLicense() {
            return null;
        }

        @Override
        public Barcode.Email getEmail() {
            return null;
        }

        @Override
        public Barcode.GeoPoint getGeoPoint() {
            return null;
        }

        @Override
        public Barcode.Phone getPhone() {
            return null;
        }

        @Override
        public Barcode.Sms getSms() {
            return null;
        }

        @Override
        public Barcode.UrlBookmark getUrl() {
            return null;
        }

        @Override
        public Barcode.WiFi getWifi() {
            return null;
        }
    }
}
