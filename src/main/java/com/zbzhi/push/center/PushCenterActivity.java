/*
 * A TitledActivity whose only own part is its title, taken from a string resource.
 */
package main.java.com.zbzhi.push.center;

import com.caesar.caesarcard.R;

import main.java.com.vest.ui.activity.TitledActivity;

public class PushCenterActivity extends TitledActivity {

    @Override
    public CharSequence getTitleText() {
        return getString(R.string.mine_msg_center);
    }
}
