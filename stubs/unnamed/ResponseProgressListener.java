package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.network.NetworkEventUtil;
import com.facebook.react.modules.network.ProgressListener;

/**
 * Stand-in for React Native's download progress listener (the anonymous ProgressListener of the served
 * NetworkingModule's sendRequestInternalReal, 0.86.2, which no other class can make): it reports a response's
 * read progress to JS at most every 100 ms and when the body is done, except for text responses (their data
 * events carry the progress).
 */
public final class ResponseProgressListener implements ProgressListener {
    private final int requestId;
    private final ReactApplicationContext context;
    private final String responseType;
    private long last = System.nanoTime();

    public ResponseProgressListener(int requestId, ReactApplicationContext context, String responseType) {
        this.requestId = requestId;
        this.context = context;
        this.responseType = responseType;
    }

    @Override
    public void onProgress(long bytesWritten, long contentLength, boolean done) {
        long now = System.nanoTime();
        if (!done && last + 100_000_000L >= now) {
            return;
        }
        if ("text".equals(responseType)) {
            return;
        }
        NetworkEventUtil.onDataReceivedProgress(context, requestId, bytesWritten, contentLength);
        last = now;
    }
}
