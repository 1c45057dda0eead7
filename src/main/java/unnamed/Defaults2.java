package unnamed;

public abstract class Defaults2
{
    static {
        // Builds a map once at class load and keeps no reference to it.
        new LongObjectMap(0);
    }
    
    public static final LongObjectMap createDefault() {
        // Returns a new map on each call; callers never share one.
        return new LongObjectMap(6);
    }
}
