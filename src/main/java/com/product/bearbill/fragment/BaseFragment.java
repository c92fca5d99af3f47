/*
 * Base tab page. onCreate takes the ServiceItemInfo from the "extra_service" argument. Subclasses
 * override refreshData and onBackPressed, which by default do nothing and decline the back press.
 */
package main.java.com.product.bearbill.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import main.java.com.zbzhi.carlife.bean.ServiceItemInfo;

/**
 * A tab page built from the service item it is given in its arguments ("extra_service").
 */
public class BaseFragment extends Fragment {

    public ServiceItemInfo serviceItemInfo;
    public String tab;
    public String titleUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Stays null when there are no arguments or no such key, so subclasses must allow for
            // that.
            serviceItemInfo = (ServiceItemInfo) args.getSerializable("extra_service");
        }
    }

    public void refreshData() {
    }

    /**
     * true when the page took the back press.
     */
    public boolean onBackPressed() {
        return false;
    }
}
