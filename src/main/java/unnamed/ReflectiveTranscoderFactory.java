/*
 * Picks an image transcoder by first trying to build the native JPEG transcoder factory through
 * reflection and asking it for a transcoder for the given format. If the factory could not be
 * built, or it returns null for this format, a SimpleImageTranscoder is used instead. Reflection
 * failures are passed to the reporter and not rethrown, and the method returns a non-null
 * transcoder whenever it returns normally.
 */
package unnamed;

import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.nativecode.NativeJpegTranscoderFactory;
import com.facebook.imagepipeline.transcoder.ImageTranscoder;
import com.facebook.imagepipeline.transcoder.ImageTranscoderFactory;
import com.facebook.imagepipeline.transcoder.SimpleImageTranscoder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ReflectiveTranscoderFactory implements ImageTranscoderFactory {
    @Override
    public final ImageTranscoder createImageTranscoder(ImageFormat imageFormat, boolean isResizingEnabled) {
        ImageTranscoder nativeImageTranscoder = null;
        ImageTranscoderFactory factory = null;
        try {
            // The constructor with the (int, boolean, boolean) signature is looked up at run time,
            // so a missing native dependency shows up as one of the caught exceptions below rather
            // than failing at class load.
            Constructor<?> constructor = NativeJpegTranscoderFactory.class.getConstructor(int.class, boolean.class, boolean.class);
            factory = (ImageTranscoderFactory) constructor.newInstance(2048, false, true);
        } catch (IllegalAccessException e) {
            ReflectionErrorReporter.report("Dependency ':native-imagetranscoder' is needed to use the default native image transcoder.", e);
        } catch (InstantiationException e) {
            ReflectionErrorReporter.report("Dependency ':native-imagetranscoder' is needed to use the default native image transcoder.", e);
        } catch (IllegalArgumentException e) {
            ReflectionErrorReporter.report("Dependency ':native-imagetranscoder' is needed to use the default native image transcoder.", e);
        } catch (InvocationTargetException e) {
            ReflectionErrorReporter.report("Dependency ':native-imagetranscoder' is needed to use the default native image transcoder.", e);
        } catch (NoSuchMethodException e) {
            ReflectionErrorReporter.report("Dependency ':native-imagetranscoder' is needed to use the default native image transcoder.", e);
        } catch (SecurityException e) {
            ReflectionErrorReporter.report("Dependency ':native-imagetranscoder' is needed to use the default native image transcoder.", e);
        }

        // factory is still null whenever any of the six caught reflection failures occurred, so
        // the native path is skipped.
        if (factory != null) {
            nativeImageTranscoder = factory.createImageTranscoder(imageFormat, isResizingEnabled);
        }

        // This covers both a factory that could not be built and a native factory that declines
        // this format; the fallback still honours isResizingEnabled.
        if (nativeImageTranscoder == null) {
            return new SimpleImageTranscoder(isResizingEnabled, 2048);
        }

        return nativeImageTranscoder;
    }
}
