package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public abstract class AbstractSourceWrapper extends Observable {
    public final ObservableSource source;

    public AbstractSourceWrapper(ObservableSource source) {
        this.source = source;
    }
}
