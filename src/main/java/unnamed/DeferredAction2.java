/*
 * Packs three deferred actions into one Function0, chosen by kind, with target and id as the
 * operands. Kind 0 removes stream id from an Http2Connection while holding the connection's
 * monitor. Kind 1 returns the end offset of line id from the layout held in a SelectionInfo. Any
 * other kind tells each ViewManager in a list that surface id has stopped. Kinds 0 and 2 return
 * Unit.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class DeferredAction2 implements Function0 {
    public final byte kind;
    public final Object target;
    public final int id;

    public DeferredAction2(Object target, int id, byte kind) {
        this.kind = kind;
        this.target = target;
        this.id = id;
    }

    /**
     * errorCode is not stored, so this form always builds a kind-0 stream-removal action.
     */
    public DeferredAction2(Http2Connection connection, int streamId, ErrorCode errorCode) {
        this.kind = 0;
        this.target = connection;
        this.id = streamId;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                Http2Connection connection = (Http2Connection)this.target;
                int streamId = this.id;
                // getClass here only rejects a null listener. The listener itself is not called.
                connection.getListener$okhttp().getClass();
                synchronized(connection) {
                    connection.getStreams$okhttp().remove(streamId);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SelectionInfo selectionInfo = (SelectionInfo)this.target;
                int line = this.id;
                // The false argument asks for the line end as laid out, not only its visible end.
                return ((TextLayoutResult)selectionInfo.source).getMultiParagraph().getLineEnd(line, false);
            }
            default: {
                ArrayList managers = (ArrayList)this.target;
                int surfaceId = this.id;
                // Managers are called in list order. Each gets the same surface id.
                for(ViewManager manager: (ArrayList<ViewManager>)managers) {
                    manager.onSurfaceStopped(surfaceId);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
