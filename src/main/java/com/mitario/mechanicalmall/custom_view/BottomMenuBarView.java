/*
 * Bottom tab bar that switches among five fragments in one container. Four radio buttons select a
 * tab, and an extra image clears the selection, which shows a fifth fragment. Setup order matters:
 * setFramentContent must supply exactly five fragments before initBottomMenuBar adds them all
 * hidden and wires the listeners. After that, showFragmentByID and the classify helpers only show
 * and hide fragments and never add them. A public static field lets other code reach the live bar,
 * and clearFragments removes the fragments from the manager.
 */
package com.mitario.mechanicalmall.custom_view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitario.mechanicalmall.R;

import java.util.ArrayList;
import java.util.List;

public class BottomMenuBarView extends FrameLayout {
    private ViewHolder viewHolder;
    private FragmentManager fragmentManager;
    //底部菜单的5个fragment：0-home，1-classify，2-无选中时显示，3-shopping_car，4-me
    private List<Fragment> fragmentContent;
    /**
     * Id of the checked radio button, or -1 when the group has no selection.
     */
    private int currentCheckedID;

    /**
     * Static reference to the most recently constructed or attached bar, set in init() and on
     * attach, and cleared when that bar is detached from its window.
     */
    public static BottomMenuBarView instance;

    public BottomMenuBarView(Context context) {
        super(context);
        init(context);
    }

    public BottomMenuBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        instance = this;
        View view = LayoutInflater.from(context).inflate(R.layout.diy_view_bottom_menu, this, true);
        this.viewHolder = new ViewHolder(view);
        // The context must be a FragmentActivity or the cast fails. Its support FragmentManager
        // runs every transaction in this class.
        this.fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        instance = this;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the bar that owns the reference clears it, so detaching an older bar leaves a newer
        // one reachable.
        if (instance == this) {
            instance = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Copies the given fragments into the bar's own list, reusing the list if it exists. The order
     * sets which fragment each tab shows.
     */
    public void setFramentContent(List<Fragment> fragmentList) {
        if (fragmentContent == null) {
            fragmentContent = new ArrayList<>();
        } else {
            fragmentContent.clear();
        }
        fragmentContent.addAll(fragmentList);
    }

    public void initBottomMenuBar() {
        // If setFramentContent was never called, the list is still null and this check throws a
        // NullPointerException instead.
        if (fragmentContent.size() != 5) {
            throw new IllegalArgumentException("请用setFragmentContent指定要显示的Fragment，Fragment个数必须是5个");
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (int i = 0; i < 5; i++) {
            // All five fragments go into fl_fragment hidden, in one committed transaction.
            // Switching tabs later is then only show and hide, so each fragment keeps its state.
            fragmentTransaction.add(R.id.fl_fragment, fragmentContent.get(i)).hide(fragmentContent.get(i));
        }
        fragmentTransaction.commit();
        // RadioGroup reports -1 when its selection is cleared, and showFragmentByID maps -1 to
        // fragment 2.
        viewHolder.rgMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                currentCheckedID = checkedId;
                showFragmentByID(currentCheckedID);
            }
        });
        viewHolder.ivInfoPanel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the group fires the listener above with -1, which shows fragment 2 with
                // no tab highlighted.
                viewHolder.rgMenu.clearCheck();
            }
        });
        currentCheckedID = R.id.rb_home;
        // Checking home fires the group listener, and the explicit call below shows home again, so
        // the home fragment is visible either way.
        viewHolder.rbHome.setChecked(true);
        showFragmentByID(currentCheckedID);
    }

    public void jumpClassifyFragment() {
        // Checking classify fires the group listener, which records the id and shows fragment 1.
        // The transaction below then sets the same visibility.
        viewHolder.rbClassify.setChecked(true);
        fragmentManager.beginTransaction().hide(fragmentContent.get(0)).show(fragmentContent.get(1)).hide(fragmentContent.get(2))
                .hide(fragmentContent.get(3))
                .hide(fragmentContent.get(4))
                .commit();
    }

    public void showFragmentByID(int checkedId) {
        // Each branch shows exactly one fragment and hides the other four in a single commit. Ids
        // outside the five cases commit nothing and leave visibility unchanged.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        switch (checkedId) {
            //没有选中任何按钮
            case -1:{
                fragmentTransaction.hide(fragmentContent.get(0)).hide(fragmentContent.get(1)).show(fragmentContent.get(2)).hide(fragmentContent.get(3)).hide(fragmentContent.get(4)).commit();
            }break;

            case R.id.rb_home:{
                fragmentTransaction.show(fragmentContent.get(0)).hide(fragmentContent.get(1)).hide(fragmentContent.get(2)).hide(fragmentContent.get(3)).hide(fragmentContent.get(4)).commit();
            }break;

            case R.id.rb_shopping_car:{
                fragmentTransaction.hide(fragmentContent.get(0)).hide(fragmentContent.get(1)).hide(fragmentContent.get(2)).show(fragmentContent.get(3)).hide(fragmentContent.get(4)).commit();
            }break;

            case R.id.rb_classify:{
                fragmentTransaction.hide(fragmentContent.get(0)).show(fragmentContent.get(1)).hide(fragmentContent.get(2)).hide(fragmentContent.get(3)).hide(fragmentContent.get(4)).commit();
            }break;

            case R.id.rb_me:{
                fragmentTransaction.hide(fragmentContent.get(0)).hide(fragmentContent.get(1)).hide(fragmentContent.get(2)).hide(fragmentContent.get(3)).show(fragmentContent.get(4)).commit();
            }break;

            default:
                break;
        }
    }

    public void classifyFragment() {
        showFragmentByID(R.id.rb_classify);
        viewHolder.rbHome.setChecked(false);
        // Checking classify fires the group listener, which updates currentCheckedID and shows
        // fragment 1 a second time.
        viewHolder.rbClassify.setChecked(true);
    }

     public void clearFragments(){
        // Each fragment is removed in its own committed transaction.
        for (Fragment f:fragmentContent) {
            fragmentManager.beginTransaction().remove(f).commit();
        }
        fragmentContent.clear();
        // With the list null, setFramentContent must build a new list before any method that reads
        // fragmentContent is used again.
        fragmentContent=null;
    }

    static class ViewHolder {
        @BindView(R.id.rb_home)
        RadioButton rbHome;
        @BindView(R.id.rb_classify)
        RadioButton rbClassify;
        @BindView(R.id.rb_shopping_car)
        RadioButton rbShoppingCar;
        @BindView(R.id.rb_me)
        RadioButton rbMe;
        @BindView(R.id.rg_menu)
        RadioGroup rgMenu;
        @BindView(R.id.iv_info_panel)
        ImageView ivInfoPanel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
