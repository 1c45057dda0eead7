/*
 * A dialog destination for the given DialogHost that starts with WindowProperties built from 7 and
 * uses DialogContents.DEFAULT as its content.
 */
package unnamed;

public final class ComposeContentHolder extends Destination2 implements FloatingDestination {
    public final WindowProperties state;
    public final androidx.compose.runtime.internal.a content;

    public ComposeContentHolder(DialogHost navigator) {
        super(navigator);
        state = new WindowProperties(7);
        content = DialogContents.DEFAULT;
    }

}
