package unnamed;

public class JvmSystemFileSystem extends FileSystem {
    public JvmSystemFileSystem() {
    }

    /**
     * Succeeds when the directory already exists; any other mkdir failure, including a
     * non-directory at that path, is reported.
     */
    @Override
    public final void createDirectory(Path2 path) {
        path.getClass();
        if (!path.toFile().mkdir()) {
            // mkdir also fails when the directory already exists, which is not an error
            FileMetadata metadata = metadataOrNull(path);
            if (metadata == null || !metadata.isDirectory) {
                Unreachable.failWith(path, "failed to create directory: ");
            }
        }
    }

    @Override
    public String toString() {
        return "JvmSystemFileSystem";
    }
}
