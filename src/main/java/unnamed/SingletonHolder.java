package unnamed;

public final class SingletonHolder extends AbstractError {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
