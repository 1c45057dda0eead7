/*
 * Holds a string table with parallel index and string arrays, checks at construction that their
 * lengths match, and keeps a set containing only the first string.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class StringTableData {
    public final CompositeHandler stringTable;
    public final int[] predefinedIndices;
    public final String[] strings;
    public final Set firstNameSet;

    public StringTableData(CompositeHandler stringTable, int[] predefinedIndices, String[] strings) {
        // getClass acts as a null check here, throwing NullPointerException for any null argument
        // before anything is stored.
        stringTable.getClass();
        predefinedIndices.getClass();
        strings.getClass();
        this.stringTable = stringTable;
        this.predefinedIndices = predefinedIndices;
        this.strings = strings;
        if (predefinedIndices.length != strings.length) {
            PreconditionHelpers.throwIllegalState("Check failed.");
            throw null;
        }
        // For example, strings {"a", "b"} give {"a"}, and no strings give an empty set.
        this.firstNameSet = strings.length == 0 ? SetsKt.emptySet() : Collections.singleton(strings[0]);
    }
}
