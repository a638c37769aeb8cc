/*
 * Starts image picking from the album or the camera, and handles the result that comes back.
 * Launch and result are linked by the request codes and by the static cameraFile and cropFile, so
 * only one pending capture or crop is tracked at a time, and a new launch overwrites the last. The
 * Activity overload can chain into the system crop and returns that result on a second callback.
 * getPathByUri turns the final Uri into a file path.
 */
package com.mitario.mechanicalmall.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 从相册或相机取图片, 可再经系统裁剪, 并把得到的 Uri 转成本地文件路径
 */
public class UploadImgUtil {
    /**
     * FileProvider authority for the camera output and crop URIs; getUriForFile throws unless it
     * matches a provider the app registers.
     */
    private static final String AUTHORITY = "com.mitario.FamilyMembers.provider";
    /**
     * Request codes that tell which result has arrived; picked and the crop branch compare against
     * them.
     */
    private static final int REQUEST_ALBUM = 0x3101;
    private static final int REQUEST_CAMERA = 0x3102;
    private static final int REQUEST_CROP = 0x3103;
    /**
     * 相机照片与裁剪结果的文件
     */
    private static File cameraFile;
    /**
     * Both files are static, so they survive between the launch and onActivityResult, and each new
     * launch replaces them.
     */
    private static File cropFile;

    public static void getByAlbum(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        fragment.startActivityForResult(intent, REQUEST_ALBUM);
    }

    public static void getByCamera(Fragment fragment) {
        // The photo file lives in the external cache and is named with the current milliseconds.
        cameraFile = new File(fragment.getContext().getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(fragment.getContext(), AUTHORITY, cameraFile));
        // Write permission lets the camera app write the photo into the provider URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * 相册或相机返回的图片 Uri; 其他请求或取消时为 null
     */
    public static Uri onActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        // The Fragment overload never crops; it returns the album or camera Uri as is.
        return picked(requestCode, resultCode, data);
    }

    /**
     * 同上; crop 为 true 时先打开系统裁剪(输出 outputX*outputY, 比例 aspectX:aspectY), 裁剪完成后返回其结果
     */
    public static Uri onActivityResult(Activity activity, int requestCode, int resultCode, Intent data,
                                       int outputX, int outputY, int aspectX, int aspectY, boolean crop) {
        // The crop result comes back on a second callback; it returns the cropFile Uri only on
        // RESULT_OK.
        if (requestCode == REQUEST_CROP) {
            return resultCode == Activity.RESULT_OK && cropFile != null ? Uri.fromFile(cropFile) : null;
        }
        Uri uri = picked(requestCode, resultCode, data);
        // When picking fails, or crop is false, the picked Uri is returned at once.
        if (uri == null || !crop) {
            return uri;
        }
        cropFile = new File(activity.getExternalCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri input = "file".equals(uri.getScheme())
                ? FileProvider.getUriForFile(activity, AUTHORITY, new File(uri.getPath())) : uri;
        Uri output = FileProvider.getUriForFile(activity, AUTHORITY, cropFile);
        intent.setDataAndType(input, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // Grant flags cover the intent's data and ClipData URIs but not extras, so the output URI
        // goes into ClipData to get write access.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, output));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CROP);
        // Null here means the crop is pending; the real Uri arrives with REQUEST_CROP.
        return null;
    }

    private static Uri picked(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result gives null for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        if (requestCode == REQUEST_ALBUM) {
            // The album returns the picked image's Uri in the data intent.
            return data == null ? null : data.getData();
        }
        // With EXTRA_OUTPUT set, the camera's result intent may carry no Uri, so the file saved at
        // launch is used.
        if (requestCode == REQUEST_CAMERA && cameraFile != null) {
            return Uri.fromFile(cameraFile);
        }
        return null;
    }

    /**
     * file:// 直接取路径, content:// 查询媒体库的 DATA 列; 取不到时为 null
     */
    public static String getPathByUri(Uri uri, ContentResolver resolver) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // For content URIs, the path is read from the first row of the DATA column. The cursor is
        // closed by try-with-resources, and no row or a query error gives null.
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }
}
