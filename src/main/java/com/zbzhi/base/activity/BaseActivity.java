package main.java.com.zbzhi.base.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the guide screens; each screen sets its own layout.
 */
public class BaseActivity extends AppCompatActivity {
}
