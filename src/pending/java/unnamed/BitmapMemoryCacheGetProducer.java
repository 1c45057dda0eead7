/*
 * A multiplexing bitmap memory cache producer that only supplies its pipeline and producer names.
 * Its transformResult returns the cache result unchanged after a null check and ignores the key
 * and isFinal. The constructor forwards all arguments to the superclass.
 */
package unnamed;

public final class BitmapMemoryCacheGetProducer extends BitmapMemoryCacheKeyMultiplexProducer {

    public BitmapMemoryCacheGetProducer(CompositeHandler handler, CacheKeyFactory keyFactory, ConsumerSink downstream, byte b) {
        super(handler, keyFactory, downstream, b);
    }

    @Override
    public final String getPipelineName() {
        return "pipe_ui";
    }

    @Override
    public final String getProducerName() {
        return "BitmapMemoryCacheGetProducer";
    }

    @Override
    public final CacheResult transformResult(CacheResult result, BitmapMemoryCacheKey key, boolean isFinal) {
        result.getClass();
        return result;
    }
}
