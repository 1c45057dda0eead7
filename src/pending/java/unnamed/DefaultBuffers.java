package unnamed;

public abstract class DefaultBuffers {
    public static final DERSequenceBuilder defaultReader;
    public static final BufferWriter defaultWriter;

    static {
        // every instance built here gets cachedLength -1, the two shared defaults included
        var reader = new DERSequenceBuilder((byte) 1);
        reader.cachedLength = -1;
        defaultReader = reader;
        var writer = new BufferWriter();
        writer.cachedLength = -1;
        defaultWriter = writer;
    }

    public static DERSequenceBuilder wrap(ElementVector bytes) {
        // input with no elements returns the shared defaultReader, so any change made to it is
        // seen by every later empty wrap
        if (bytes.count < 1) {
            return defaultReader;
        }
        var result = new DERSequenceBuilder(bytes, (byte) 1);
        result.cachedLength = -1;
        return result;
    }
}
