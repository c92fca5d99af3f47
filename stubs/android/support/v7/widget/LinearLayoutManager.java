// Stand-in for android.support.v7.widget.LinearLayoutManager (Android support library, not served on Maven Central):
// the app asks only for vertical lists, which is how the RecyclerView stand-in lays out its items.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
