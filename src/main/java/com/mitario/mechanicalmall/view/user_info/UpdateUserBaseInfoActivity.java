/*
 * Lets the user edit their own profile: a login name and an email that can each be set only while
 * still empty, plus a new avatar from the gallery or the camera. initView fills the views from the
 * global MechanicalApp.userInfo and decides which fields are editable, and onEvent wires the
 * buttons. A chosen picture is uploaded first through presenter.uploadImg2, and its callback
 * uploadHeadImg2 stores the returned address in headImg. Only the later submit sends name, email
 * and headImg together through presenter.updateInfo. On success updateInfoSuccess writes the three
 * values into userInfo and SPUtils and closes the screen, and UserBaseInfoActivity reads them
 * again in its onResume.
 */
package com.mitario.mechanicalmall.view.user_info;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.mitario.mechanicalmall.GlideApp;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.CircleImageView;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.user_info.UpdateUserBaseInfoModel;
import com.mitario.mechanicalmall.presenter.user_info.UpdateUserBaseInfoPresenter;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;
import com.mitario.mechanicalmall.utils.UploadImgSelectUtil;
import com.mitario.mechanicalmall.utils.UploadImgUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 用户基本信息修改界面
 */
public class UpdateUserBaseInfoActivity extends BaseActivity<UpdateUserBaseInfoModel, UpdateUserBaseInfoPresenter> implements Contract.UpdateUserBaseInfoContract.View{
    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.et_login_name)
    EditText etLoginName;
    @BindView(R.id.iv_head_img)
    CircleImageView ivHeadImg;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_email_hint)
    TextView tvEmailHint;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.b_submit)
    Button bSubmit;
    @BindView(R.id.tv_login_name_hint)
    TextView tvLoginNameHint;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;

    /**
     * Set in initView: true only when the stored login name is empty, so a name can be chosen
     * once; the submit handler validates the field only in that case.
     */
    private boolean isCanUpdateAccount = false;//是否能更新账号
    /**
     * True only when no email is bound; then the editable field is shown and submit reads it,
     * otherwise the read-only text is used and tapping it opens the change-email screen.
     */
    private boolean isCanUpdateEmail = false;   //是否能更新邮箱

    /**
     * Request code for the change-email screen; its result carries the new address in the
     * "newEmail" extra.
     */
    private static final int REQUEST_CHANGE_EMAIL = 1;

    /**
     * Shows the gallery-or-camera choice; created in initView with callbacks that start the
     * matching picker, and opened from the avatar's click handler.
     */
    private UploadImgSelectUtil uploadImgSelectUtil;

    /**
     * Last picture chosen for upload, set in onActivityResult from the resolved gallery URI or
     * from the camera output file.
     */
    private File imgFile;

    /**
     * Avatar address sent with submit: the stored one (or "" if none) from initView, replaced by
     * the server's answer in uploadHeadImg2 after an upload.
     */
    private String headImg;



    /**
     * 跳转到android系统图库进行图片选取
     */
    private static final int PICTURE_LIB = 2;
    /**
     * 跳转到系统照相机
     */
    private static final int PICTURE_cmamra = 3;

    /**
     * 调用系统相机的code
     */
    private static final int CAMERA_REQUEST_CODE = 1;
    /**
     * Folder and file name of the pending camera shot; openCamera sets them and the camera result
     * rebuilds the same File from them, because the photo is written to that path rather than read
     * from the result intent.
     */
    private String mFilePath;
    private String name;
    private AlertDialog dialog;


    /**
     * Asks for storage and camera permissions up front, then mirrors userInfo into the views and
     * sets which fields may be edited.
     */
    @Override
    public void initView() {


        //请求权限
        requestPermissions();

        //判断是否需要设置用户名
        String loginName = MechanicalApp.userInfo.getLoginName();//读取用户名信息
        // An empty stored name leaves the field open; a stored name is shown read-only, so it
        // cannot be changed from this screen.
        if (TextUtils.isEmpty(loginName)) {
            isCanUpdateAccount = true;
            etLoginName.setEnabled(true);
        }else {
            isCanUpdateAccount = false;
            etLoginName.setText(loginName);
            etLoginName.setEnabled(false);//禁止编辑
            tvLoginNameHint.setText("用户名不可更改");
        }

        //读取头像数据
        headImg = TextUtils.isEmpty(MechanicalApp.userInfo.getHeadImg()) ? "":MechanicalApp.userInfo.getHeadImg();
        // headImg was normalised to "" above, so the null check in the submit handler passes even
        // when the user has no avatar.
        ImgLoadUtils.getInstance().LoadByGlide(this, ivHeadImg, headImg, R.drawable.default_head_img);

        //填充手机号信息
        tvPhone.setText(MechanicalApp.userInfo.getPhone());

        //填充密码栏
        tvPwd.setText("********");

        //填充邮箱信息
        String email = MechanicalApp.userInfo.getEmail();
        // No bound email: show the editable field with a bind hint; a bound one is shown as text
        // that opens the change screen instead.
        if (TextUtils.isEmpty(email)){
            etEmail.setEnabled(true);
            isCanUpdateEmail = true;
            tvEmailHint.setText("绑定电子邮箱");
            etEmail.setVisibility(View.VISIBLE);
            tvEmail.setVisibility(View.GONE);
        }else {
            isCanUpdateEmail = false;
            etEmail.setEnabled(false);
            tvEmail.setText(email);
            etEmail.setVisibility(View.GONE);
            tvEmail.setVisibility(View.VISIBLE);
        }

        //填充二维码信息
        GlideApp.with(this).load(MechanicalApp.userInfo.getQrCode()).error(R.drawable.er_code).into(ivQrCode);

        //初始化头像选择推选器
        uploadImgSelectUtil = new UploadImgSelectUtil(this, new UploadImgSelectUtil.UploadImgSelectListener() {
            @Override
            public void openPicLib() {
                // Gallery results come back under PICTURE_LIB and camera results under
                // PICTURE_cmamra in onActivityResult.
                openPictureLib(PICTURE_LIB);
            }

            @Override
            public void openCamera() {
                try {
                    UpdateUserBaseInfoActivity.this.openCamera(PICTURE_cmamra);
                } catch (IOException e) {
                    e.printStackTrace();
                    showToast("打开相机失败");
                }
            }
        });
    }





    /*
     * 打开图库加载页面
     * */
    private void openPictureLib(int pictureLibrary) {
        Intent openAlbumIntent = new Intent(
                Intent.ACTION_PICK, null);
        openAlbumIntent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(openAlbumIntent, pictureLibrary);
    }


    /**
     * 打开系统相机
     */
    private void openCamera(int pictureCmamra) throws IOException {
        Intent cameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // 文件夹路径
        mFilePath = Environment.getExternalStorageDirectory().getPath()
                + "/enjoyTheGameCache";
        //时间戳避免重复
        name = System.currentTimeMillis() + ".jpg";

        // Creates the cache folder if absent; if it cannot be made, createNewFile below throws
        // IOException, which the caller turns into a toast.
        File path = new File(mFilePath);
        if (!path.exists()) {
            path.mkdir();
        }

        // The millisecond timestamp in the name, such as <millis>.jpg, keeps each shot in its own
        // file.
        File imgName = new File(path, name);
        if (!imgName.exists()) {
            imgName.createNewFile();
        }
        Uri u = (Build.VERSION.SDK_INT >= 24) ?
                FileProvider.getUriForFile(this, "com.mitario.FamilyMembers.provider", imgName)
                : Uri.fromFile(imgName);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, u);
        startActivityForResult(cameraIntent, pictureCmamra);
    }

    /**
     * 请求权限
     */
    private void requestPermissions() {
        //相机相册等权限在API23及以上需手动申请
        if (Build.VERSION.SDK_INT >= 23) {
            // Collects only the permissions not yet granted and asks for them in one dialog;
            // nothing is asked when all three are held, and initView continues without waiting for
            // the answer.
            List<String> mPermissionList1 = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                mPermissionList1.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                mPermissionList1.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                mPermissionList1.add(Manifest.permission.CAMERA);
            }
            if (mPermissionList1.size() != 0) {
                // CAMERA_REQUEST_CODE is a permission request code, kept apart from
                // activity-result codes, so sharing the value 1 with REQUEST_CHANGE_EMAIL does not
                // clash.
                ActivityCompat.requestPermissions(this, mPermissionList1.toArray(new String[0]), CAMERA_REQUEST_CODE);
            }
        }
    }


    /**
     * 根据图片的路径转成file
     *
     * @param uri
     */
    public File getFileByUri(Uri uri) {

        // Returns null for schemes other than file and content, and for a content URI whose query
        // yields no row or a null DATA value.
        String path = null;

        // For file: the decoded path is looked up in MediaStore by its DATA column; with no
        // matching row the decoded path itself is returned.
        if ("file".equals(uri.getScheme())) {
            path = uri.getEncodedPath();
            if (path != null) {
                path = Uri.decode(path);
                ContentResolver cr = this.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")

                        .append(")");

                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID,
                                MediaStore.Images.ImageColumns.DATA},
                        buff.toString(), new String[]{path}, null);

                int index = 0;
                int dataIdx = 0;

                // Each row overwrites index and path, so with several matches the last one wins;
                // with none, index stays 0.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {

                    index = cur.getInt(cur
                            .getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    dataIdx = cur
                            .getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    path = cur.getString(dataIdx);
                }

                cur.close();
                // The rebuilt content URI is only printed; the method still returns a File built
                // from path.
                if (index != 0) {
                    // 获取图片ID
                    Uri u = Uri.parse("content://media/external/images/media/"
                            + index);
                    System.out.println("temp uri is :" + u);
                }
            }
            if (path != null) {
                return new File(path);
            }

        } else if ("content".equals(uri.getScheme())) {
            // For content: reads the DATA column of the first row for the given URI, such as a
            // gallery pick, as the absolute file path.
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, proj, null, null,
                    null);

            // If the query returns no row, path stays null and no File is built.
            if (cursor.moveToFirst()) {
                int columnIndex = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(columnIndex);
            }
            cursor.close();

            if (path != null) {
                return new File(path);
            }

        }
        return null;
    }


    @Override
    public void onEvent() {

        //actionBar监听
        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }
        });

        //提交修改请求
        bSubmit.setOnClickListener(v -> {
            //验证用户名信息
            String loginName;
            if (isCanUpdateAccount) {
                loginName = etLoginName.getText().toString().trim();
                // The length check runs first to give its own message; the pattern below repeats
                // the same 6 to 13 bounds.
                if (loginName.length() < 6 || loginName.length() > 13) {
                    showToast("用户名不合法!");
                    return;
                } else {
                    //验证是否仅为数字和字母组成
                    Pattern pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,13}$");
                    // The lookaheads reject all-digit and all-letter names, so at least one letter
                    // and one digit are needed: "abc123" passes while "123456" and "abcdef" fail.
                    if (!pattern.matcher(loginName).matches()) {
                        showToast("用户名不合法!只能包含字母和数字");
                        return;
                    }
                }
            } else {
                // A fixed name is sent back unchanged so updateInfo always receives the current
                // value.
                loginName = etLoginName.getText().toString().trim();
            }

            //验证邮箱信息
            String email;
            if (isCanUpdateEmail) {
                email = etEmail.getText().toString().trim();
                // An empty email passes, so binding stays optional; a non-empty one must satisfy
                // RegexUtils.isEmail.
                if (!TextUtils.isEmpty(email) && !RegexUtils.isEmail(email)) {
                    showToast("邮箱不合法!");
                    return;
                }
            } else {
                email = tvEmail.getText().toString().trim();//无需验证
            }
            // The loading dialog is closed by updateInfoSuccess or, through updateInfoError, by
            // showErrorWithStatus.
            showLoadingDialog();
            // headImg keeps the stored avatar unless uploadHeadImg2 has already replaced it, so a
            // new picture must finish uploading before submit to be included.
            if (headImg != null) {
                presenter.updateInfo(loginName, email, headImg);
            }
        });

        //修改绑定手机号
        llPhone.setOnClickListener(v -> {
            startActivity(new Intent(this ,ChangeUserPhoneActivity.class));
        });

        //更改或绑定邮箱
        tvEmail.setOnClickListener(v -> {
            // Only a bound email opens the change screen; an unbound one is typed directly into
            // etEmail.
            if (!isCanUpdateEmail) {
                startActivityForResult(new Intent(this, ChangeUserEmailActivity.class), REQUEST_CHANGE_EMAIL);
            }
        });

        //修改密码
        llPwd.setOnClickListener(v -> {
            startActivity(new Intent(this, ChangeUserPwdActivity.class));
        });


        //更改头像
        ivHeadImg.setOnClickListener(v -> {
            uploadImgSelectUtil.showDialog();
        });

        //二维码
        ivQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * Shared error path: closes the loading dialog opened by submit or by an upload and shows the
     * message.
     */
    @Override
    public void showErrorWithStatus(String massage) {
        hideLoadingDialog();
        showToast(massage);
    }

    /**
     * 响应页面调用结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results skip the switch but still reach UploadImgUtil below.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CHANGE_EMAIL://邮箱修改成功回调
                    if (data != null) {
                        // Both views get the new address, so submit, which reads tvEmail while an
                        // email is bound, sends it.
                        etEmail.setText(data.getStringExtra("newEmail"));
                        tvEmail.setText(data.getStringExtra("newEmail"));
                    }
                    break;
                case PICTURE_LIB:
                    Uri uri = data.getData();
                    if (uri != null) {
                        //文件转译
                        imgFile = getFileByUri(uri);
                        if (imgFile == null) {
                            showToast("图片读取失败");
                            break;
                        }
                        Glide.with(this).load(uri).into(ivHeadImg);
                        //上传图片
                        showLoadingDialog();
                        presenter.uploadImg2(imgFile);
                    }
                    break;
                case PICTURE_cmamra:
                    // Rebuilds the file openCamera told the camera to write to, from the saved
                    // folder and name.
                    imgFile = new File(new File(mFilePath), name);
                    Glide.with(this).load(imgFile).into(ivHeadImg);
                    //上传图片
                    showLoadingDialog();
                    showLoadingDialog();
                    presenter.uploadImg2(imgFile);
                    break;
                default:
                    break;
            }
        }






        // Runs for every result, whatever its request code; whenever UploadImgUtil returns a URI
        // it is previewed and sent through uploadImgToServer, whose callback uploadHeadImgSuccess
        // only redraws the avatar and leaves headImg unchanged.
        Uri outUri = UploadImgUtil.onActivityResult(this, requestCode, resultCode, data, 200, 200, 1, 1, true);
        if (outUri != null) {
            //上传图片至服务器
            GlideApp.with(this).load(outUri).into(ivHeadImg);
            uploadImgToServer(outUri);
        }
    }


    /**
     * 上传头像至服务器并将其显示
     *
     * @param uri
     */
    private void uploadImgToServer(Uri uri) {
        // Resolves the URI to a path and uploads only if the file exists; otherwise nothing
        // happens and no message is shown.
        String ImgPath = UploadImgUtil.getPathByUri(uri, getContentResolver());
        if (ImgPath != null) {
            File imgFile = new File(ImgPath);
            if (imgFile.exists()) {
                presenter.uploadImg(imgFile, 4);
            }
        }
    }


    /**
     * 修改成功
     *
     * @param loginName
     * @param email
     * @param headImg
     */
    @Override
    public void updateInfoSuccess(String loginName, String email, String headImg) {
        //更新 全局用户信息
        MechanicalApp.userInfo.setLoginName(loginName);
        MechanicalApp.userInfo.setEmail(email);
        MechanicalApp.userInfo.setHeadImg(headImg);
        //更新 本地用户信息
        SPUtils.getInstance().put("email",email);
        // The same three values go to SPUtils under the keys email, loginName and headImg, keeping
        // the stored copy in line with the in-memory userInfo.
        SPUtils.getInstance().put("loginName",loginName);
        SPUtils.getInstance().put("headImg",headImg);

        showToast("更改用户资料成功!");
        hideLoadingDialog();
        // Closing returns to the previous screen; UserBaseInfoActivity shows the new values when
        // its onResume reads userInfo again.
        finish();
    }

    @Override
    public void updateInfoError(String massage) {
        // Routes to showErrorWithStatus so the loading dialog opened by submit is closed.
        showErrorWithStatus(massage);
    }

    /**
     * 上传头像成功
     *
     * @param url
     */
    @Override
    public void uploadHeadImgSuccess(String url) {
        // Drops the first and last character of the returned string before loading it, so a
        // 12-character value becomes 10; a value shorter than 2 characters throws
        // StringIndexOutOfBoundsException.
        GlideApp.with(this).load(url.substring(1, url.length() - 1)).into(ivHeadImg);
    }

    @Override
    public void uploadHeadImgError(String massage) {
        showToast("上传头像失败!");
    }

    /**
     * 图片上传成功，记录头像地址
     *
     * @param imgUrl
     */
    @Override
    public void uploadHeadImg2(String imgUrl) {
        hideLoadingDialog();
        showToast("上传成功，请保存修改！");
        // From here submit sends the uploaded address; nothing is stored until updateInfoSuccess.
        headImg = imgUrl;
    }

    @Override
    public void uploadHeadImg2Error(String massage) {
        hideLoadingDialog();
        showToast("保存失败");
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_user_base_info;
    }


}
