package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Turns a value into a future of its result (the step of a {@link TransformingFuture}). */
public interface Transformer4 {
    ListenableFuture transform(Object input);
}
