package unnamed;

/**
 * Stores one text operation and applies it to a target later.
 */
public final class SetTextOp extends ActionBase {
    public final int opcode;
    public final String text;
    public final int position;
    
    public SetTextOp(final int opcode, final String text, final int position) {
        this.opcode = opcode;
        this.text = text;
        this.position = position;
    }
    
    @Override
    public final void apply(final TextOpTarget command) {
        // applyText takes position before text, the reverse of the constructor order.
        command.applyText(this.opcode, this.position, this.text);
    }
}
