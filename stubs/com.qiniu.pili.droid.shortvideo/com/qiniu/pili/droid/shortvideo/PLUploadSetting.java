// Stand-in for the Qiniu short-video SDK's upload settings (not served): the app sets none, and
// the uploader stand-in needs none.
package com.qiniu.pili.droid.shortvideo;

public class PLUploadSetting {
}
