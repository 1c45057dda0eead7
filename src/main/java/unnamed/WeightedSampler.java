package unnamed;

public final class WeightedSampler {
    public long pendingBytes;
    public int sampleCount;
    public long totalBytes;
    public long usedBytes;

    public static long sampleAverage(long sample, long previous) {
        // Zero means no history yet. Example: sample 100, previous 200 gives 25 + 150 = 175.
        if (previous == 0) {
            return sample;
        }
        // Weights the previous value by three quarters and the new sample by one quarter.
        return (sample / 4) + ((previous / 4) * 3);
    }
}
