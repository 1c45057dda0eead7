package unnamed;

/** What a Market component looks up from its context (the buttons' lookup). */
public interface ContextComponent {}
