package unnamed;

public interface ContentSource extends ContentBase {
}
