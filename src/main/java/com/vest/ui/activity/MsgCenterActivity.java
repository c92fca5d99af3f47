/*
 * Shows the shared titled layout with the mine_msg_center string as its title.
 */
package main.java.com.vest.ui.activity;

import com.caesar.caesarcard.R;

public class MsgCenterActivity extends TitledActivity {

    @Override
    public CharSequence getTitleText() {
        return getString(R.string.mine_msg_center);
    }
}
