// Stand-in for android.arch.lifecycle.Observer (Android Architecture Components, not served on Maven Central).
package android.arch.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
