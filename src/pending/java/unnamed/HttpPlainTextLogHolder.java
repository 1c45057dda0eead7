package unnamed;

public abstract class HttpPlainTextLogHolder {
    /**
     * One shared logger, created at class load under the HttpPlainText name.
     */
    public static final Logger2 log = Loggers.getLogger("io.ktor.client.plugins.HttpPlainText");
}
