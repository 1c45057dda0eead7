/*
 * Single shared State instance whose text form is "Idle()".
 */
package unnamed;

public final class Idle extends State {
    public static final Idle INSTANCE = new Idle();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
