package unnamed;

public abstract class BaseRequestFailure extends LcrFeatureState {
}
