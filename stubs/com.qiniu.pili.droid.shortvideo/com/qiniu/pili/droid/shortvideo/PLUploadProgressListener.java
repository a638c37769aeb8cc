// Stand-in for the Qiniu short-video SDK's upload progress listener (not served).
package com.qiniu.pili.droid.shortvideo;

public interface PLUploadProgressListener {
    void onUploadProgress(String key, double percent);
}
