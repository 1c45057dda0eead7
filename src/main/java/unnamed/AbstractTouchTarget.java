/*
 * Abstract base that only declares the CameraXConfigProvider interface and adds no members.
 */
package unnamed;

public abstract class AbstractTouchTarget implements CameraXConfigProvider {}
