package shadow.com.getkeepsafe.relinker;

import java.util.Arrays;

import unnamed.ProtoHelpers;
import unnamed.Strings;

public class MissingLibraryException extends RuntimeException {
    public MissingLibraryException(String library, String[] lookForAbis, String[] installedAbis) {
        super(Strings.appendAndBuild(
                ProtoHelpers.newBuilder("Could not find '", library, "'. Looked for: ").append(
                        Arrays.toString(lookForAbis)).append(", but only found: "),
                Arrays.toString(installedAbis), "."));
    }
}
