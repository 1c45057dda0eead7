/*
 * Collects entries from every zip file in a ZipSourceSet and runs a per-directory step over each
 * of them, opening one com.facebook.soloader.c wrapper per file. Both overrides walk
 * sources.zipFiles in list order and close each wrapper through try-with-resources before moving
 * to the next.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class MultiSourceUnpacker extends com.facebook.soloader.e {
    public final ZipSourceSet sources;

    public MultiSourceUnpacker(ZipSourceSet sources) {
        this.sources = sources;
    }

    @Override // com.facebook.soloader.e
    public final NativeLibraryEntry[] b() throws IOException {
        // Entries from all files are joined in file order with no duplicate removal; with no zip
        // files the result is an empty array.
        ArrayList arrayList = new ArrayList<>();
        for (SoZipFile zipFile : (ArrayList<SoZipFile>) this.sources.zipFiles) {
            zipFile.getClass();
            try (com.facebook.soloader.c zipSource = new com.facebook.soloader.c(zipFile, zipFile)) {
                ZipEntryItem[] zipEntryItemArr = zipSource.a;
                if (zipEntryItemArr == null) {
                    zipEntryItemArr = zipSource.p();
                    zipSource.a = zipEntryItemArr;
                }
                arrayList.addAll(Arrays.asList(zipEntryItemArr));
            }
        }
        return (NativeLibraryEntry[]) arrayList.toArray(new NativeLibraryEntry[arrayList.size()]);
    }

    @Override // com.facebook.soloader.e
    public final void d(File file) throws IOException {
        for (SoZipFile zipFile : (ArrayList<SoZipFile>) this.sources.zipFiles) {
            zipFile.getClass();
            try (com.facebook.soloader.c zipSource = new com.facebook.soloader.c(zipFile, zipFile)) {
                zipSource.d(file);
            }
        }
    }
}
