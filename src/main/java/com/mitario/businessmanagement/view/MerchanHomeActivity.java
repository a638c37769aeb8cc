/*
 * Hosts the merchant home screen: a bottom navigation bar with four tabs backed by shop, order,
 * message and personal fragments. Each time the activity starts, it reads the saved token and asks
 * MainPresenter for the merchant's state. The presenter calls listSuccess back, which prompts the
 * user to open SignUpActivity unless the state is 3. The back key is intercepted to confirm
 * leaving, which sets the saved "whichApp" value to 0 and opens MainActivity.
 */
package com.mitario.businessmanagement.view;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.util.SPUtils;
import com.next.easynavigation.view.EasyNavigationBar;
import com.mitario.businessmanagement.model.home.MainModel;
import com.mitario.businessmanagement.presenter.home.MainPresenter;
import com.mitario.businessmanagement.view.account.SignUpActivity;
import com.mitario.businessmanagement.view.home.BusinessHomeFragment;
import com.mitario.businessmanagement.view.message.MessageFragment;
import com.mitario.businessmanagement.view.my.MyFragment;
import com.mitario.businessmanagement.view.order.OrderFragment;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.view.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class MerchanHomeActivity extends BaseActivity<MainModel, MainPresenter> implements Contract.Main.View {
    @BindView(R.id.easy)
    EasyNavigationBar navigationBar;
    /**
     * Titles, normalIcon, selectIcon and the fragment list in init are matched by index, so all
     * four must keep the same order and length.
     */
    private String[] tabText = {"店铺", "订单", "消息", "我的"};
    //未选中icon
    private int[] normalIcon = {R.mipmap.shop_icon, R.mipmap.order_icon, R.mipmap.news_review_icon,R.mipmap.compare};
    //选中时icon
    private int[] selectIcon = {R.mipmap.shop_icon, R.mipmap.order_icon, R.mipmap.news_review_icon,R.mipmap.compare};

    @Override
    public void onEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchan_home;
    }

    @Override
    public void initView() {
        init();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs in onStart rather than initView, so the state is checked again whenever the screen
        // becomes visible, including after returning from SignUpActivity.
        String token =SPUtils.getInstance().getString("token");
        presenter.get(token);
    }

    private void init() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new BusinessHomeFragment());
        fragments.add(new OrderFragment());
        fragments.add(new MessageFragment());
        fragments.add(new MyFragment());

        // Text is white (0xffffffff) when idle and red (0xffff0000) when selected; the bar
        // switches among the fragments through the activity's support fragment manager.
        navigationBar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .normalTextColor(0xffffffff)
                .selectTextColor(0xffff0000)
                .fragmentManager(getSupportFragmentManager())
                .navigationBackground(Color.parseColor("#1E2A29"))
                .fragmentList(fragments)
                .build();
    }


    @Override
    public BaseView getBaseView() {
        return this;
    }

    /**
     * Errors reported to this view are ignored; nothing is displayed.
     */
    @Override
    public void showErrorWithStatus(String msg) {

    }


    //返回键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertView("退出登录", "是否确认退出工之宝商家APP？", "取消",
                    new String[]{"确定"}, null, this,
                    AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // AlertView reports the cancel button as -1, so only the single 确定 button gets
                    // here.
                    if (position != -1) {
                        Intent intent = new Intent(MerchanHomeActivity.this, MainActivity.class);
                        // Records 0 under "whichApp" in SPUtils preferences; this activity is not
                        // finished, MainActivity is only started on top of it.
                        SPUtils.getInstance().put("whichApp",0);
                        startActivity(intent);
                    }
                }
            }).show();
            // Returning true consumes the back press, so the default handling that would close the
            // activity does not run; other keys fall through to super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void listSuccess(int state) {
        // Any state other than 3 opens the prompt, and 3 shows nothing; since onStart queries
        // again each time, the prompt can reappear on every return to this screen.
        if(state!=3){
            new AlertView("补全商家", "您的信息尚未完善，请前往进行商家认证？", "取消",
                    new String[]{"前往补全"}, null, this,
                    AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position != -1) {
                        Intent intent = new Intent(MerchanHomeActivity.this, SignUpActivity.class);
                        startActivity(intent);
                    }
                }
            }).show();
        }
    }
}
