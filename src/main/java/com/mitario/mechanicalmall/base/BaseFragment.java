/*
 * Base fragment that inflates the layout, binds views, and creates and attaches the model and
 * presenter in onCreateView. It then runs initView and onEvent once the activity exists. Data
 * loads lazily: lazyFetchData runs once per view, at the first moment the view is prepared, the
 * user-visible hint is true and the fragment is not hidden. onDestroyView tears everything down
 * and resets the flags, so a recreated view loads again.
 */
package com.mitario.mechanicalmall.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有 Fragment 的基类：加载布局、绑定控件、创建并关联 Model 和 Presenter，
 * 第一次对用户可见时调用 lazyFetchData 加载数据
 */
public abstract class BaseFragment<M extends BaseModel, P extends BasePresenter> extends Fragment implements BaseView {
    protected M model;
    protected P presenter;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;
    /**
     * Set after initView and onEvent have run, so lazyFetchData can rely on the views being ready.
     */
    private boolean prepared;
    /**
     * Stops a second load for the same view when several callbacks report visibility.
     */
    private boolean fetched;

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        // Binds against the inflated root, because the fragment's own view is not set yet inside
        // onCreateView.
        unbinder = ButterKnife.bind(this, root);
        model = TypeUtil.newInstance(this, BaseFragment.class, 0, BaseModel.class);
        presenter = TypeUtil.newInstance(this, BaseFragment.class, 1, BasePresenter.class);
        if (presenter != null) {
            presenter.attachModel(model);
            presenter.attachView(getViewImp());
        }
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView(savedInstanceState);
        onEvent();
        prepared = true;
        // Covers a fragment that is already visible when its view becomes ready.
        tryFetch();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can arrive before the view exists; the prepared flag holds off loading until then.
        tryFetch();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers fragments switched with show and hide, which do not change the visibility hint.
        tryFetch();
    }

    private void tryFetch() {
        // Example: in a pager, an off-screen page is prepared but has a false hint, so it waits;
        // swiping to it sets the hint, and it loads once.
        if (prepared && !fetched && getUserVisibleHint() && !isHidden()) {
            fetched = true;
            lazyFetchData();
        }
    }

    protected abstract int getLayoutId();

    protected abstract BaseView getViewImp();

    protected abstract void initView(Bundle savedInstanceState);

    protected void onEvent() {
    }

    protected abstract void lazyFetchData();

    @Override
    public boolean isFinishingActivity() {
        // A fragment with no activity counts as finishing.
        return getActivity() == null || getActivity().isFinishing();
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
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
        // Skipped when detached, since a toast needs a context.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        hideLoadingDialog();
        if (presenter != null) {
            presenter.detachView();
            presenter.detachModel();
        }
        unbinder.unbind();
        // Resetting both flags lets the next onCreateView and onActivityCreated load data again.
        prepared = false;
        fetched = false;
        super.onDestroyView();
    }
}
