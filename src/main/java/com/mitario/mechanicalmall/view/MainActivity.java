/*
 * Main screen of the mall. initView gives the bottom menu five fragments: home, classify, info
 * panel, shopping car and my center. onEvent asks MainPresenter to auto-login with saved
 * credentials. The presenter reports back through loginSuccess, which saves the token and user
 * state, or loginError, which marks the app logged out.
 */
package com.mitario.mechanicalmall.view;

import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.UserInfoBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.BottomMenuBarView;
import com.mitario.mechanicalmall.model.MainModel;
import com.mitario.mechanicalmall.presenter.MainPresenter;
import com.mitario.mechanicalmall.utils.AccountUtil;
import com.mitario.mechanicalmall.view.home.ClassifyFragment;
import com.mitario.mechanicalmall.view.home.HomeFragment;
import com.mitario.mechanicalmall.view.home.MyCenterFragment;
import com.mitario.mechanicalmall.view.home.NewInfoPanelFragment;
import com.mitario.mechanicalmall.view.home.ShoppingCarFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城主界面：底部菜单切换首页、分类、资讯面板、购物车和我的，启动时用保存的登录信息自动登录
 */
public class MainActivity extends BaseActivity<MainModel, MainPresenter> implements Contract.MainContract.View {
    @BindView(R.id.bmb_menu)
    BottomMenuBarView bmbMenu;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // The order of this list is the order passed to the bottom menu.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new ClassifyFragment());
        fragments.add(new NewInfoPanelFragment());
        fragments.add(new ShoppingCarFragment());
        fragments.add(new MyCenterFragment());
        bmbMenu.setFramentContent(fragments);
        bmbMenu.initBottomMenuBar();
    }

    @Override
    public void onEvent() {
        // Auto-login starts once the view is set up; its result arrives through loginSuccess or
        // loginError.
        presenter.autoLogin();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // Error messages from ResponseCallbackSubscriber reach the user here as a toast.
        showToast(msg);
    }

    /**
     * 自动登录成功：与登录页一样保存登录状态
     */
    @Override
    public void loginSuccess(String name, String pwd, UserInfoBean info, String token, int type) {
        // The token and phone go to SharedPreferences through SPUtils, and the app-wide login
        // state and user info are updated, the same steps a manual login takes.
        SPUtils.getInstance().put("token", token);
        SPUtils.getInstance().put("tel", info.getPhone());
        MechanicalApp.loginSuccess(info, token);
        AccountUtil.writeUserInfo(info);
    }

    @Override
    public void loginError(String msg) {
        // A failed auto-login shows nothing; it only clears isLogin, which LogOnToCheckUtil.verify
        // then treats as logged out.
        MechanicalApp.isLogin = false;
    }
}
