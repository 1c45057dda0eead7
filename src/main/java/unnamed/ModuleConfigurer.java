/*
 * Declares a single callback that receives an EncoderRegistry to configure.
 */
package unnamed;

public interface ModuleConfigurer {
	void configure(EncoderRegistry registry);
}
