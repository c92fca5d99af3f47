/*
 * Lets a developer view and override the location held by the shared LocationHelper singleton, and
 * post a stop-service event. onCreate inflates the layout, binds the views through ButterKnife and
 * shows the helper's current coordinates. The confirm button parses the two text fields, writes a
 * new BDLocation into the helper, then re-reads the helper to refresh the label. Back finishes the
 * activity.
 */
package main.java.com.product.bearsports.developer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.caesar.caesarcard.R;

import mobile.app.shared.core.common.utils.ToastUtils;
import mobile.app.shared.core.business.event.StopServiceEvent;
import mobile.app.shared.core.business.location.LocationInfo;
import mobile.app.shared.core.business.location.LocationHelper;

import org.greenrobot.eventbus.EventBus;

public class DeveloperActivity extends AppCompatActivity {
    /**
     * Bound views stay non-private because DeveloperActivity_ViewBinding assigns them directly.
     */
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_finish)
    public TextView tvFinish;
    @BindView(R.id.tv_latlng)
    public TextView tvLatlng;
    @BindView(R.id.edt_lat)
    public EditText edtLat;
    @BindView(R.id.edt_lng)
    public EditText edtLng;
    @BindView(R.id.btn_confirm)
    public Button btnConfirm;
    @BindView(R.id.btn_stopservice)
    public Button btnStopservice;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer);
        // Must run after setContentView, since the binding looks the views up in the inflated
        // layout and throws if a required one is missing.
        ButterKnife.bind(this);
        tvTitle.setText("开发者模式");
        updateLatLngText();
    }

    private void updateLatLngText() {
        // Reads whatever location the helper currently holds, so after a confirm the label shows
        // the value just written rather than the text typed into the fields.
        LocationInfo latLng = LocationHelper.getInstance(DeveloperActivity.this).getLocation();
        tvLatlng.setText("经纬度：  " + latLng.latitude + "," + latLng.longitude);
    }

    @OnClick({R.id.btn_stopservice, R.id.btn_confirm, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                String sLat = edtLat.getText().toString();
                String sLng = edtLng.getText().toString();
                // An empty latitude returns before the longitude is checked, so only one toast
                // appears even when both fields are blank.
                if (sLat == null || TextUtils.isEmpty(sLat)) {
                    ToastUtils.showToast(DeveloperActivity.this, "纬度不能为空");
                    return;
                }
                if (sLng == null || TextUtils.isEmpty(sLng)) {
                    ToastUtils.showToast(DeveloperActivity.this, "经度不能为空");
                    return;
                }
                if (sLat != null && sLng != null && !TextUtils.isEmpty(sLat) && !TextUtils.isEmpty(sLng)) {
                    BDLocation location = new BDLocation();
                    // Both fields are parsed inside one try, so a bad longitude after a good
                    // latitude still abandons the whole update. The half-filled location is local
                    // and never reaches the helper. There is no range check, so "200" parses and
                    // is stored.
                    try {
                        location.b(Double.valueOf(sLat));
                        location.c(Double.valueOf(sLng));
                    } catch (NumberFormatException e) {
                        ToastUtils.showToast(DeveloperActivity.this, "经纬度格式不正确");
                        return;
                    }
                    location.e(61);
                    LocationHelper.getInstance(DeveloperActivity.this).setLocation(location);
                }
                updateLatLngText();
                break;
            case R.id.btn_stopservice:
                // Posts to the default EventBus for whatever subscribers are registered, and this
                // activity stays open.
                EventBus.getDefault().post(new StopServiceEvent());
                break;
        }
    }
}
