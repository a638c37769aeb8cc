/*
 * Runs the merchant-information step of sign-up: it looks up company details by name, uploads a
 * licence photo and submits the form. When focus leaves the company-name field, the presenter is
 * asked for details, and getInfoSuccess writes them into four fields. Picking a photo asks the
 * presenter for an upload token. imgToken then starts the upload, and onUploadVideoSuccess stores
 * the resulting address in uploadPath. The button validates every field plus uploadPath through
 * the presenter and sends a map of values. On success it posts a sticky SignUpEvent for step 2,
 * which SignUpActivity.showView turns into the next screen.
 */
package com.mitario.businessmanagement.view.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.mitario.businessmanagement.bean.MerchantInfoBean;
import com.mitario.businessmanagement.event.account.SignUpEvent;
import com.mitario.businessmanagement.model.account.MerchantInfoModel;
import com.mitario.businessmanagement.presenter.account.MerchanInfoPresenter;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MerchantInfoFragment extends BaseFragment<MerchantInfoModel, MerchanInfoPresenter> implements Contract.MerchantInfo.View, PLUploadResultListener, PLUploadProgressListener {

    @BindView(R.id.ed_1)
    EditText ed1;
    @BindView(R.id.ed_2)
    EditText ed2;
    @BindView(R.id.ed_3)
    EditText ed3;
    @BindView(R.id.ed_4)
    EditText ed4;
    @BindView(R.id.ed_5)
    EditText ed5;
    @BindView(R.id.ed_6)
    EditText ed6;
    @BindView(R.id.ed_7)
    EditText ed7;
    @BindView(R.id.ed_8)
    EditText ed8;
    @BindView(R.id.ed_9)
    EditText ed9;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.btn_1)
    SuperButton btn1;

    /**
     * Local path of the photo chosen in the picker. imgToken reads it when the token arrives, so
     * it must be set before presenter.imgToken is called.
     */
    private String selectedPath;
    /**
     * Created in initView with this fragment registered as both the result listener and the
     * progress listener.
     */
    PLShortVideoUploader uploader;
    /**
     * Stays null from a new photo pick until that photo's upload succeeds. It is passed to
     * presenter.verify, so the form check sees null while an upload is pending or after one
     * failed.
     */
    private String uploadPath;//上传到云上的地址
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //七牛云上传代码写的
        PLUploadSetting setting = new PLUploadSetting();
        // requireNonNull throws NullPointerException if the fragment has no context yet, so this
        // must run after the fragment is attached.
        uploader = new PLShortVideoUploader(Objects.requireNonNull(getContext()), setting);
        uploader.setUploadResultListener(this);
        uploader.setUploadProgressListener(this);
    }

    @Override
    protected void onEvent() {
        //失去焦点时判断
        ed2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The loading dialog opened here is closed by getInfoSuccess or
                // showErrorWithStatus. Each loss of focus sends a new lookup, even when the text
                // has not changed.
                if (!hasFocus) {
                    presenter.getMerchantInfo(ed2.getText().toString());
                    showLoadingDialog();
                }
            }
        });
        //图片点击监听
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choicePhotoWrapper();
            }
        });
        //btn点击
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are read at click time, and the map is built and sent only when verify
                // returns true.
                if (presenter.verify(ed1.getText().toString(), ed2.getText().toString(), ed3.getText().toString(), ed4.getText().toString(), ed5.getText().toString(), ed6.getText().toString(), ed7.getText().toString(), ed8.getText().toString(), ed9.getText().toString(), uploadPath)) {
                    Map<String, String> map = new HashMap<>();
                    // The stored "token" preference is sent as the userId.
                    map.put("userId", SPUtils.getInstance().getString("token"));
                    map.put("userName", ed1.getText().toString());
                    map.put("companyName", ed2.getText().toString());
                    map.put("usCreditCode", ed3.getText().toString());
                    map.put("businessLicense", uploadPath);
                    map.put("address", ed5.getText().toString());
                    map.put("detailAddress", ed5.getText().toString());
                    map.put("realName", ed6.getText().toString());
                    map.put("userTel", ed7.getText().toString());
                    map.put("userEmail", ed8.getText().toString());
                    map.put("idNumber", ed9.getText().toString());
                    presenter.next(map);
                }
            }
        });
    }

    /**
     * Nothing is loaded lazily; the form fills only from user input and the company lookup.
     */
    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void getInfoSuccess(MerchantInfoBean bean) {
        hideLoadingDialog();
        // Overwrites anything typed in ed3 to ed6 with the looked-up credit code, status, address
        // and operator name.
        ed3.setText(bean.getCreditCode());
        ed4.setText(bean.getStatus());
        ed5.setText(bean.getAddress());
        ed6.setText(bean.getOperName());
    }

    @Override
    public void nextStepSuccess(String result) {
        // Because the event is posted sticky, SignUpActivity (subscribed with sticky = true)
        // replaces this fragment with the bank-verification step and passes it the company name
        // from ed2.
        SignUpEvent signUpEvent=new SignUpEvent();
        signUpEvent.setStep(2);
        signUpEvent.setCompanyName(ed2.getText().toString());
        EventBus.getDefault().postSticky(signUpEvent);

    }

    @Override
    public void nextStepError(String message) {
        showToast(message);
    }

    @Override
    public void imgToken(String upToken, String key) {
        // The presenter calls this after the token request made in onActivityResult. The upload
        // sends selectedPath under the given key, and the dialog is closed by onUploadVideoSuccess
        // or onUploadVideoFailed.
        showLoadingDialog();
        uploader.startUpload(selectedPath, key, upToken);
        Log.d("yds", "执行了");
    }

    @Override
    public void showErrorWithStatus(String message) {
        hideLoadingDialog();
        showToast(message);
    }

    private void choicePhotoWrapper() {
        // Camera shots taken in the picker go into a folder of this name at the root of external
        // storage. The picker allows one photo at most, preselects none and returns under request
        // code 1.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(getContext())
                .cameraFileDir(takePhotoDir).maxChooseCount(1).selectedPhotos(null).pauseOnScroll(false).build();
        startActivityForResult(photoPickerIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves both selectedPath and uploadPath as they were.
        if (resultCode == Activity.RESULT_OK) {
            List<String> strings = BGAPhotoPickerActivity.getSelectedPhotos(data);
            // Only the first entry is used, matching the one-photo limit set in
            // choicePhotoWrapper.
            selectedPath = strings.get(0);
            uploadPath = null;
            Log.d("yds", selectedPath + "--------");
            Glide.with(getContext()).load(selectedPath).into(img1);
            // The upload key is the stored token followed by the current time in milliseconds. For
            // example, token "abc" at 12345 ms gives "abc12345", so each pick gets a new key.
            presenter.imgToken(SPUtils.getInstance().getString("token") + System.currentTimeMillis());
        }
    }

    //七牛云上传接口
    @Override
    public void onUploadVideoSuccess(JSONObject response) {
        hideLoadingDialog();
        try {
            // The address is a fixed base followed by the "key" field of the upload response. If
            // that field is missing, the JSONException is printed and uploadPath stays null.
            uploadPath = "http://res.merchant.example/" + response.getString("key");
            Log.d("yds", uploadPath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadVideoFailed(int i, String s) {
        Log.d("yds", s);
        hideLoadingDialog();
        // Any exception from showing the toast, for example when getActivity() returns null, is
        // only printed.
        try {
            Toast.makeText(getActivity(), "上传图片失败,请重新选择", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Progress is not shown; the loading dialog is the only feedback during an upload.
     */
    @Override
    public void onUploadProgress(String s, double v) {

    }
}
