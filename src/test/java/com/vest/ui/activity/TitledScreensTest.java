package main.java.com.vest.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.caesar.caesarcard.R;

import main.java.com.zbzhi.push.center.PushCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitledScreensTest {

    @Test
    public void eachScreenShowsItsTitleAndClosesWithBack() {
        Object[][] screens = {
                {MsgCenterActivity.class, "消息中心"},
                {TallyRemindActivity.class, "记账提醒"},
                {AdviceFeedbackActivity.class, "意见反馈"},
                {PushCenterActivity.class, "消息中心"}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
            Activity activity = Robolectric.buildActivity(type).setup().get();
            assertEquals(screen[1], ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
            activity.findViewById(R.id.iv_back).performClick();
            assertTrue(activity.isFinishing());

            Activity other = Robolectric.buildActivity(type).setup().get();
            other.onBackPressed();
            assertTrue(other.isFinishing());
        }
    }
}
