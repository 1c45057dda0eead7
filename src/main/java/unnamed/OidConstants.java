package unnamed;

public interface OidConstants {

  /**
   * Both are parsed once when the interface initializes and differ only in the second-to-last
   * component.
   */
  d0 IDENTIFIER_13 = new d0("0.4.0.127.0.15.1.1.13.0");

  d0 IDENTIFIER_14 = new d0("0.4.0.127.0.15.1.1.14.0");
}
