// Stand-in for the date picker library's builder (Android-PickerView TimePickerBuilder, shipped obfuscated as
// i.e.b.c.b; not served on Maven Central), handing on to the framework's DatePickerDialog:
// a(min, max) range, a(date) start date, c(title) title, a(type) shown fields, a() build, m() show.
package i.e.b.c;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import i.e.b.e.g_2;

import java.util.Calendar;

public class b {
    private final Context context;
    private final g_2 listener;
    private Calendar minDate;
    private Calendar maxDate;
    private Calendar date;
    private String title;

    public b(Context context, g_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    public b a(Calendar min, Calendar max) {
        minDate = min;
        maxDate = max;
        return this;
    }

    public b a(Calendar date) {
        this.date = date;
        return this;
    }

    public b c(String title) {
        this.title = title;
        return this;
    }

    /** Fields shown (year, month, day, hours, minutes, seconds); the framework picker always shows a date. */
    public b a(boolean[] type) {
        return this;
    }

    public b a() {
        return this;
    }

    public void m() {
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // m() reads the start date set through a(date), so it must be set before m() is
                // called. The library's picker uses the current time when no date was given.
                Calendar picked = (Calendar) date.clone();
                picked.set(year, month, dayOfMonth);
                listener.a(picked.getTime(), null);
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        }
        dialog.setTitle(title);
        dialog.show();
    }
}
