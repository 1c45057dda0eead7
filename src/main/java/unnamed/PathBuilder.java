/*
 * Builds a tar entry's full path from its header, joining prefix and name with a slash when a
 * prefix is present.
 */
package unnamed;

public final class PathBuilder {
    public org.kamranzafar.jtar.TarHeader parts;

    public final String getPath() {
        org.kamranzafar.jtar.TarHeader parts = this.parts;
        String name = parts.name.toString();
        StringBuffer prefix = parts.namePrefix;
        // A null or empty prefix gives just the name; prefix dir and name a.txt give dir/a.txt.
        return (prefix == null || prefix.toString().equals("")) ? name : parts.namePrefix.toString() + "/" + name;
    }
}
