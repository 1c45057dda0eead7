package unnamed;

public interface FusableQueue extends enb {
    /**
     * Adds one call to enb that takes an int and returns an int.
     */
    int requestFusion(int info);
}
