package unnamed;

public abstract class BaseRequestFailure extends fs6 {
}
