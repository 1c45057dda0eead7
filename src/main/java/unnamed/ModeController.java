package unnamed;

/**
 * What DispatchRunnable4's kind 5 drives from its owner: position 1 when the runnable's flag is set, mode 1
 * otherwise. Written from that case.
 */
public interface ModeController {
    void setPosition(int position);

    void setMode(int mode);
}
