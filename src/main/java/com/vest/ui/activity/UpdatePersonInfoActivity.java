/*
 * Lets the user edit a nickname handed in by the caller and sends the edited text back as the
 * activity result. The starting Intent carries the current value under NICKNAME_KEY, and initView
 * puts it into the edit field. Tapping the back icon returns whatever the field then holds, under
 * the same key with RESULT_OK, and finishes the screen.
 */
package main.java.com.vest.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caesar.caesarcard.R;

import main.java.com.vest.base.BaseActivity;


/**
 * desc: 更新个人信息
 */

public class UpdatePersonInfoActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;


    @BindView(R.id.edt_nickname)
    public EditText edtNickname;
    /**
     * Holds the value read from the Intent; it is null when the caller sent no extra, and the edit
     * field then starts empty.
     */
    public String nickname;
    public static final String NICKNAME_KEY = "nickname";

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_per_info;
    }

    @Override
    public void initView() {
        tvTitle.setText("修改昵称");
        nickname = getIntent().getStringExtra(NICKNAME_KEY);
        edtNickname.setText(nickname);
    }

    @Override
    public void initData() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the annotated views and the click handler to this activity; the view fields
        // stay null until this line has run.
        ButterKnife.bind(this);

    }

    @OnClick({
            R.id.iv_back,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //回传昵称
                Intent resultIntent = new Intent();
                // Sends the field's current text, so an unchanged or emptied field is returned as
                // it is.
                resultIntent.putExtra(NICKNAME_KEY,edtNickname.getText().toString());
                setResult(RESULT_OK,resultIntent);
                finish();
                break;
        }
    }

}
