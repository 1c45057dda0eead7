package unnamed;

import androidx.collection.LongObjectMap;
import androidx.collection.MutableLongObjectMap;

public abstract class Defaults2
{
    static {
        // Builds a map once at class load and keeps no reference to it.
        new MutableLongObjectMap(0);
    }
    
    public static final LongObjectMap createDefault() {
        // Returns a new map on each call; callers never share one.
        return new MutableLongObjectMap(6);
    }
}
