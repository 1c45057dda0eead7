package unnamed;

public final class PathBuilder {
    public PathParts parts;

    public final String getPath() {
        PathParts parts = this.parts;
        String name = ((StringBuffer) parts.name).toString();
        StringBuffer prefix = (StringBuffer) parts.prefix;
        // An absent or empty prefix yields the bare name; otherwise the result is prefix/name, for
        // example "a/b".
        return (prefix == null || prefix.toString().equals("")) ? name : ((StringBuffer) parts.prefix).toString() + "/" + name;
    }
}
