/*
 * Screen for releasing a video. Once its views are bound, it wires the action bar's back menu to
 * close the screen and the camera button to open RecordVideoActivity.
 */
package com.mitario.mechanicalmall.view.video;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

/*
 * 发布视频activity
 * */
public class ReleaseVideoActivity extends BaseActivity implements Contract.ReleaseVideoContract.View {
    /**
     * ReleaseVideoActivity_ViewBinding fills these fields, and they must be set before initView
     * runs, since it dereferences each of them.
     */
    @BindView(R.id.action_bar)
    MyActionBarView actionBar;
    @BindView(R.id.b_form_file_system)
    Button bFormFileSystem;
    @BindView(R.id.b_form_camera)
    Button bFormCamera;

    @Override
    public BaseView getBaseView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_video;
    }

    @Override
    public void initView() {
        // Only the back callback is overridden, so the other action bar events keep whatever
        // behaviour SimpleActionBarListener gives them.
        actionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }
        });
        bFormFileSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        bFormCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The recording screen is started as a new activity on top of this one, so
                // finishing it returns here.
                Intent intent = new Intent(ReleaseVideoActivity.this, RecordVideoActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onEvent() {

    }

    @Override
    public void showErrorWithStatus(String msg) {

    }
}
