/*
 * Loads the user info on start and shows its nickname. Tapping the nickname row opens
 * UpdatePersonInfoActivity with the current text. An OK result carrying data sends the new
 * nickname to UserInfoManager.saveNickname. The load and the save report through the same
 * callback, so on success the label shows what the manager returned.
 */
package main.java.com.vest.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.caesar.caesarcard.R;

import main.java.com.vest.account.manager.UserInfoManager;
import main.java.com.vest.user.BillUserInfo;

import mobile.app.shared.core.common.utils.ToastUtils;

/**
 * The profile: shows the nickname; its row edits it in UpdatePersonInfoActivity and the edit is
 * saved to the server.
 */
public class PersonCenterActivity extends TitledActivity {
    /**
     * Request code matched in onActivityResult to pick out the nickname editor's result.
     */
    private static final int REQUEST_NICKNAME = 1;

    public TextView tvNickname;

    /**
     * Shared by getUserInfo and saveNickname: on success the label is replaced with the returned
     * nickname, on failure the old text stays and a toast shows.
     */
    private final UserInfoManager.UserInfoCallback showUserInfo = new UserInfoManager.UserInfoCallback() {
        @Override
        public void onSuccess(BillUserInfo userInfo) {
            tvNickname.setText(userInfo.getNickname());
        }

        @Override
        public void onFailed(String msg) {
            ToastUtils.showToast(PersonCenterActivity.this, msg);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_center;
    }

    @Override
    public CharSequence getTitleText() {
        return getString(R.string.mine_person_center);
    }

    @Override
    public void initData() {
        tvNickname = findViewById(R.id.tv_nickname);
        findViewById(R.id.rl_nickname).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonCenterActivity.this, UpdatePersonInfoActivity.class);
                intent.putExtra(UpdatePersonInfoActivity.NICKNAME_KEY, tvNickname.getText().toString());
                startActivityForResult(intent, REQUEST_NICKNAME);
            }
        });
        UserInfoManager.getInstance().getUserInfo(showUserInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor, or a result without data, leaves the nickname untouched and sends
        // nothing.
        if (requestCode == REQUEST_NICKNAME && resultCode == RESULT_OK && data != null) {
            UserInfoManager.getInstance().saveNickname(data.getStringExtra(UpdatePersonInfoActivity.NICKNAME_KEY), showUserInfo);
        }
    }
}
