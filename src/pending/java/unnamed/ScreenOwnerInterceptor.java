package unnamed;

public final class ScreenOwnerInterceptor implements EventTransformer {

    public final DatadogMapperConfig config;

    public ScreenOwnerInterceptor(final DatadogMapperConfig config) {
        this.config = config;
    }

    /**
     * Only records with a context get the screen-owner property; the record is always returned.
     */
    @Override
    public final Object transform(final Object obj) {
        ActionEventRecord ctx = (ActionEventRecord) obj;
        ActionEventContext v = ctx.context;
        if (v != null) {
            String s = config.screenOwner;
            v.properties.put("screen-owner", s);
        }
        return ctx;
    }
}
