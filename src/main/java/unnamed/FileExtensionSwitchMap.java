/*
 * Maps each Lottie FileExtension ordinal to a case number: ZIP maps to 1, GZIP maps to 2, and
 * every other slot stays 0. A NoSuchFieldError for an absent constant leaves that slot at 0.
 */
package unnamed;

import com.airbnb.lottie.network.FileExtension;

public abstract class FileExtensionSwitchMap {

    public static final int[] $SwitchMap$com$airbnb$lottie$network$FileExtension = new int[FileExtension.values().length];

    static {
        try {
            $SwitchMap$com$airbnb$lottie$network$FileExtension[FileExtension.ZIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$network$FileExtension[FileExtension.GZIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
