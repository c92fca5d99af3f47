/*
 * Shows a profile header and a list of menu rows, switching between a logged-out and a logged-in
 * look depending on whether UserManager holds a non-empty token. lazyLoad() and every
 * LoginStateEvent from EventBus both run refreshLoginState(). That method either shows the login
 * prompt with the default avatar, or fetches user info asynchronously and fills in avatar,
 * nickname and remark. ButterKnife binds the view fields, and onDestroyView() unregisters from
 * EventBus and unbinds them, so asynchronous callbacks that touch views must check the view still
 * exists. Menu clicks open activities; for entries that need an account, a user without a token
 * goes to the login screen instead.
 */
package main.java.com.vest.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.caesar.caesarcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.base.common.module.user.manager.UserManager;
import app.cash.ad.ApiConfig;
import lib.image.load.ImageLoader;

import main.java.com.vest.account.manager.UserInfoManager;
import main.java.com.vest.base.BaseFragment;
import main.java.com.vest.event.LoginStateEvent;
import main.java.com.vest.ui.activity.AdviceFeedbackActivity;
import main.java.com.vest.ui.activity.BillLoginActivity;
import main.java.com.vest.ui.activity.MsgCenterActivity;
import main.java.com.vest.ui.activity.PersonCenterActivity;
import main.java.com.vest.ui.activity.bearbillplus.SettingsCenterActivityPlus;
import main.java.com.vest.ui.activity.TallyRemindActivity;
import main.java.com.vest.user.BillUserInfo;
import main.java.com.vest.util.MarketUtils;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {

    /**
     * These fields are filled by MineFragment_ViewBinding and reset to null by its unbind(), so
     * they hold views only between binding and onDestroyView().
     */
    @BindView(R.id.civ_head)
    public CircleImageView civHead;
    @BindView(R.id.tv_login)
    public TextView tvLogin;
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    @BindView(R.id.tv_goal)
    public TextView tvGoal;
    @BindView(R.id.rl_person_center)
    public RelativeLayout rlPersonCenter;
    @BindView(R.id.tv_msg_center)
    public TextView tvMsgCenter;
    @BindView(R.id.rl_msg_center)
    public RelativeLayout rlMsgCenter;
    @BindView(R.id.tv_tally_warn)
    public TextView tvTallyWarn;
    @BindView(R.id.rl_tally_warn)
    public RelativeLayout rlTallyWarn;
    @BindView(R.id.rl_praise_encouragement)
    public RelativeLayout rlPraiseEncouragement;
    @BindView(R.id.rl_advice_feedback)
    public RelativeLayout rlAdviceFeedback;
    @BindView(R.id.rl_settings_center)
    public RelativeLayout rlSettingsCenter;
    /**
     * Kept from the bind in onCreateView() so onDestroyView() can release the bindings; calling
     * its unbind() twice throws.
     */
    public Unbinder unbinder;

    /**
     * Uses the no-argument constructor and attaches no argument bundle.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * Delivered on the main thread, so refreshLoginState() can touch views directly; the event's
     * content is ignored and the token is re-read instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(LoginStateEvent event) {
        refreshLoginState();
    }

    @Override
    public void initView() {
        // Paired with EventBus.getDefault().unregister(this) in onDestroyView(), so events reach
        // only a fragment that has its views.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this,getView());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view comes from BaseFragment's onCreateView(); binding it here fills the @BindView
        // fields on that freshly created view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // unbind() nulls every @BindView field, so nothing that runs after this may touch them.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void lazyLoad() {
        // Sets the initial login look when BaseFragment triggers lazy loading; later changes
        // arrive through onUserEvent().
        refreshLoginState();
    }

    private void refreshLoginState() {
        // TextUtils.isEmpty treats both a null and an empty token as logged out.
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            tvLogin.setVisibility(View.VISIBLE);
            tvNickname.setVisibility(View.GONE);
            tvGoal.setVisibility(View.GONE);

            // The default drawable serves as both image and placeholder, replacing any previous
            // user's picture after logout.
            ImageLoader.with(getActivity()).load(R.drawable.avatar_default).placeholder(R.drawable.avatar_default).into(civHead);
        } else {
            tvLogin.setVisibility(View.GONE);
            tvNickname.setVisibility(View.VISIBLE);
            tvGoal.setVisibility(View.VISIBLE);

            // Nickname and goal become visible before the request returns, so they show whatever
            // text they already held until onSuccess replaces it.
            loadUserInfo();
        }
    }

    /**
     * Views change only on success with a non-null user while the views exist. A failure or a
     * null user leaves the previous avatar and text in place.
     */
    private void loadUserInfo() {
        UserInfoManager.getInstance().getUserInfo(new UserInfoManager.UserInfoCallback() {
            @Override
            public void onSuccess(BillUserInfo userInfo) {
                if (userInfo != null && getView() != null) {
                    ImageLoader.with(getActivity()).load(userInfo.getAvatarUrl()).placeholder(R.drawable.avatar_default).into(civHead);
                    // Falls back to the city: with userName empty and city set, tvNickname shows
                    // the city. The remark goes to tvGoal even when empty.
                    if (!TextUtils.isEmpty(userInfo.getUserName())) {
                        tvNickname.setText(userInfo.getUserName());
                    } else {
                        tvNickname.setText(userInfo.getCity());
                    }
                    tvGoal.setText(userInfo.getRemark());
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }


    /**
     * Person center, messages and tally reminder send a user with no token to BillLoginActivity
     * instead; praise, feedback and settings open regardless of login.
     */
    @OnClick({R.id.rl_person_center, R.id.rl_msg_center, R.id.rl_tally_warn, R.id.rl_praise_encouragement, R.id.rl_advice_feedback, R.id.rl_settings_center})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_person_center:
                if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                    Intent intent = new Intent(getActivity(), BillLoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), PersonCenterActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_msg_center:
                if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                    Intent intent = new Intent(getActivity(), BillLoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), MsgCenterActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_tally_warn:
                if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                    Intent intent = new Intent(getActivity(), BillLoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), TallyRemindActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_praise_encouragement:
                // Opens the store page for this app's own package, passing an empty string as the
                // third argument.
                MarketUtils.openAppMarket(getActivity(), getActivity().getPackageName(), "");
                break;
            case R.id.rl_advice_feedback:
                Intent intent = new Intent(getActivity(), AdviceFeedbackActivity.class);
                // The feedback address travels to AdviceFeedbackActivity under the extra key
                // "key_url".
                intent.putExtra("key_url", ApiConfig.Urls.feedbackUrl);
                startActivity(intent);
                break;
            case R.id.rl_settings_center:
                // A new name is needed because intent, declared in the previous case, stays in
                // scope for the rest of the switch block.
                Intent settingsIntent = new Intent(getActivity(), SettingsCenterActivityPlus.class);
                startActivity(settingsIntent);
                break;
        }
    }
}
