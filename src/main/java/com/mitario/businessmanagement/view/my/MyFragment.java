/*
 * Fragment showing fourteen rows under an action bar. It loads a round image into the first row's
 * icon, opens the merchant settings from the right menu, and from the last row stores whichApp and
 * starts MainActivity. Taps on the other thirteen rows show a fixed toast. The last row is not in
 * the click annotation list; its listener is set by hand in initView.
 */
package com.mitario.businessmanagement.view.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.view.MainActivity;

import java.util.Objects;

public class MyFragment extends BaseFragment implements SuperTextView.OnSuperTextViewClickListener {


    @BindView(R.id.bar)
    MyActionBarView bar;
    @BindView(R.id.sp_1)
    SuperTextView sp1;
    @BindView(R.id.sp_2)
    SuperTextView sp2;
    @BindView(R.id.sp_3)
    SuperTextView sp3;
    @BindView(R.id.sp_4)
    SuperTextView sp4;
    @BindView(R.id.sp_5)
    SuperTextView sp5;
    @BindView(R.id.sp_6)
    SuperTextView sp6;
    @BindView(R.id.sp_7)
    SuperTextView sp7;
    @BindView(R.id.sp_8)
    SuperTextView sp8;
    @BindView(R.id.sp_9)
    SuperTextView sp9;
    @BindView(R.id.sp_10)
    SuperTextView sp10;
    @BindView(R.id.sp_11)
    SuperTextView sp11;
    @BindView(R.id.sp_12)
    SuperTextView sp12;
    @BindView(R.id.sp_13)
    SuperTextView sp13;
    @BindView(R.id.sp_14)
    SuperTextView sp14;

    @Override
    protected void initView(Bundle savedInstanceState) {


        // requireNonNull throws if the fragment has no activity at this point. CircleCrop rounds
        // the drawable before it is placed into sp1's left icon.
        Glide.with(Objects.requireNonNull(getActivity())).load(R.drawable.pic1)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(sp1.getLeftIconIV());

        bar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void rightMenuClickCallback(ImageView v) {
                super.rightMenuClickCallback(v);

                // Opens merchant settings on top of this screen. Nothing here finishes the current
                // activity, so back returns to it.
                Intent intent = new Intent(getContext(), MerchantSettingActivity.class);
                startActivity(intent);

            }
        });

        sp14.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // whichApp is saved as 0 before the start is requested. The value lives in the
                // same default store that the merchant settings logout clears.
                SPUtils.getInstance().put("whichApp",0);
                startActivity(intent);
            }
        });


    }


    @Override
    protected void onEvent() {


    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected BaseView getViewImp() {
        return this;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }


    /**
     * Required by the implemented interface but empty. Row taps arrive through onViewClicked and
     * through sp14's own listener instead.
     */
    @Override
    public void onClickListener(SuperTextView superTextView) {

    }

    @OnClick({R.id.sp_1, R.id.sp_2, R.id.sp_3,
            R.id.sp_4, R.id.sp_5, R.id.sp_6, R.id.sp_7,
            R.id.sp_8, R.id.sp_9, R.id.sp_10, R.id.sp_11,
            R.id.sp_12, R.id.sp_13})
    public void onViewClicked(View view) {
        // There is only a default branch, so every id from sp_1 to sp_13 gets the same toast,
        // including sp_1, which also shows the image.
        switch (view.getId()) {

            default:
                Toast.makeText(getContext(), "功能测试中，请前往网站进行使用", Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
