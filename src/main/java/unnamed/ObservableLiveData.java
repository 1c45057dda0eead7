package unnamed;

public class ObservableLiveData extends androidx.lifecycle.w {
    @Override // androidx.lifecycle.w
    public void postValue(Object obj) {
        super.postValue(obj);
    }

    @Override // androidx.lifecycle.w
    public void setValue(Object obj) {
        super.setValue(obj);
    }

    public ObservableLiveData(Object obj) {
        super(obj);
    }

    public ObservableLiveData() {
    }
}
