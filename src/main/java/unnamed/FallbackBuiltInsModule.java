package unnamed;

public final class FallbackBuiltInsModule extends DefaultType {
    /**
     * Single shared instance. The static block calls initialize(true) on it once, right after
     * creation.
     */
    public static final FallbackBuiltInsModule instance = new FallbackBuiltInsModule(new EntryFactoryBase("FallbackBuiltIns"));

    static {
        instance.initialize(true);
    }

    @Override
    public final DeclarationFilter platformFilter() {
        return WrappingKeyManager.KIND_SIX;
    }

    public FallbackBuiltInsModule(EntryFactoryBase entryFactoryBase) {
        super(entryFactoryBase);
    }
}
