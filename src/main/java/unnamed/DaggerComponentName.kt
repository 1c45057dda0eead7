/*
 * Holds one generated class name string as an immutable value with data-class equality and
 * copying.
 */
package unnamed

public data class DaggerComponentName public constructor(
  public val generatedDaggerClassName: String,
)
