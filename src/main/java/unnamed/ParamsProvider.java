/*
 * A single-method contract for any object that can supply a ParameterList through getParams.
 */
package unnamed;

public interface ParamsProvider {
    ParameterList getParams();
}
