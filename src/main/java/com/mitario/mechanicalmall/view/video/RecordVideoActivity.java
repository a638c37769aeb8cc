/*
 * Records a clip from the camera into the file at Config.RECORD_FILE_PATH, then publishes it in
 * three steps. First the presenter fetches an upload token. Next the clip is uploaded with that
 * token through the short-video uploader. Last, the returned key is saved as a new video record.
 * The recorder, camera and output stream exist only while a recording runs: startRecord opens them
 * and releaseRecorder frees them. The ratio and camera toggles are read only in startRecord, so
 * they affect the next recording. onPause stops any recording that is running.
 */
package com.mitario.mechanicalmall.view.video;

import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.Jxmyvideo;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.model.my_video.UploadVideoModel;
import com.mitario.mechanicalmall.presenter.my_video.UploadPresenter;
import com.mitario.mechanicalmall.view.my_video.config.Config;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/*
 * 录制视频activity：用摄像头录到 Config.RECORD_FILE_PATH，完成后取上传凭证、上传文件、保存视频
 * */
public class RecordVideoActivity extends BaseActivity<UploadVideoModel, UploadPresenter> implements Contract.UploadVideo.View {
    @BindView(R.id.sv_video)
    SurfaceView svVideo;
    @BindView(R.id.b_ratio)
    Button bRatio;
    @BindView(R.id.b_music)
    Button bMusic;
    @BindView(R.id.b_open_camera)
    Button bOpenCamera;
    @BindView(R.id.b_open_light)
    Button bOpenLight;
    @BindView(R.id.b_begin)
    Button bBegin;
    @BindView(R.id.b_ok)
    Button bOk;

    private MediaRecorder recorder;
    private Camera camera;
    /**
     * Kept open while recording because the recorder writes through this stream's file descriptor.
     */
    private FileOutputStream output;
    /**
     * 画面比例：true 为 16:9，false 为 4:3
     */
    private boolean wide = true;
    /**
     * 前置摄像头（录像方向随之旋转）
     */
    private boolean front = false;
    /**
     * Set by the first stop that succeeds and not reset afterwards; the OK button checks it before
     * publishing.
     */
    private boolean recorded = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_video;
    }

    @Override
    public void initView() {
        // Matches the initial wide = true, so the label and the state agree before any tap.
        bRatio.setText("16:9");
    }

    @Override
    public void onEvent() {
        bRatio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wide = !wide;
                bRatio.setText(wide ? "16:9" : "4:3");
            }
        });
        bOpenCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                front = !front;
                bOpenCamera.setText(front ? "前置" : "后置");
            }
        });
        bMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToast("暂无背景音乐");
            }
        });
        bOpenLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToast("暂不支持闪光灯");
            }
        });
        bBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // recorder is non-null only between a successful start and the next release, so
                // one button both starts and stops.
                if (recorder == null) {
                    startRecord();
                } else {
                    stopRecord();
                }
            }
        });
        bOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stopping first finalises any recording in progress before the file is uploaded.
                stopRecord();
                if (!recorded) {
                    showToast("请先录制视频");
                    return;
                }
                showLoadingDialog();
                presenter.getToken(SPUtils.getInstance().getString("token"));
            }
        });
    }

    private void startRecord() {
        File file = new File(Config.RECORD_FILE_PATH);
        // A folder that cannot be created surfaces as the FileOutputStream exception below, which
        // the catch handles.
        file.getParentFile().mkdirs();
        try {
            output = new FileOutputStream(file);
            recorder = new MediaRecorder();
            // Only the front camera is opened and unlocked explicitly. For the back camera no
            // Camera is set, and the recorder opens the default camera itself.
            if (front) {
                camera = Camera.open(frontCameraId());
                camera.unlock();
                recorder.setCamera(camera);
            }
            // MediaRecorder requires this order: sources, then output format, then encoders, size,
            // orientation and output, then prepare and start. Another order throws
            // IllegalStateException, which the catch handles.
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // For example, wide gives 1280x720 (16:9) and otherwise 960x720 (4:3).
            recorder.setVideoSize(wide ? 1280 : 960, 720);
            // Stores the rotation players apply: 270 degrees for the front camera and 90 for the
            // back.
            recorder.setOrientationHint(front ? 270 : 90);
            recorder.setOutputFile(output.getFD());
            recorder.setPreviewDisplay(svVideo.getHolder().getSurface());
            recorder.prepare();
            recorder.start();
            bBegin.setText("停止");
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            releaseRecorder();
            showToast("无法录制视频");
        }
    }

    private void stopRecord() {
        if (recorder != null) {
            try {
                // stop throws if no valid data was recorded, for example right after start;
                // recorded then keeps its old value.
                recorder.stop();
                recorded = true;
            } catch (RuntimeException e) {
                e.printStackTrace();
                showToast("录制失败");
            }
            // Release runs whether or not stop succeeded, so the camera and file are freed in
            // either case.
            releaseRecorder();
            bBegin.setText("录制");
        }
    }

    /**
     * Each resource is nulled once it is freed, so a repeated call skips it. The stream is closed
     * after the recorder that writes to its descriptor has been released.
     */
    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }
        if (output != null) {
            try {
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            output = null;
        }
    }

    private int frontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Returns the first camera that faces the user; the exception below is caught by
        // startRecord's RuntimeException handler.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        throw new RuntimeException("no front camera");
    }

    @Override
    public void getUploadToken(String token) {
        // The stored "token" preference serves as the user id for both the upload key and the
        // saved record.
        final String userId = SPUtils.getInstance().getString("token");
        PLShortVideoUploader uploader = new PLShortVideoUploader(this, new PLUploadSetting());
        uploader.setUploadResultListener(new PLUploadResultListener() {
            @Override
            public void onUploadVideoSuccess(JSONObject response) {
                try {
                    // The title is the fixed prefix plus the current local time to the minute.
                    String title = "短视频 " + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
                    // Only the uploaded object's "key" is taken from the response; the other
                    // constructor fields are empty strings or "0".
                    Jxmyvideo video = new Jxmyvideo(response.getString("key"), title, "", "0", "", new Jxmyvideo.userId(userId));
                    presenter.Save(new Gson().toJson(video));
                } catch (JSONException e) {
                    // A response without "key" ends with the same message as a failed upload, and
                    // that path hides the loading dialog.
                    showErrorWithStatus("上传失败");
                }
            }

            @Override
            public void onUploadVideoFailed(int errorCode, String msg) {
                showErrorWithStatus("上传失败");
            }
        });
        // The object key is video/<userId>_<millis>.mp4; for example, user u1 at 1000 ms gives
        // video/u1_1000.mp4, so later uploads by the same user get different keys.
        uploader.startUpload(Config.RECORD_FILE_PATH, "video/" + userId + "_" + System.currentTimeMillis() + ".mp4", token);
    }

    @Override
    public void saveSuccess(String data) {
        hideLoadingDialog();
        showToast("发布成功");
        // Closes the screen once the record is saved, which ends the publish flow.
        finish();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void showErrorWithStatus(String msg) {
        hideLoadingDialog();
        showToast(msg);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Frees the camera and file when the screen leaves the foreground. A clip that stopped
        // successfully still counts as recorded after the user returns.
        stopRecord();
    }
}
