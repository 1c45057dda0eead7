package unnamed;

public interface StoreAndForwardKeyProvider {
    QueueBertStoreAndForwardKey provideStoreAndForwardBillKey();

    QueueBertStoreAndForwardKey provideStoreAndForwardKey();
}
