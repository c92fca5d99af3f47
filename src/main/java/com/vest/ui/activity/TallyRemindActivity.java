/*
 * Shows the shared titled layout with the mine_tally_warn string as its title.
 */
package main.java.com.vest.ui.activity;

import com.caesar.caesarcard.R;

public class TallyRemindActivity extends TitledActivity {

    @Override
    public CharSequence getTitleText() {
        return getString(R.string.mine_tally_warn);
    }
}
