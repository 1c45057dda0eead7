package unnamed;

/** An observer of native library loads (SoLoader's {@code Observer}); none is registered here. */
public interface NativeLoadListener {
}
