/*
 * Holds a shared logger, reusable zero-length arrays of ints and protobuf descriptor types, and a
 * helper that builds a fully qualified name for a nested or top-level declaration.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class ProtoUtil {
  public static final Logger LOGGER = Logger.getLogger(ProtoUtil.class.getName());

  public static final int[] EMPTY_INTS = new int[0];
  public static final com.google.protobuf.Descriptors.Descriptor[] EMPTY_MESSAGE_TYPES = new com.google.protobuf.Descriptors.Descriptor[0];
  public static final com.google.protobuf.Descriptors.FieldDescriptor[] EMPTY_FIELD_TYPES = new com.google.protobuf.Descriptors.FieldDescriptor[0];
  public static final com.google.protobuf.Descriptors.EnumDescriptor[] EMPTY_ENUM_TYPES = new com.google.protobuf.Descriptors.EnumDescriptor[0];
  public static final com.google.protobuf.Descriptors.ServiceDescriptor[] EMPTY_EXTENSIONS = new com.google.protobuf.Descriptors.ServiceDescriptor[0];
  public static final com.google.protobuf.Descriptors.FileDescriptor[] EMPTY_FILES = new com.google.protobuf.Descriptors.FileDescriptor[0];

  /**
   * A nested name takes the enclosing message's full name plus a dot, so message a.b.Outer with C
   * gives a.b.Outer.C; a top-level name joins the file package, a dot and localName through
   * FloatHashHelper.concat, and an empty package returns localName unchanged.
   */
  public static String resolveFullName(com.google.protobuf.Descriptors.FileDescriptor file, com.google.protobuf.Descriptors.Descriptor message, String localName) {
    if (message == null) {
      String packageName = file.getPackage();
      if (!packageName.isEmpty()) {
        return FloatHashHelper.concat(packageName, ".", localName);
      } else {
        return localName;
      }
    } else {
      return message.getFullName() + "." + localName;
    }
  }
}
