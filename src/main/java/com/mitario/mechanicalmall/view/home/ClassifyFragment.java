/*
 * Shows a category menu on the left and, on the right, the chosen category's contents, topped by a
 * banner when there are banner images. A category is selected either by tapping the menu or
 * through a ClassifyShowEvent received while the fragment is started. Selection records the
 * category id and asks the presenter for banners by category name. showBanners then rebuilds the
 * right list's adapter and divider, and only then requests that id's contents, which
 * showClassifyListSuccess puts into the new adapter. The left menu loads separately in
 * lazyFetchData.
 */
package com.mitario.mechanicalmall.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.ClassifyMenuAdapter;
import com.mitario.mechanicalmall.adapter.ClassifyRightContentAdapter;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.ClassifyDetailsBean;
import com.mitario.mechanicalmall.bean.MySection;
import com.mitario.mechanicalmall.bean.SimpleClassifyBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.ItemDivider;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.home.ClassifyModel;
import com.mitario.mechanicalmall.presenter.home.ClassifyPresenter;
import com.mitario.mechanicalmall.utils.ImgLoader;
import com.mitario.mechanicalmall.view.goods_detail.ClassificationGoodsActivity;
import com.mitario.mechanicalmall.view.home.event.ClassifyShowEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassifyFragment extends BaseFragment<ClassifyModel, ClassifyPresenter>
        implements Contract.Classify2Contract.View, ClassifyMenuAdapter.NewsMenuListener {
    @BindView(R.id.mab_action_bar)
    MyActionBarView barView;


    @BindView(R.id.left_view)
    RecyclerView left_view;

    @BindView(R.id.right_view)
    RecyclerView right_view;

    private ClassifyMenuAdapter classifyMenuAdapter;

    /**
     * Latest left menu items. Menu click positions index into this list, so it must match what the
     * adapter shows.
     */
    private List<ClassifyDetailsBean> cls = new ArrayList<>();

    /**
     * Id of the selected category. It stays empty until a menu click or an event sets it, and
     * showBanners reads it when requesting contents.
     */
    private String id = "";


    private List<MySection> mySections;

    ClassifyRightContentAdapter classifyRightContentAdapter;

    private String icon;

    private ItemDivider itemDivider;

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so events posted while the fragment is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classify2;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        barView.setIvBackVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        left_view.setLayoutManager(layoutManager);

        // The adapter starts with no data, and showClassifyLeftSuccess supplies the items later.
        classifyMenuAdapter = new ClassifyMenuAdapter(getContext(),null,null);
        classifyMenuAdapter.setListener(this);
        left_view.setAdapter(classifyMenuAdapter);
    }

    @Override
    protected void lazyFetchData() {
        presenter.showLeftData();
        // Initial banners come from a fixed category name. That category's contents load
        // afterwards through showBanners. A class chosen on the home menu before the tab was first
        // shown has asked for its own banners already.
        if (id.isEmpty()) {
            presenter.getBanners("金属加工");
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the menu adapter update
     * requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpToClassifyFragment(ClassifyShowEvent event) {
        presenter.getBanners( event.getName());
        id = event.getId();
        classifyMenuAdapter.setSelectItem(event.getId());
        classifyMenuAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        hideLoadingDialog();
    }

    @Override
    public void setOnItemClick(int position) {
        // Example: a tap at position 2 selects the third loaded category, highlights its id and
        // requests banners by that category's name.
        classifyMenuAdapter.setSelectItem(cls.get(position).getId());
        classifyMenuAdapter.notifyDataSetChanged();
        presenter.getBanners(cls.get(position).getName());
        id = cls.get(position).getId();
    }

    @Override
    public void showClassifyLeftSuccess(List<ClassifyDetailsBean> cls) {
        this.cls = cls;
        hideLoadingDialog();
        classifyMenuAdapter.setClassifyBeans(cls);
        classifyMenuAdapter.notifyDataSetChanged();

    }

    @Override
    public void showClassifyListSuccess(SimpleClassifyBean simpleClassifyBean) {
        // classifyRightContentAdapter exists only after showBanners has run, and showBanners is
        // also what requests these contents.
        classifyRightContentAdapter.setNewData(simpleClassifyBean.getContents());
        classifyRightContentAdapter.notifyDataSetChanged();

        // The listener is created again for each result and reads simpleClassifyBean from this
        // call, so clicks map to the latest contents.
        classifyRightContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks on header rows are ignored. Any other row opens
                // ClassificationGoodsActivity with that item's id and name.
                if(!simpleClassifyBean.getContents().get(position).isHeader){
                    Intent intent = new Intent(getContext(),ClassificationGoodsActivity.class);
                    intent.putExtra("id",simpleClassifyBean.getContents().get(position).t.getId());
                    intent.putExtra("name",simpleClassifyBean.getContents().get(position).t.getName());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showBanners(List<String> bannerss) {
        // Each banner result replaces the layout manager, the adapter and the divider, so contents
        // from an earlier category disappear until the new request returns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        right_view.setLayoutManager(layoutManager);
        classifyRightContentAdapter = new ClassifyRightContentAdapter(null);

        // The old divider is removed first. Otherwise each call would add another decoration and
        // the spacing would stack.
        if (itemDivider != null) {
            right_view.removeItemDecoration(itemDivider);
        }
        itemDivider = new ItemDivider()
                .setDividerWith(5)
                .setDividerColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.background_gray1));
        right_view.addItemDecoration(itemDivider);

        // An empty banner list adds no header, so the contents start at the top of the grid.
        if (bannerss.size() != 0) {
            View bannerView = LayoutInflater.from(getContext()).inflate(R.layout.item_sowing_map_content1, null);
            Banner banner = (Banner) bannerView.findViewById(R.id.rpv_content);
            banner.setBannerStyle(2);
            banner.setImageLoader(new ImgLoader());
            banner.setImages(bannerss);
            banner.setDelayTime(3000);
            banner.isAutoPlay(false);
            banner.start();
            classifyRightContentAdapter.addHeaderView(bannerView);
        }

        right_view.setAdapter(classifyRightContentAdapter);

        // Contents are requested only after the new adapter is attached, so
        // showClassifyListSuccess has an adapter to fill.
        presenter.showRightData(id);

    }


}
