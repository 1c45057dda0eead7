package unnamed;

public final class PathBuilder {
    public org.kamranzafar.jtar.TarHeader parts;

    public final String getPath() {
        org.kamranzafar.jtar.TarHeader parts = this.parts;
        String name = ((StringBuffer) parts.name).toString();
        StringBuffer prefix = (StringBuffer) parts.namePrefix;
        // An absent or empty prefix yields the bare name; otherwise the result is prefix/name, for
        // example "a/b".
        return (prefix == null || prefix.toString().equals("")) ? name : ((StringBuffer) parts.namePrefix).toString() + "/" + name;
    }
}
