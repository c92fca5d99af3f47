// Stand-in for android.support.v4.app.Fragment (Android support library, not served on Maven Central): the
// framework's android.app.Fragment.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
