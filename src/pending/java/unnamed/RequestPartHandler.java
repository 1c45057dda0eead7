/*
 * Binds one parameter of a reflected method to a RequestBuilder: kind 0 appends every header of a
 * Headers argument, and any other kind sets the relative URL from the argument's toString(). Both
 * paths reject null with an error built from the method and parameter index.
 */
package unnamed;

import java.lang.reflect.Method;

import okhttp3.Headers;

public final class RequestPartHandler extends Preconditions3 {

    public final byte kind;

    public final Method method;
    public final int parameterIndex;

    public RequestPartHandler(Method method, int parameterIndex, byte kind) {
        this.kind = kind;
        this.method = method;
        this.parameterIndex = parameterIndex;
    }

    @Override
    public final void apply(RequestBuilder requestBuilder, Object value) {
        byte kind = this.kind;
        int parameterIndex = this.parameterIndex;
        Method method = this.method;
        switch (kind) {
            case 0: {
                Headers headers = (Headers) value;
                if (headers == null) {
                    throw AppStartData.parameterError(method, parameterIndex, "Headers parameter must not be null.");
                }
                requestBuilder.headers.addAll(headers);
                return;
            }
            default: {
                if (value == null) {
                    throw AppStartData.parameterError(method, parameterIndex, "@Url parameter is null.");
                }
                // Any non-null object is accepted, and each call replaces the URL set by an
                // earlier one.
                requestBuilder.relativeUrl = value.toString();
                return;
            }
        }
    }
}
