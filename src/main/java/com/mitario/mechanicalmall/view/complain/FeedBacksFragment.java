/*
 * Collects a feedback text and up to a grid of photos, uploads each photo to cloud storage, then
 * submits the text together with the uploaded addresses. Pressing submit resets the batch and asks
 * the presenter for one upload token per photo; each token returns through imgToken, which starts
 * that upload. The upload callbacks share count and builder, and whichever callback sees the last
 * finished upload ends the batch. path and the photo grid are kept the same length and order by
 * the picker, preview and delete handlers. A successful submit clears the form and notifies the
 * listener.
 */
package com.mitario.mechanicalmall.view.complain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.blankj.utilcode.util.SPUtils;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.model.complain.FeedBacksModel;
import com.mitario.mechanicalmall.presenter.complain.FeedBacksPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 反馈建议
 */
public class FeedBacksFragment extends BaseFragment<FeedBacksModel, FeedBacksPresenter> implements Contract.FeedBacksContract.View, BGASortableNinePhotoLayout.Delegate, PLUploadResultListener, PLUploadProgressListener {

    @BindView(R.id.et_moment_add_content)
    EditText etInput;        //反馈描述
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl; //照片

    @BindView(R.id.b_submit)
    Button bSubmit;         //提交

    private static final int RC_CHOOSE_PHOTO = 1;
    /**
     * onActivityResult tells the picker result (PRC_PHOTO_PICKER, 1) from the preview result
     * (RC_PHOTO_PREVIEW, 2) by these values.
     */
    private static final int RC_PHOTO_PREVIEW = 2;
    private static final int PRC_PHOTO_PICKER = 1;
    PLShortVideoUploader mVideoUploadManager;
    /**
     * Local paths of the chosen photos, kept index by index in step with the grid; its size is how
     * many uploads one submit waits for.
     */
    List<String> path;
    /**
     * Holds the uploaded addresses for the current submit, each with a leading comma; a new
     * builder is made on every press.
     */
    StringBuilder builder;
    /**
     * Told when a submission succeeds; setListener must be called before then, since submitSuccess
     * calls it without a null check.
     */
    private FeedBacksListener listener;
    /**
     * Uploads finished in the current batch, failed or not; compared with path.size() to tell when
     * the batch is done.
     */
    private int count;
    private boolean click = false;

    /**
     * 布局文件
     *
     * @return 布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedbacks;

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    /**
     * 初始化view
     *
     * @param savedInstanceState 保存的状态
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // path must exist before any picker result or delete event arrives.
        path = new ArrayList<>();
        mPhotosSnpl.setDelegate(this);
        PLUploadSetting setting = new PLUploadSetting();
        // requireNonNull throws if the fragment has no context yet; the uploader reports progress
        // and results back to this fragment.
        mVideoUploadManager = new PLShortVideoUploader(Objects.requireNonNull(getContext()), setting);
        mVideoUploadManager.setUploadProgressListener(this);
        mVideoUploadManager.setUploadResultListener(this);

    }

    /**
     * 注册事件
     */
    @Override
    protected void onEvent() {
        bSubmit.setOnClickListener(v -> {
            String input = etInput.getText().toString().trim();
            // Reset on each press so a batch starts with no addresses and zero finished uploads.
            builder = new StringBuilder();
            count = 0;
            if (!TextUtils.isEmpty(input)) {
                // 没有图片时直接提交（imgs 可为空）
                if (path.isEmpty()) {
                    presenter.submit(SPUtils.getInstance().getString("token"), input, "android", "");
                    return;
                }
                // One token request per photo; the key joins the stored login token, the current
                // time and the index, so two photos handled in the same millisecond still get
                // different keys.
                for (int i = 0; i < path.size(); i++) {
                    //获取七牛云token
                    presenter.token("suggest/" + SPUtils.getInstance().getString("token") + System.currentTimeMillis() + "_" + i, path.get(i));
                }
                // Shown once the requests are out; it is hidden when the last upload finishes or a
                // request fails.
                showLoadingDialog();
            } else {
                showToast("请输入内容后提交!");
            }
        });
    }

