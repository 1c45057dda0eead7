package unnamed;

public abstract class LogHolder {
    public static final TagLogger logger = new TagLogger(LoggedComponent.class);
}
