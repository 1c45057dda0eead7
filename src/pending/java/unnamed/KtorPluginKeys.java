package unnamed;

public abstract class KtorPluginKeys {
   /**
    * Created once at class load and shared. The logger name is the plugin's fully qualified class
    * name.
    */
   public static final PluginLogger httpCallValidatorKey = PluginLoggers.create("io.ktor.client.plugins.HttpCallValidator");
   public static final PluginAttributeKey expectSuccessAttributeKey = new PluginAttributeKey("ExpectSuccessAttributeKey");
}
