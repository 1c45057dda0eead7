package unnamed;

/** The target of DispatchRunnable4's kind 5: holds the ModeController that the case drives. Written from that case. */
public class ModeControllerOwner {
    public final ModeController controller;

    public ModeControllerOwner(ModeController controller) {
        this.controller = controller;
    }
}
