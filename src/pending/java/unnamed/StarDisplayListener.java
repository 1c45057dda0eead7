/*
 * Forwards a Star display's connection callbacks to the printer wrapper as named events. Each
 * event carries the identifier, and the communication-error event also carries an error identifier
 * derived from the exception.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.stario10module.StarPrinterWrapper;
import com.starmicronics.stario10.DisplayDelegate;
import com.starmicronics.stario10.StarIO10Exception;

public final class StarDisplayListener extends DisplayDelegate {

    public final String identifier;
    public final StarPrinterWrapper printerWrapper;

    public StarDisplayListener(String identifier, StarPrinterWrapper printerWrapper) {
        this.identifier = identifier;
        this.printerWrapper = printerWrapper;
    }

    @Override
    public void onConnected() {
        WritableMap event = Arguments.createMap();
        event.putString("identifier", identifier);
        printerWrapper.sendEvent("DisplayConnected", event);
    }

    @Override
    public void onDisconnected() {
        WritableMap event = Arguments.createMap();
        event.putString("identifier", identifier);
        printerWrapper.sendEvent("DisplayDisconnected", event);
    }

    @Override
    public void onCommunicationError(StarIO10Exception exception) {

        WritableMap event = Arguments.createMap();
        event.putString("identifier", identifier);

        // This local name shadows the field. The field value was already stored under
        // "identifier", and this value goes under "errorIdentifier".
        final String identifier = SharedCaches.sharedHelper.errorIdentifierOf(exception);

        event.putString("errorIdentifier", identifier);

        printerWrapper.sendEvent("DisplayCommunicationError", event);
    }
}
