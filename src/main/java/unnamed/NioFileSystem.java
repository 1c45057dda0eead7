/*
 * Okio file system that reads file metadata and performs moves through java.nio, converting each
 * okio path to a nio path from its UTF-8 text. Metadata is read without following links, so a
 * symbolic link is reported as itself with its target attached, and timestamps of zero are
 * reported as absent. Checked nio exceptions are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

import kotlin.collections.MapsKt;
import okio.FileMetadata;
import okio.JvmSystemFileSystem;

public final class NioFileSystem extends JvmSystemFileSystem {
   /**
    * Converts to epoch milliseconds and treats exactly 0 as unknown: a time of 0 ms gives null,
    * while 1500 ms gives 1500L.
    */
   public static Long toMillisOrNull(FileTime time) {
      long millis = time.toMillis();
      Long boxed = millis;
      if (millis != 0L) {
         return boxed;
      } else {
         return null;
      }
   }

   @Override
   public final FileMetadata metadataOrNull(okio.Path path) {
      try {
         Path nioPath = Paths.get(path.getBytes$okio().utf8());

         BasicFileAttributes attributes;
         try {
            // NOFOLLOW_LINKS makes the attributes describe a link rather than its target, which
            // the isSymbolicLink check below depends on.
            LinkOption[] options = new LinkOption[]{LinkOption.NOFOLLOW_LINKS};
            attributes = Files.readAttributes(nioPath, BasicFileAttributes.class, options);
         } catch (FileSystemException e) {
            return null;
         }

         Path linkTarget;
         if (attributes.isSymbolicLink()) {
            linkTarget = Files.readSymbolicLink(nioPath);
         } else {
            linkTarget = null;
         }

         boolean isRegularFile = attributes.isRegularFile();
         boolean isDirectory = attributes.isDirectory();
         okio.Path symlinkTarget;
         if (linkTarget != null) {
            String separator = okio.Path.DIRECTORY_SEPARATOR;
            symlinkTarget = ReactBridgeHelper.fromString(linkTarget.toString(), false);
         } else {
            symlinkTarget = null;
         }

         Long size = attributes.size();
         FileTime creationTime = attributes.creationTime();
         Long createdAt = creationTime != null ? toMillisOrNull(creationTime) : null;

         FileTime lastModifiedTime = attributes.lastModifiedTime();
         Long lastModifiedAt = lastModifiedTime != null ? toMillisOrNull(lastModifiedTime) : null;

         FileTime lastAccessTime = attributes.lastAccessTime();
         Long lastAccessedAt = lastAccessTime != null ? toMillisOrNull(lastAccessTime) : null;

         // Timestamps that are null or 0 stay null, and no extra attributes are attached.
         return new FileMetadata(isRegularFile, isDirectory, symlinkTarget, size, createdAt, lastModifiedAt, lastAccessedAt, MapsKt.emptyMap());
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void atomicMove(okio.Path source, okio.Path target) {
      try {
         try {
            Files.move(
               Paths.get(source.getBytes$okio().utf8()), Paths.get(target.getBytes$okio().utf8()),
               StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING
            );
         } catch (NoSuchFileException e) {
            // Keeps the missing-file message but reports it with the java.io exception type.
            throw new FileNotFoundException(e.getMessage());
         } catch (UnsupportedOperationException e) {
            // Thrown when the file system cannot move atomically; no non-atomic fallback is tried.
            throw new java.io.IOException("atomic move not supported");
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final String toString() {
      return "NioSystemFileSystem";
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates as is; the
      // return type only lets callers write throw.
      throw (T) thrown;
   }
}
