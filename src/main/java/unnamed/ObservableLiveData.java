package unnamed;

public class ObservableLiveData extends androidx.lifecycle.LiveData {
    @Override // androidx.lifecycle.LiveData
    public void postValue(Object obj) {
        super.postValue(obj);
    }

    @Override // androidx.lifecycle.LiveData
    public void setValue(Object obj) {
        super.setValue(obj);
    }

    public ObservableLiveData(Object obj) {
        super(obj);
    }

    public ObservableLiveData() {
    }
}
