package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class UdcProvider implements Provider {
    public final Provider executorProvider;
    public final Provider queueProvider;
    public final InstanceProvider schedulerHelperProvider;
    public final Provider secondQueueProvider;

    public UdcProvider(Provider executorProvider, Provider queueProvider, InstanceProvider schedulerHelperProvider, Provider secondQueueProvider) {
        this.executorProvider = executorProvider;
        this.queueProvider = queueProvider;
        this.schedulerHelperProvider = schedulerHelperProvider;
        this.secondQueueProvider = secondQueueProvider;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.executorProvider.get();
        ExecutionQueue queue = (ExecutionQueue) this.queueProvider.get();
        SchedulerHelper schedulerHelper = (SchedulerHelper) this.schedulerHelperProvider.get();
        ExecutionQueue secondQueue = (ExecutionQueue) this.secondQueueProvider.get();
        return new ModuleInfo2(executor, queue, schedulerHelper, secondQueue, (byte) 23);
    }
}
