package unnamed;

/** Marks a rendering that is the body of a Market dialog. */
public interface DialogRendering {}