    /**
     * 加载数据
     */
    @Override
    protected void lazyFetchData() {
    }

    /**
     * 网络请求失败
     *
     * @param msg 错误信息
     */
    @Override
    public void showErrorWithStatus(String msg) {
        hideLoadingDialog();
        showToast(msg);
    }

    /**
     * 提交成功
     */
    @Override
    public void submitSuccess() {
        showToast("提交成功!");
        etInput.setText("");
        count = 0;
        try {
            // The grid shrinks as each picture goes, so the first one is taken each time; the sent
            // pictures are not sent again with the next complaint.
            for (int i = 0; i < path.size(); i++) {
                mPhotosSnpl.removeItem(0);
            }
            path.clear();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Throws NullPointerException if setListener was never called.
        listener.submitSuccess();
    }

    /**
     * 获取七牛云token成功
     *
     * @param token    七牛云token
     * @param filePath 文件路径
     * @param key      自定义key
     */
    @Override
    public void imgToken(String token, String filePath, String key) {
        // Uploads the file under the key chosen in onEvent; the outcome arrives in
        // onUploadVideoSuccess or onUploadVideoFailed.
        mVideoUploadManager.startUpload(filePath, key, token);
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removing the same position from the grid and from path keeps the two aligned.
        mPhotosSnpl.removeItem(position);
        path.remove(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a preview of the grid's current photos; its result comes back under
        // RC_PHOTO_PREVIEW.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(getContext())
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(mPhotosSnpl.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build(), RC_PHOTO_PREVIEW);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    public void onUploadProgress(String key, double percent) {
        Log.d("yds", count + "**********" + percent);
    }

    @Override
    public void onUploadVideoSuccess(JSONObject response) {
        // Counted before the check, so the callback for the last finished upload is the one that
        // submits.
        count++;
        try {
            Log.d("yds", response.toString() + "----" + count);
            // Each returned key is appended after a fixed address prefix; with three photos the
            // builder holds ",a,b,c" and substring(1) below sends "a,b,c".
            builder.append(",").append("http://res.mall.example/").append(response.getString("key"));

            // Only successes are appended, so if an earlier upload failed and the last to finish
            // succeeded, fewer addresses than photos are sent.
            if (count >= path.size()) {
                hideLoadingDialog();
                Log.d("yds", builder.toString());
                //提交意见反馈
                presenter.submit(SPUtils.getInstance().getString("token"), etInput.getText().toString(), "android", builder.toString().substring(1));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadVideoFailed(int errorCode, String message) {
        // Failures count toward the batch too, so the dialog closes and the toast shows only when
        // a failure is the last upload to finish.
        count++;
        if (count >= path.size()){
            hideLoadingDialog();
            showToast("图片上传失败，请重试!");
        }
        Log.d("yds", count + "---" + message);
    }

    /**
     * 接口回调
     *
     * @param listener 接口实例
     */
    public void setListener(FeedBacksListener listener) {
        this.listener = listener;
    }

    private void choicePhotoWrapper() {
        // 拍照后照片的存放目录
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        // Each pick allows up to 9 photos with none preselected, and camera shots are saved in
        // that directory on external storage.
        startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(getContext())
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(9)
                .selectedPhotos(null)
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build(), PRC_PHOTO_PICKER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //加载图片
        if (resultCode == Activity.RESULT_OK && requestCode == PRC_PHOTO_PICKER) {
            // New photos are appended to both path and the grid, keeping them the same length.
            count = 0;
            path.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));

        } else if (requestCode == RC_PHOTO_PREVIEW) {
            // The preview's selection replaces both the grid and path, so photos dropped in the
            // preview also leave the upload list.
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            path = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
        }
    }

    /**
     * 反馈成功回调
     */
    public interface FeedBacksListener {
        void submitSuccess();
    }
}
