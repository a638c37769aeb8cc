// Stand-in for the photo picker screen of cn.bingoogolapple.photopicker (not served), written from
// this app's calls: a grid of the image files found in the given camera folder, the public
// Pictures folder and the MediaStore. A tap selects a photo (with a maximum of one it returns at
// once); "完成" returns the chosen paths. It takes no photos itself.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class BGAPhotoPickerActivity extends Activity {
    static final String EXTRA_SELECTED = "bga_selected_photos";
    static final String EXTRA_MAX = "bga_max_choose_count";
    private static final String EXTRA_DIR = "bga_camera_file_dir";

    private final ArrayList<String> photos = new ArrayList<>();
    private ArrayList<String> selected;
    private int max;
    private Button done;

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPickerActivity.class);
        }

        public IntentBuilder cameraFileDir(File dir) {
            if (dir != null) intent.putExtra(EXTRA_DIR, dir.getAbsolutePath());
            return this;
        }

        public IntentBuilder maxChooseCount(int count) {
            intent.putExtra(EXTRA_MAX, count);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> photos) {
            intent.putStringArrayListExtra(EXTRA_SELECTED, photos);
            return this;
        }

        // Thumbnails load through Glide, which needs no pausing while the grid scrolls.
        public IntentBuilder pauseOnScroll(boolean pause) {
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    /** The paths a picker or preview screen returned; empty for a null or empty result. */
    public static ArrayList<String> getSelectedPhotos(Intent data) {
        // The library's getSelectedPhotos reads the extra directly from the intent. There, a null
        // intent fails and a missing extra gives null. This stub turns both cases into an empty
        // list.
        ArrayList<String> list = data == null ? null : data.getStringArrayListExtra(EXTRA_SELECTED);
        return list == null ? new ArrayList<String>() : list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        max = Math.max(1, getIntent().getIntExtra(EXTRA_MAX, 1));
        selected = new ArrayList<>(getSelectedPhotos(getIntent()));
        Set<String> found = new LinkedHashSet<>();
        String dir = getIntent().getStringExtra(EXTRA_DIR);
        if (dir != null) addImages(new File(dir), found);
        addImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), found);
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                if (c.getString(0) != null) found.add(c.getString(0));
            }
        } catch (RuntimeException e) {
            // No storage permission or no media provider: the folders above still count.
        }
        photos.addAll(found);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new Button(this);
        done.setOnClickListener(v -> finishWith(selected));
        root.addView(done);
        TextView empty = new TextView(this);
        empty.setText("没有找到图片");
        empty.setPadding(32, 32, 32, 32);
        root.addView(empty);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setEmptyView(empty);
        final int cell = getResources().getDisplayMetrics().widthPixels / 3;
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public Object getItem(int position) {
                return photos.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                iv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cell));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                boolean on = selected.contains(photos.get(position));
                int border = on ? 8 : 0;
                iv.setPadding(border, border, border, border);
                iv.setBackgroundColor(on ? 0xFF2196F3 : 0xFFEEEEEE);
                Glide.with(parent.getContext()).load(photos.get(position)).into(iv);
                return iv;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = photos.get(position);
            if (max == 1) {
                finishWith(new ArrayList<>(Arrays.asList(path)));
                return;
            }
            if (!selected.remove(path)) {
                if (selected.size() >= max) {
                    Toast.makeText(this, "最多只能选择" + max + "张图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                selected.add(path);
            }
            adapter.notifyDataSetChanged();
            updateDone();
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDone();
    }

    private void updateDone() {
        done.setText("完成(" + selected.size() + "/" + max + ")");
        done.setEnabled(!selected.isEmpty());
    }

    private void finishWith(ArrayList<String> chosen) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED, chosen));
        finish();
    }

    private static void addImages(File dir, Set<String> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File f : files) {
            if (f.isFile() && f.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)")) out.add(f.getAbsolutePath());
        }
    }
}
