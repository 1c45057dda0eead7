package unnamed;

/**
 * Whether VisionCamera's C++ library is loaded in this process (VisionCameraPackage loads it once).
 */
public final class NativeLoader {
    public static boolean loaded;

    private NativeLoader() {}
}
