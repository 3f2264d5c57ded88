/*
 * Frames every screen: onCreate builds core_activity_base, puts the subclass layout into its
 * core_content area, then binds views and initialises the screen. The title bar and the progress
 * indicator live in that frame, so the getters and toggles below serve any subclass, and
 * AesCallBack toggles the indicator around requests.
 */
package sybeto.huozhu.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: its own title bar above the layout of getResId(), views bound with
 * ButterKnife, then initPresenter() and initView().
 */
public abstract class BaseActivity extends Activity {

    protected Context context;
    protected BasePresenter presenter;
    private Unbinder unbinder;

    public abstract int getResId();

    public abstract void initView();

    public abstract BasePresenter initPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.core_activity_base);
        // Passing the parent attaches the layout at once, so its views exist before
        // ButterKnife.bind runs further down.
        getLayoutInflater().inflate(getResId(), (ViewGroup) findViewById(R.id.core_content));
        // getLeft_img(true) also makes the arrow visible; a subclass can hide it later with
        // getLeft_img(false).
        getLeft_img(true).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        unbinder = ButterKnife.bind(this);
        // Set before initView() so that initView can use the presenter; it is null for screens
        // without one.
        presenter = initPresenter();
        initView();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    public TextView getCenter_txt() {
        return findViewById(R.id.core_center_txt);
    }

    public TextView getRight_txt() {
        return findViewById(R.id.core_right_txt);
    }

    /** The back arrow, shown or hidden. */
    public ImageView getLeft_img(boolean show) {
        ImageView img = findViewById(R.id.core_left_img);
        img.setVisibility(show ? View.VISIBLE : View.GONE);
        return img;
    }

    /** Gives the status bar and the title bar the header colour, for white text and icons on it. */
    public void setStatusBarWhite() {
        int header = Color.parseColor("#3f7cf4");
        findViewById(R.id.core_title_bar).setBackgroundColor(header);
        getWindow().setStatusBarColor(header);
        // Setting only this flag replaces all earlier flags, which clears any light-status-bar
        // flag so the icons draw light on the blue.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void onProgressStart() {
        findViewById(R.id.core_progress).setVisibility(View.VISIBLE);
    }

    public void onProgressEnd() {
        findViewById(R.id.core_progress).setVisibility(View.GONE);
    }
}
