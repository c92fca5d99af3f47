// Stand-in for android.support.v7.app.AppCompatActivity (Android support library, not served on Maven Central).
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
