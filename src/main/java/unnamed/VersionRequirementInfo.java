/*
 * Value object for one version requirement. Its toString renders the version and level, then the
 * error code and the message when they are present.
 */
package unnamed;

import kotlin.DeprecationLevel;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class VersionRequirementInfo {
    public final Version2 version;
    public final ProtoBuf.VersionRequirement.VersionKind versionKind;
    public final DeprecationLevel level;
    public final Integer errorCode;
    public final String message;

    public VersionRequirementInfo(Version2 version, ProtoBuf.VersionRequirement.VersionKind versionKind, DeprecationLevel deprecationLevel, Integer errorCode, String message) {
        this.version = version;
        this.versionKind = versionKind;
        this.level = deprecationLevel;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public final String toString() {
        // Example: a version that prints as 1.3, level ERROR, errorCode 5 and message x give since
        // 1.3 ERROR error 5: x. A null code or message drops its part, leaving since 1.3 ERROR.
        StringBuilder sb = new StringBuilder("since ");
        sb.append(this.version);
        sb.append(' ');
        sb.append(this.level);
        Integer code = this.errorCode;
        String errorPart = "";
        if (code != null) {
            errorPart = " error " + code;
        }
        sb.append(errorPart);
        String msg = this.message;
        String messagePart = "";
        if (msg != null) {
            messagePart = ": ".concat(msg);
        }
        sb.append(messagePart);
        return sb.toString();
    }
}
