package unnamed;

/**
 * The base type of the accessible PIN pad screen's Compose renderer (ComposeRenderer2), written from it: no file
 * calls a member through this type, so it has none.
 */
public interface Renderer {
}
