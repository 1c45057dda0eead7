package unnamed;

public abstract class AbstractInterceptor2 implements Mp4Timestamp {
}
