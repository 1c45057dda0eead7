/*
 * Serves MediaStore image requests from the system's stored thumbnails. fetchImage accepts only
 * URIs under the external or internal image content URI and only when resize options are set. It
 * looks up the row's id and file path, has fetchMiniThumbnail load the smallest thumbnail kind
 * judged large enough, then applies the rotation from the original file's EXIF orientation. Both
 * cursors are closed in finally blocks, and each failed check returns null.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import com.facebook.imageutils.JfifUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;

public final class MediaStoreThumbnailProducer extends LocalImageFetcher implements ThumbnailSource {
    public static final String[] dataProjection = {"_data"};
    public static final String[] idAndDataProjection = {"_id", "_data"};
    /**
     * Micro thumbnails count as 96x96 and mini ones as 512x384 when judging whether a kind covers
     * the requested size.
     */
    public static final Rect microSize = new Rect(0, 0, 96, 96);
    public static final Rect miniSize = new Rect(0, 0, 512, 384);

    public final ContentResolver contentResolver;

    public MediaStoreThumbnailProducer(ExecutorService executorService, CompositeHandler compositeHandler, ContentResolver contentResolver) {
        super(executorService, compositeHandler);
        this.contentResolver = contentResolver;
    }

    @Override
    public final boolean canProvideImageForSize(ResizeOptions resizeOptions) {
        Rect rect = miniSize;
        return Descriptors.isLargeEnough(rect.width(), rect.height(), resizeOptions);
    }

    @Override
    public final CloseableImageWrapper fetchImage(CacheKey cacheKey) throws IOException {
        Uri uri = cacheKey.sourceUri;
        Uri baseUri = UriHelper.baseUri;
        String uri3 = uri.toString();
        // Matching is a plain string-prefix test on the whole URI.
        if (!uri3.startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()) && !uri3.startsWith(MediaStore.Images.Media.INTERNAL_CONTENT_URI.toString())) {
            return null;
        }
        ResizeOptions resizeOptions = cacheKey.resizeOptions;
        if (resizeOptions == null) {
            return null;
        }
        // Both columns are needed: _id selects the thumbnail, and _data gives the original file
        // path read for EXIF.
        Cursor query = this.contentResolver.query(uri, idAndDataProjection, null, null, null);
        if (query != null) {
            try {
                // An empty result means there is no such image row.
                if (!query.moveToFirst()) {
                    return null;
                }
                long j = query.getLong(query.getColumnIndex("_id"));
                CloseableImageWrapper fetchMiniThumbnail = fetchMiniThumbnail(resizeOptions, j);
                if (fetchMiniThumbnail == null) {
                    return null;
                }
                // Rotation is set only when the _data column exists; otherwise rotationAngle is
                // left as readImage produced it.
                int columnIndex = query.getColumnIndex("_data");
                if (columnIndex >= 0) {
                    String string = query.getString(columnIndex);
                    int autoRotateAngleFromOrientation = 0;
                    if (string != null) {
                        try {
                            // A missing Orientation tag defaults to 1, which maps to 0 degrees;
                            // orientation 6, for example, maps to 90.
                            autoRotateAngleFromOrientation = JfifUtil.getAutoRotateAngleFromOrientation(new ExifInterface(string).getAttributeInt("Orientation", 1));
                        } catch (IOException e) {
                            // An unreadable EXIF block is only logged, and the thumbnail is still
                            // returned with angle 0.
                            if (SandboxEnvironmentConfig.isWarnOrAbove(6)) {
                                SandboxEnvironmentConfig.logUnknownWithThrowable(6, MediaStoreThumbnailProducer.class.getSimpleName(), "Unable to retrieve thumbnail rotation for ".concat(string), e);
                            }
                        }
                    }
                    fetchMiniThumbnail.rotationAngle = autoRotateAngleFromOrientation;
                }
                return fetchMiniThumbnail;
            } finally {
                query.close();
            }
        }
        return null;
    }

    public final CloseableImageWrapper fetchMiniThumbnail(ResizeOptions resizeOptions, long j) throws IOException {
        Rect rect = microSize;
        // 3 = micro thumbnail, 1 = mini thumbnail, 0 = none fits
        int i = 3;
        // Tries micro first, then mini. If 96x96 is judged too small but 512x384 is enough, kind 1
        // is used; if neither is enough, nothing is queried.
        if (!Descriptors.isLargeEnough(rect.width(), rect.height(), resizeOptions)) {
            Rect rect2 = miniSize;
            if (Descriptors.isLargeEnough(rect2.width(), rect2.height(), resizeOptions)) {
                i = 1;
            } else {
                i = 0;
            }
        }
        if (i != 0) {
            // Fetches the thumbnail row for this image id and kind, projecting only its file path.
            Cursor queryMiniThumbnail = MediaStore.Images.Thumbnails.queryMiniThumbnail(this.contentResolver, j, i, dataProjection);
            if (queryMiniThumbnail != null) {
                try {
                    if (!queryMiniThumbnail.moveToFirst()) {
                        return null;
                    }
                    int columnIndex = queryMiniThumbnail.getColumnIndex("_data");
                    if (columnIndex < 0) {
                        return null;
                    }
                    String string = queryMiniThumbnail.getString(columnIndex);
                    // The row may name a file that no longer exists, so existence is checked
                    // before the file is opened.
                    if (!new File(string).exists()) {
                        return null;
                    }
                    // The file length, narrowed to int, is passed as the byte count to read.
                    return readImage(new FileInputStream(string), (int) new File(string).length());
                } finally {
                    queryMiniThumbnail.close();
                }
            }
            return null;
        }
        return null;
    }
}
