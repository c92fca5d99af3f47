// Stand-in for the date picker library's time-select listener (Android-PickerView OnTimeSelectListener, shipped
// obfuscated as i.e.b.e.g; not served on Maven Central): a(date, view) gets the picked date.
package i.e.b.e;

import android.view.View;

import java.util.Date;

public interface g_2 {
    void a(Date date, View v);
}
