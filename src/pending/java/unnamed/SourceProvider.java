/*
 * Abstract render state whose subclasses must supply a ConfigSpec through getConfig.
 */
package unnamed;

public abstract class SourceProvider extends RenderState {
    public abstract ConfigSpec getConfig();
}
