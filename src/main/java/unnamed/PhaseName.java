/*
 * Phase label that prints as Phase('name') when built with a name; the no-argument form uses
 * Object's default toString.
 */
package unnamed;

public final class PhaseName {
    public final byte kind;
    public String name;

    public PhaseName() {
        // Kind 1 leaves name null.
        this.kind = (byte) 1;
    }

    public PhaseName(String str) {
        this.kind = (byte) 0;
        this.name = str;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default:
                return super.toString();
            case 0:
                return "Phase('" + this.name + "')";
        }
    }
}
