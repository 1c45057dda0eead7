package unnamed;

import java.util.logging.Logger;

public abstract class ProtoUtil {
  public static final Logger LOGGER = Logger.getLogger(ProtoUtil.class.getName());

  public static final int[] EMPTY_INTS = new int[0];
  public static final com.google.protobuf.t1[] EMPTY_MESSAGE_TYPES = new com.google.protobuf.t1[0];
  public static final com.google.protobuf.w1[] EMPTY_FIELD_TYPES = new com.google.protobuf.w1[0];
  public static final com.google.protobuf.v1[] EMPTY_ENUM_TYPES = new com.google.protobuf.v1[0];
  public static final ExtensionInfo[] EMPTY_EXTENSIONS = new ExtensionInfo[0];
  public static final FileInfo[] EMPTY_FILES = new FileInfo[0];

  /**
   * Builds a dotted full name for a local name. With no enclosing message, a non-empty package is
   * joined to the name with '.', and an empty package returns the name alone.
   */
  public static String resolveFullName(com.google.protobuf.x1 file, com.google.protobuf.t1 message, String localName) {
    if (message == null) {
      String packageName = file.a.getPackage();
      if (!packageName.isEmpty()) {
        return StringHelpers.joinChar('.', packageName, localName);
      } else {
        return localName;
      }
    } else {
      // Nested names are always prefixed with message.b and a dot.
      return message.b + "." + localName;
    }
  }
}
