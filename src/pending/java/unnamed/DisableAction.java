/*
 * Disables a target chosen by kind: kind 0 treats the target as a ControlBinding, disabling its
 * control and setting its state to false; any other kind calls P(false) on the target.
 */
package unnamed;

public final class DisableAction {
    public final UpdateSerializer target;
    public final byte kind;

    public DisableAction(ActionOwner owner, UpdateSerializer updateSerializer, byte kind) {
        this.kind = kind;
        this.target = updateSerializer;
    }

    public final void disable() {
        byte kind = this.kind;
        UpdateSerializer updateSerializer = this.target;
        switch (kind) {
            case 0:
                // Kind 0 requires the target to be a ControlBinding; any other object fails this
                // cast with ClassCastException.
                ControlBinding binding = (ControlBinding) updateSerializer;
                ((EnabledControl) binding.control).setEnabled(false);
                ((ToggleState) binding.state).setState(false);
                return;
            default:
                ((androidx.activity.compose.a) updateSerializer).P(false);
                return;
        }
    }
}
