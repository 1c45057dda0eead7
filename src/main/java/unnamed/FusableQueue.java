package unnamed;

public interface FusableQueue extends io.reactivex.rxjava3.operators.SimpleQueue {
    /**
     * Adds one call to SimpleQueue that takes an int and returns an int.
     */
    int requestFusion(int info);
}
