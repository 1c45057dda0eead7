package unnamed;

public final class InterceptorStage extends PhasePipeline {
    /**
     * Names repeat across pipelines, but each field is its own object.
     */
    public static final PhaseName defaultBefore = new PhaseName("Before");
    public static final PhaseName defaultState = new PhaseName("State");
    public static final PhaseName defaultAfter = new PhaseName("After");
    public static final PhaseName clientBefore = new PhaseName("Before");
    public static final PhaseName clientState = new PhaseName("State");
    public static final PhaseName clientTransform = new PhaseName("Transform");
    public static final PhaseName clientRender = new PhaseName("Render");
    public static final PhaseName clientSend = new PhaseName("Send");
    public static final PhaseName serverReceive = new PhaseName("Receive");
    public static final PhaseName serverParse = new PhaseName("Parse");
    public static final PhaseName serverTransform = new PhaseName("Transform");
    public static final PhaseName serverState = new PhaseName("State");
    public static final PhaseName serverAfter = new PhaseName("After");
    public static final PhaseName engineBefore = new PhaseName("Before");
    public static final PhaseName engineState = new PhaseName("State");
    public static final PhaseName engineMonitoring = new PhaseName("Monitoring");
    public static final PhaseName engineCore = new PhaseName("Engine");
    public static final PhaseName engineReceive = new PhaseName("Receive");
    public final byte kind;
    public final boolean enabled;

    public InterceptorStage(byte kind, boolean enabled) {
        // phasesFor is static because it runs before the superclass constructor, when no instance
        // fields are set yet.
        super(phasesFor(kind));
        this.kind = kind;
        this.enabled = enabled;
    }

    // Ordered phases of the pipeline selected by kind.
    private static PhaseName[] phasesFor(byte kind) {
        switch (kind) {
            case 1:
                return new PhaseName[]{clientBefore, clientState, clientTransform, clientRender, clientSend};
            case 2:
                return new PhaseName[]{serverReceive, serverParse, serverTransform, serverState, serverAfter};
            case 3:
                return new PhaseName[]{engineBefore, engineState, engineMonitoring, engineCore, engineReceive};
            // Kind 0 and any unlisted kind get the three default phases.
            default:
                return new PhaseName[]{defaultBefore, defaultState, defaultAfter};
        }
    }

    @Override
    public final boolean isEnabled() {
        // Every kind returns the flag passed to the constructor.
        switch (this.kind) {
            case 0:
                return this.enabled;
            case 1:
                return this.enabled;
            case 2:
                return this.enabled;
            default:
                return this.enabled;
        }
    }
}
