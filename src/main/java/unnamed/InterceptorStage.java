/*
 * A Ktor Pipeline whose ordered phases are chosen by kind at construction. Kinds 1, 2 and 3 each
 * get five phases, and any other kind gets the three-phase default. The phase objects are static,
 * so all instances of one kind share them. Names such as Before, State, Transform, Receive and
 * After repeat across groups, but each field is a separate PipelinePhase object. Development mode
 * simply reports the enabled flag.
 */
package unnamed;

import io.ktor.util.pipeline.Pipeline;
import io.ktor.util.pipeline.PipelinePhase;

public final class InterceptorStage extends Pipeline {
    /**
     * Phases with the same name in different groups are still distinct objects.
     */
    public static final PipelinePhase defaultBefore = new PipelinePhase("Before");
    public static final PipelinePhase defaultState = new PipelinePhase("State");
    public static final PipelinePhase defaultAfter = new PipelinePhase("After");
    public static final PipelinePhase clientBefore = new PipelinePhase("Before");
    public static final PipelinePhase clientState = new PipelinePhase("State");
    public static final PipelinePhase clientTransform = new PipelinePhase("Transform");
    public static final PipelinePhase clientRender = new PipelinePhase("Render");
    public static final PipelinePhase clientSend = new PipelinePhase("Send");
    public static final PipelinePhase serverReceive = new PipelinePhase("Receive");
    public static final PipelinePhase serverParse = new PipelinePhase("Parse");
    public static final PipelinePhase serverTransform = new PipelinePhase("Transform");
    public static final PipelinePhase serverState = new PipelinePhase("State");
    public static final PipelinePhase serverAfter = new PipelinePhase("After");
    public static final PipelinePhase engineBefore = new PipelinePhase("Before");
    public static final PipelinePhase engineState = new PipelinePhase("State");
    public static final PipelinePhase engineMonitoring = new PipelinePhase("Monitoring");
    public static final PipelinePhase engineCore = new PipelinePhase("Engine");
    public static final PipelinePhase engineReceive = new PipelinePhase("Receive");
    public final byte kind;
    /**
     * Reported as development mode for every kind.
     */
    public final boolean enabled;

    public InterceptorStage(byte kind, boolean enabled) {
        // phasesFor is static because it runs inside the super call, before any field of this
        // object is set.
        super(phasesFor(kind));
        this.kind = kind;
        this.enabled = enabled;
    }

    // Ordered phases of the pipeline selected by kind.
    private static PipelinePhase[] phasesFor(byte kind) {
        // The array order is the order in which the pipeline runs its phases.
        switch (kind) {
            case 1:
                return new PipelinePhase[]{clientBefore, clientState, clientTransform, clientRender, clientSend};
            case 2:
                return new PipelinePhase[]{serverReceive, serverParse, serverTransform, serverState, serverAfter};
            case 3:
                return new PipelinePhase[]{engineBefore, engineState, engineMonitoring, engineCore, engineReceive};
            // Kind 0, and any value outside 1 to 3, gets Before, State, After.
            default:
                return new PipelinePhase[]{defaultBefore, defaultState, defaultAfter};
        }
    }

    @Override
    public final boolean getDevelopmentMode() {
        // Every branch returns enabled, so kind does not change the answer.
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
