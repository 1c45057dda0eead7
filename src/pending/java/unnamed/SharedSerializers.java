package unnamed;

public abstract class SharedSerializers {

    public static final Scheduler3 firstSerializer = ComposeTextHelper.createSerializer(new KindSerializer((byte) 4));
    public static final Scheduler3 secondSerializer = ComposeTextHelper.createSerializer(new KindSerializer((byte) 1));
    public static final Scheduler3 thirdSerializer = ComposeTextHelper.createSerializer(new KindSerializer((byte) 2));

    static {
        int config = ConfigHolder.VALUE;
        ComposeTextHelper.createSerializer(new KindSerializer((byte) 3));
    }
}
