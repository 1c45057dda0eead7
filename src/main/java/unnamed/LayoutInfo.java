package unnamed;

/**
 * What `ContainerLayoutParams` carries for its child (null until assigned). Written from that
 * class, its one holder; no file reads a member through it.
 */
public interface LayoutInfo {
}
