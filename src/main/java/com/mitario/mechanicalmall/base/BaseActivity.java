/*
 * Base activity that inflates the layout, binds ButterKnife views, and creates the model and
 * presenter from its generic type arguments before the subclass takes over. Views are bound, and
 * the presenter gets its model and view, before initView and onEvent run. onDestroy detaches the
 * presenter and unbinds the views. The class also offers shared loading-dialog and toast helpers.
 */
package com.mitario.mechanicalmall.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有 Activity 的基类：加载布局、绑定控件、创建并关联 Model 和 Presenter
 */
public abstract class BaseActivity<M extends BaseModel, P extends BasePresenter> extends AppCompatActivity implements BaseView {
    protected M model;
    protected P presenter;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // Index 0 selects the model type argument and index 1 the presenter type argument declared
        // on BaseActivity.
        model = TypeUtil.newInstance(this, BaseActivity.class, 0, BaseModel.class);
        presenter = TypeUtil.newInstance(this, BaseActivity.class, 1, BasePresenter.class);
        // With no presenter, neither attach step runs and initView still proceeds.
        if (presenter != null) {
            presenter.attachModel(model);
            presenter.attachView(getBaseView());
        }
        initView();
        onEvent();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void onEvent();

    public abstract BaseView getBaseView();

    @Override
    public boolean isFinishingActivity() {
        return isFinishing();
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // The dialog is created on first use and reused for every later call.
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away. The presenter detaches first, which
        // also cancels its pending subscriptions, and only then are the views unbound.
        hideLoadingDialog();
        if (presenter != null) {
            presenter.detachView();
            presenter.detachModel();
        }
        unbinder.unbind();
        super.onDestroy();
    }
}
