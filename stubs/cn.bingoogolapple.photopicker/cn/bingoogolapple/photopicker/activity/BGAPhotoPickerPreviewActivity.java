// Stand-in for the photo preview screen of cn.bingoogolapple.photopicker (not served), written
// from this app's calls: pages through the given photos, a check box keeps or drops the shown one,
// and the kept paths always go back as the result (on "完成" and on back alike).
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BGAPhotoPickerPreviewActivity extends Activity {
    private static final String EXTRA_PREVIEW = "bga_preview_photos";
    private static final String EXTRA_POSITION = "bga_current_position";

    private ArrayList<String> previews;
    private ArrayList<String> selected;

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPickerPreviewActivity.class);
        }

        public IntentBuilder previewPhotos(ArrayList<String> photos) {
            intent.putStringArrayListExtra(EXTRA_PREVIEW, photos);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> photos) {
            intent.putStringArrayListExtra(BGAPhotoPickerActivity.EXTRA_SELECTED, photos);
            return this;
        }

        public IntentBuilder maxChooseCount(int count) {
            intent.putExtra(BGAPhotoPickerActivity.EXTRA_MAX, count);
            return this;
        }

        public IntentBuilder currentPosition(int position) {
            intent.putExtra(EXTRA_POSITION, position);
            return this;
        }

        // A just-taken photo is previewed like any other here.
        public IntentBuilder isFromTakePhoto(boolean fromTakePhoto) {
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    public static ArrayList<String> getSelectedPhotos(Intent data) {
        return BGAPhotoPickerActivity.getSelectedPhotos(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        previews = getIntent().getStringArrayListExtra(EXTRA_PREVIEW);
        if (previews == null) previews = new ArrayList<>();
        selected = new ArrayList<>(BGAPhotoPickerActivity.getSelectedPhotos(getIntent()));
        final int max = Math.max(1, getIntent().getIntExtra(BGAPhotoPickerActivity.EXTRA_MAX, 9));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        final TextView title = new TextView(this);
        final CheckBox check = new CheckBox(this);
        check.setText("选择");
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> finish());
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(check);
        bar.addView(done);
        root.addView(bar);

        final ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return previews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(container.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(container.getContext()).load(previews.get(position)).into(iv);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Runs after every change. The caller reads the result without looking at the result code,
        // so the kept paths are set as the result each time, whichever way the screen is left.
        final Runnable show = () -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(BGAPhotoPickerActivity.EXTRA_SELECTED, selected));
            int i = pager.getCurrentItem();
            title.setText(previews.isEmpty() ? "0/0" : (i + 1) + "/" + previews.size());
            check.setChecked(!previews.isEmpty() && selected.contains(previews.get(i)));
        };
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                show.run();
            }
        });
        check.setOnClickListener(v -> {
            if (previews.isEmpty()) return;
            String path = previews.get(pager.getCurrentItem());
            if (!selected.remove(path)) {
                if (selected.size() >= max) {
                    Toast.makeText(this, "最多只能选择" + max + "张图片", Toast.LENGTH_SHORT).show();
                } else {
                    selected.add(path);
                }
            }
            show.run();
        });
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0), false);
        show.run();
    }
}
