package unnamed;

public interface UrlSource {
    String displayName();

    String getUrl();
}
