/*
 * Builds an unchecked exception whose message names a native library, the ABIs that were searched
 * and the ABIs actually installed.
 */
package shadow.com.getkeepsafe.relinker;

import java.util.Arrays;

public class MissingLibraryException extends RuntimeException {
    public MissingLibraryException(String library, String[] lookForAbis, String[] installedAbis) {
        // Arrays.toString prints each array in brackets, and prints "null" if an array is null.
        super(new StringBuilder("Could not find '").append(library).append("'. Looked for: ").append(
                        Arrays.toString(lookForAbis)).append(", but only found: ")
                .append(Arrays.toString(installedAbis)).append(".").toString());
    }
}
