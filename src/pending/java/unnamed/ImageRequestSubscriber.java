package unnamed;

import com.facebook.drawee.drawable.FadeDrawable;

public final class ImageRequestSubscriber extends BaseBitmapDataSubscriber {
    public final ImageController controller;
    public final String requestId;
    public final boolean isPrefetch;

    public ImageRequestSubscriber(ImageController controller, String requestId, boolean isPrefetch) {
        this.controller = controller;
        this.requestId = requestId;
        this.isPrefetch = isPrefetch;
    }

    @Override
    public final void onCancellation(ResultHandle handle) {
        com.facebook.datasource.a dataSource = (com.facebook.datasource.a) handle;
        boolean isFinished = dataSource.f();
        float progress = dataSource.d();
        ImageController controller = this.controller;
        String requestId = this.requestId;
        if (!controller.isCurrentDataSource(requestId, dataSource)) {
            controller.logIgnored("ignore_old_datasource @ onProgress", null);
            dataSource.close();
            return;
        }
        if (!isFinished) {
            DraweeHierarchy hierarchy = controller.hierarchy;
            FadeDrawable fadeDrawable = hierarchy.fadeDrawable;
            if (fadeDrawable.a(3) != null) {
                fadeDrawable.r++;
                hierarchy.setProgress(progress);
                fadeDrawable.d();
            }
        }
    }

    @Override
    public final void onNewResultImpl(ResultHandle handle) {
        com.facebook.datasource.a dataSource = (com.facebook.datasource.a) handle;
        Throwable throwable = dataSource.c();
        controller.onFailureHandled(requestId, dataSource, throwable, true);
    }

    @Override
    public final void setBitmapFromResult(com.facebook.datasource.a dataSource) {
        boolean isFinished = dataSource.f();
        float progress = dataSource.d();
        Object result = dataSource.getResult();
        if (result != null) {
            ImageController controller = this.controller;
            String requestId = this.requestId;
            controller.onNewResultHandled(requestId, dataSource, result, progress, isFinished, isPrefetch, false);
            return;
        }
        if (isFinished) {
            NullPointerException error = new NullPointerException();
            controller.onFailureHandled(requestId, dataSource, error, true);
        }
    }
}
