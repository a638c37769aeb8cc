// Stand-in for cn.bingoogolapple.photopicker's BGANinePhotoLayout (not served), written from this
// app's calls: a display-only grid of up to nine photos given by path or URL.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

public class BGANinePhotoLayout extends PhotoGrid {

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<String> photos) {
        removeAllViews();
        for (int i = 0; photos != null && i < photos.size() && i < 9; i++) addView(photoView(photos.get(i)));
    }
}
