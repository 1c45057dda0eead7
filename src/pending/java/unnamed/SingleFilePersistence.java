/*
 * Forwards its file store, data handler, file handler, scheduler and configuration unchanged to
 * its superclass and adds no behaviour.
 */
package unnamed;

public final class SingleFilePersistence extends com.datadog.android.core.internal.persistence.file.single.a {
    public SingleFilePersistence(FileStoreBase fileStore, FileDataHandler dataHandler, com.datadog.android.core.internal.persistence.file.c fileHandler, Scheduler5 scheduler, FilePersistenceConfig filePersistenceConfig) {
        super(fileStore, dataHandler, fileHandler, scheduler, filePersistenceConfig);
    }
}
