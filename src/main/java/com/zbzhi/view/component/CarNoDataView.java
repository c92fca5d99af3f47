/*
 * A vertical LinearLayout that inflates its own layout into itself and exposes only the refresh
 * button's click listener.
 */
package main.java.com.zbzhi.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Shown when a page could not be loaded, with a button to try again.
 */
public class CarNoDataView extends LinearLayout {

    private final View refreshButton;

    public CarNoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot true makes the layout's views children of this view, so the findViewById
        // call below can find the button.
        LayoutInflater.from(context).inflate(com.caesar.caesarcard.R.layout.view_car_no_data, this, true);
        refreshButton = findViewById(com.caesar.caesarcard.R.id.bt_no_data_refresh);
    }

    /**
     * Replaces any listener set before.
     */
    public void setRefrshBtClickListner(OnClickListener listener) {
        refreshButton.setOnClickListener(listener);
    }
}
