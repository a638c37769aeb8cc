/*
 * Runs the personal identity verification screen, where the user enters a name and ID number,
 * picks photos of the front and back of the ID card, and submits them. Submitting asks the
 * presenter for two upload tokens, with side codes 1 and 2. Each token comes back through
 * tokenSuccess, which uploads the matching local photo and remembers its key. Upload results
 * arrive in onUploadVideoSuccess, which turns each key into a URL and, once both URLs are set,
 * sends everything to the presenter. switchStep is shared by the click handlers and
 * onActivityResult and decides which side a picked photo fills.
 */
package com.mitario.mechanicalmall.view.user_info;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.mitario.mechanicalmall.GlideApp;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.model.user_info.PersonageAttestationModel;
import com.mitario.mechanicalmall.presenter.user_info.PersonageAttestationPresenter;

import java.io.File;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonageAttestationFragment extends AttestationUserBaseFragment<PersonageAttestationModel, PersonageAttestationPresenter> implements Contract.PersonageAttestationContract.View, View.OnClickListener, PLUploadProgressListener, PLUploadResultListener {

    private static final String TAG = "yds";
    /**
     * 真实姓名
     */
    @BindView(R.id.et_real_name)
    EditText etRealName;
    /**
     * 身份证号
     */
    @BindView(R.id.et_card_id)
    EditText etCardId;
    /**
     * 正面照
     */
    @BindView(R.id.iv_img_front)
    ImageView ivImgFront;
    /**
     * 背面照
     */
    @BindView(R.id.iv_img_back)
    ImageView ivImgBack;
    /**
     * 提交
     */
    @BindView(R.id.b_submit)
    Button bSubmit;

    /**
     * Local file paths returned by the photo picker. Each stays null until a photo is chosen for
     * that side, and submit will not start while either is empty.
     */
    private String frontPhotoPath;
    private String backPhotoPath;
    /**
     * 身份证url
     */
    private String cardFront = "";
    /**
     * Set only by onUploadVideoSuccess and cleared on each submit, so the final submit waits for
     * both uploads of the current round.
     */
    private String cardBack = "";
    /**
     * 弹窗
     */
    private Dialog chooseDialog;

    /**
     * Request code passed to the picker and checked in onActivityResult; results carrying any
     * other request code are ignored.
     */
    private final static int RC_CHOOSE_PHOTO = 1;
    private final static int RC_PHOTO_PREVIEW = 2;

    /**
     * 当前选择的照片 1.正面 2.背面
     */
    private int switchStep = 1;
    /**
     * Created in initView with this fragment registered as both progress and result listener, so
     * every upload reports back into the listener methods below.
     */
    private PLShortVideoUploader mUploadManager;
    private boolean isfrontcheck = false;
    private boolean isbackcheck = false;
    /**
     * Storage keys recorded in tokenSuccess; an upload result is assigned to the front or back URL
     * by comparing its key with these.
     */
    private String frontKey = "";
    private String backKey = "";
    @BindView(R.id.iv_hint_img)
    ImageView ivHintImg;
    @BindView(R.id.tv_hint_text)
    TextView tvHintText;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private boolean isOnEvent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personage_attestation;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Log.d(TAG, MechanicalApp.userInfo.getIsAttestation() + "======");


        PLUploadSetting setting = new PLUploadSetting();
        mUploadManager = new PLShortVideoUploader(getContext(), setting);
        mUploadManager.setUploadProgressListener(this);

        mUploadManager.setUploadResultListener(this);


        // The stored "state" value picks the screen. 0 (also the default when nothing is stored)
        // and 1 hide the form and show a notice, and 2 shows the form with a toast. Any other
        // value leaves the visibility set by the layout.
        switch (SPUtils.getInstance().getInt("state", 0)) {
            case 0:
                emptyView.setVisibility(View.VISIBLE);
                llContent.setVisibility(View.GONE);
                GlideApp.with(getContext()).load(R.drawable.warning).into(ivHintImg);
                tvHintText.setText("你已提交审核!正在审核中请等待...!");
                break;
            case 1:
                emptyView.setVisibility(View.VISIBLE);
                llContent.setVisibility(View.GONE);
                GlideApp.with(getContext()).load(R.drawable.warning).into(ivHintImg);
                tvHintText.setText("你已通过认证审核!无需再次认证!");
                break;
            case 2:
                isOnEvent = true;
                emptyView.setVisibility(View.GONE);
                llContent.setVisibility(View.VISIBLE);
                showToast("您的认证审核未通过,请重新提交认证!");
                break;
        }
    }

    @Override
    protected void onEvent() {
        super.onEvent();
        ivImgFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The side is recorded before the picker opens because the picker result does not
                // say which image was tapped.
                switchStep = 1;
                choicePhotoWrapper();
            }
        });
        ivImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchStep = 2;
                choicePhotoWrapper();
            }
        });

        bSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                // The loading dialog is shown first so that the empty-photo check below and
                // showErrorWithStatus can hide it.
                if (presenter.checkInfo(etRealName.getText().toString(), etCardId.getText().toString())) {

                    if (TextUtils.isEmpty(frontPhotoPath) || TextUtils.isEmpty(backPhotoPath)) {
                        hideLoadingDialog();
                        showToast("请选择身份证正反面照片");
                        return;
                    }
                    // Clearing both URLs stops a URL from an earlier round from counting toward
                    // this one.
                    cardFront = "";
                    cardBack = "";
                    // Two token requests are made, one per side; the side code comes back in
                    // tokenSuccess and chooses which photo to upload.
                    presenter.imgToken(SPUtils.getInstance().getString("token") + System.currentTimeMillis(), 1);
                    presenter.imgToken(SPUtils.getInstance().getString("token") + System.currentTimeMillis(), 2);
                }
            }
        });
    }

    @Override
    public void tokenSuccess(String token, String fk, int siudeCode) {
        // Example: a reply with side code 2 uploads backPhotoPath under key fk and stores fk in
        // backKey. Codes other than 1 or 2 are dropped.
        if (siudeCode == 1) {
            mUploadManager.startUpload(frontPhotoPath, fk, token);
            frontKey = fk;
        } else if (siudeCode == 2) {
            mUploadManager.startUpload(backPhotoPath, fk, token);
            backKey = fk;
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        super.showErrorWithStatus(msg);
        hideLoadingDialog();
        showToast(msg);
    }

    @Override
    public void attestSuccess(String msg) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn1:
                switchStep = 1;
                choicePhotoWrapper();
                chooseDialog.dismiss();
                break;

            /** 选择照片 */
            case R.id.btn2:
                switchStep = 2;
                choicePhotoWrapper();
                chooseDialog.dismiss();
                break;
            /** 取消*/
            case R.id.btn3:
                chooseDialog.dismiss();
                break;

        }
    }

    @Override
    public void onUploadProgress(String key, double percent) {
    }


    @Override
    public void onUploadVideoSuccess(JSONObject result) {
        Log.d(TAG, result.toString() + "###");
        try {
            String s = result.getString("key");
            // Example: if the front upload finishes first, cardFront is set but cardBack is still
            // empty, so nothing is submitted. When the back result arrives, both are non-empty and
            // the attestation is sent.
            if (frontKey.equals(s)) {
                cardFront = "http://res.mall.example/" + result.getString("key");
            }
            if (backKey.equals(s)) {
                cardBack = "http://res.mall.example/" + result.getString("key");
            }
            if (!TextUtils.isEmpty(cardFront) && !TextUtils.isEmpty(cardBack)) {
                // The name and ID number are read again here, when the uploads complete, rather
                // than at the time of the click.
                presenter.attestationSumbit(SPUtils.getInstance().getString("token"), etRealName.getText().toString(), etCardId.getText().toString(), cardFront, cardBack);
                Log.d(TAG, "zhege执行了" + cardFront + "---------" + cardBack);
                hideLoadingDialog();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadVideoFailed(int errorCode, String file) {
        Log.d(TAG, file + "$$$$");
        // A failure on either side ends the loading state and shows a toast. The other upload's
        // later result is still handled by onUploadVideoSuccess.
        hideLoadingDialog();
        showToast("实名认证失败");
    }


    /**
     * 选择图片
     */
    private void choicePhotoWrapper() {
        // 拍照后照片的存放目录
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

        // Limits the picker to one photo, which is why the result handler reads only index 0.
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(getContext())
                .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                .maxChooseCount(1) // 图片选择张数的最大值
                .selectedPhotos(null) // 当前已选中的图片路径集合
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build();
        startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
    }


    /**
     * 选择相册回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            // The picked photo goes to the side recorded by switchStep and is previewed in that
            // side's image view.
            switch (switchStep) {
                case 1:
                    frontPhotoPath = BGAPhotoPickerActivity.getSelectedPhotos(data).get(0);
                    Glide.with(Objects.requireNonNull(getContext())).load(frontPhotoPath).into(ivImgFront);
                    break;
                case 2:
                    backPhotoPath = BGAPhotoPickerActivity.getSelectedPhotos(data).get(0);
                    Glide.with(Objects.requireNonNull(getContext())).load(backPhotoPath).into(ivImgBack);
                    break;
            }
        }
    }
}
