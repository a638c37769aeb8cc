/*
 * A title bar built from one layout whose optional parts are chosen by boolean attributes: a back
 * icon, a parent-title text, and, through ViewStubs, a title, a text menu and an image menu. The
 * attribute constructor reads the flags and texts; init then inflates the layout, hides or
 * inflates each part and wires clicks to the ActionBarListener given to setListener. The
 * one-argument constructor keeps the field defaults, so it shows only the back icon and the parent
 * title.
 */
package com.mitario.mechanicalmall.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitario.mechanicalmall.R;

public class MyActionBarView extends FrameLayout {

    /**
     * Flags for each part, read once by init during construction.
     */
    private boolean backBtn = true;
    private boolean superTitle = true;
    private boolean title = false;
    private boolean rightTextMenu = false;
    private boolean rightImgMenu = false;

    private String superTitleText = "上级标题";
    private String titleText = "标题";
    private String rightMenuText = "右侧菜单";
    private int rightImgR;

    private ImageView ivBack, ivRightImgMenu;
    private TextView tvSuperTitle, tvTitle, tvRightTextMenu;

    private ActionBarListener listener;

    public MyActionBarView(Context context) {
        super(context);
        init(context);
    }

    public MyActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyActionBarView);
        // The numbers are positions in the MyActionBarView styleable array, and the second
        // argument is the value used when the attribute is absent.
        backBtn = ta.getBoolean(0, true);
        superTitle = ta.getBoolean(3, true);
        title = ta.getBoolean(4, false);
        rightTextMenu = ta.getBoolean(2, false);
        rightImgMenu = ta.getBoolean(1, false);

        superTitleText = ta.getString(7);
        titleText = ta.getString(8);
        rightMenuText = ta.getString(6);
        rightImgR = ta.getResourceId(5, R.drawable.right_img_menu_icon);

        ta.recycle();
        init(context);
    }

    /**
     * init components.
     *
     * @param context
     */
    private void init(final Context context) {
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // its newly attached children.
        View view = LayoutInflater.from(context).inflate(R.layout.diy_view_action_bar, this, true);

        ivBack = view.findViewById(R.id.iv_back);
        tvSuperTitle = view.findViewById(R.id.tv_subtitle);

        // A hidden back icon gets no click handler; a shown one forwards clicks to
        // backMenuClickCallback once a listener is set.
        if (!backBtn) {
            ivBack.setVisibility(GONE);
        } else {
            ivBack.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.backMenuClickCallback();
                    }
                }
            });
        }

        if (!superTitle) {
            tvSuperTitle.setVisibility(GONE);
        } else {
            tvSuperTitle.setText(superTitleText);
        }

        // Each optional part exists only after its ViewStub is inflated, so tvTitle,
        // tvRightTextMenu and ivRightImgMenu stay null when their flag is false.
        if (title) {
            ViewStub vs = view.findViewById(R.id.vs_action_bar_title);
            vs.inflate();
            tvTitle = view.findViewById(R.id.tv_title);
            tvTitle.setText(titleText);
        }

        if (rightTextMenu) {
            ViewStub vs = view.findViewById(R.id.vs_action_bar_right_text_menu);
            vs.inflate();
            tvRightTextMenu = view.findViewById(R.id.tv_menu);
            tvRightTextMenu.setText(rightMenuText);

            // The listener is read at click time, so setListener can be called after construction
            // and still takes effect.
            tvRightTextMenu.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.rightMenuClickCallback(tvRightTextMenu);
                    }
                }
            });
        }

        if (rightImgMenu) {
            ViewStub vs = view.findViewById(R.id.vs_action_bar_right_img_menu);
            vs.inflate();
            ivRightImgMenu = view.findViewById(R.id.iv_menu);
            ivRightImgMenu.setImageResource(rightImgR);

            ivRightImgMenu.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Passing the ImageView selects the ImageView overload of
                        // rightMenuClickCallback at compile time.
                        listener.rightMenuClickCallback(ivRightImgMenu);
                    }
                }
            });
        }
    }

    /**
     * 改变右侧菜单的文本
     *
     * @param str
     */
    public void setRightTextMenu(String str) {
        // Does nothing when the text menu was not enabled, because its view was never inflated.
        if (tvRightTextMenu != null) {
            tvRightTextMenu.setText(str);
        }
    }

    /**
     * 设置上级标题
     *
     * @param str
     */
    public void setSuperTitle(String str) {
        if (tvSuperTitle != null) {
            tvSuperTitle.setText(str);
        }
    }


    /**
     * 设置回调事件，否则无效
     *
     * @param l 回调事件
     */
    public void setListener(ActionBarListener l) {
        listener = l;
    }

    /**
     * ivBack is always assigned in init, so this can also show an icon the backBtn attribute hid,
     * though that icon has no click handler.
     */
    public void setIvBackVisibility(int visibility) {
        ivBack.setVisibility(visibility);
    }


    /**
     * 标题栏所有事件的回调
     */
    public static interface ActionBarListener {
        /**
         * 右侧菜单 --------> 文本形式
         *
         * @param menu
         */
        void rightMenuClickCallback(TextView menu);

        /**
         * 右侧菜单 --------> 图片形式
         *
         * @param menu
         */
        void rightMenuClickCallback(ImageView menu);

        /**
         * 左侧返回键的事件的回调
         */
        void backMenuClickCallback();
    }


    /**
     * 回调抽象类
     */
    public static abstract class SimpleActionBarListener implements ActionBarListener {
        /**
         * Empty implementations of all three callbacks, so a subclass overrides only the events it
         * handles.
         */
        @Override
        public void rightMenuClickCallback(TextView menu) {

        }

        @Override
        public void rightMenuClickCallback(ImageView menu) {

        }

        @Override
        public void backMenuClickCallback() {

        }
    }

}
