/*
 * Holds the short-video folder on external storage and the fixed recording file path inside it.
 */
package com.mitario.mechanicalmall.view.my_video.config;

import android.os.Environment;

public class Config {

    public static final String VIDEO_STORAGE_DIR = Environment.getExternalStorageDirectory() + "/ShortVideo/";

    public static final String RECORD_FILE_PATH = VIDEO_STORAGE_DIR + "record.mp4";//视频录制文件路径

}
