/*
 * Completion handler that ties a SuspendResumeCell to a Job, registered with onCancelling set so
 * it can run as soon as the job starts cancelling. When run, it clears the cell's handler slot if
 * that slot still holds this handler, disposes its own registration, and cancels the cell when the
 * job ended with a cause.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

import sun.misc.Unsafe;

/**
 * 注册在 {@link Job} 上的处理程序，作业完成时释放句柄，若有异常则取消 {@link SuspendResumeCell}。
 */
public final class DisposeOnCompletion implements Function1 {

    public final SuspendResumeCell owner;
    // 该处理程序所订阅的作业。
    public final Job job;

    /**
     * Kept only if the job was still active right after registration; disposeHandle nulls it
     * before disposing, so a second call does nothing.
     */
    public DisposableHandle handle;

    public DisposeOnCompletion(SuspendResumeCell owner, Job job) {
        this.owner = owner;
        this.job = job;
        DisposableHandle handle = job.invokeOnCompletion(true, true, this);
        if (job.isActive()) {
            this.handle = handle;
        }
    }

    public final void disposeHandle() {
        DisposableHandle handle = this.handle;
        if (handle != null) {
            this.handle = null;
            handle.dispose();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        Unsafe unsafe;
        long offset;
        SuspendResumeCell consumer;
        // 若所有者仍指向本处理程序，则将其置空；已被替换时直接结束循环
        do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = SuspendResumeCell.HANDLER_OFFSET;
            consumer = this.owner;
        } while (!unsafe.compareAndSwapObject(consumer, offset, this, null)
                && unsafe.getObjectVolatile(consumer, offset) == this);
        this.disposeHandle();
        // A null cause means the job completed normally, so the cell is left uncancelled.
        if (cause != null) {
            consumer.cancelForJob(this.job, cause);
        }
        return Unit.INSTANCE;
    }
}
