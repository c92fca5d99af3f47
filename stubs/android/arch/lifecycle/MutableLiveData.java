// Stand-in for android.arch.lifecycle.MutableLiveData (Android Architecture Components, not served on Maven Central).
package android.arch.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
