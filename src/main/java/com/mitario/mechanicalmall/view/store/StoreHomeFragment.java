/*
 * Builds a shop's home page from the shop id held by GoogsDetailHelper. When the view is set up it
 * makes two presenter calls with that id, en and list. Shop details come in through getInfo, which
 * fills a banner, a vertical image list and a video player from pipe-separated strings in
 * StoreBean. The goods list comes in through listShop, which fills a two-column grid whose items
 * open GoodsDetailActivity. Each callback touches only its own views, so the two can arrive in
 * either order.
 */
package com.mitario.mechanicalmall.view.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.youth.banner.Banner;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.AllGoodsAdaapter;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.StoreBean;
import com.mitario.mechanicalmall.bean.StoreCompanyBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.ItemDivider;
import com.mitario.mechanicalmall.helper.GoogsDetailHelper;
import com.mitario.mechanicalmall.model.store.StoreHomeModel;
import com.mitario.mechanicalmall.presenter.store.StoreHomePresenter;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;
import com.mitario.mechanicalmall.utils.ImgLoader;
import com.mitario.mechanicalmall.view.goods_detail.GoodsDetailActivity;

import java.util.Arrays;
import java.util.List;

public class StoreHomeFragment extends BaseFragment<StoreHomeModel, StoreHomePresenter> implements Contract.StoreHomeContract.View {


    @BindView(R.id.banners)
    Banner banners;
    @BindView(R.id.videos)
    JzvdStd videos;
    /**
     * Shows the shop's image list, one row per URL from getShopgodimg.
     */
    @BindView(R.id.Images)
    RecyclerView Images;
    /**
     * Shows the goods grid filled by initShop.
     */
    @BindView(R.id.contents)
    RecyclerView contents;
    @BindView(R.id.rl_content)
    NestedScrollView rlContent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_home;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both calls use the same shop id, read once from the singleton when the view is set up.
        presenter.en(GoogsDetailHelper.getInstance().getShopId());
        presenter.list(GoogsDetailHelper.getInstance().getShopId());

    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }


    @Override
    public void getInfo(StoreBean bean) {
        Log.d("yds", bean.toString());
        // getShoplunboimg holds URLs joined by a pipe; for example "|a.jpg|b.jpg" becomes
        // "a.jpg|b.jpg" after the first pipe is cut and then splits into a.jpg and b.jpg. Without
        // the cut, split would return an empty first entry.
        String lunbo = bean.getShoplunboimg();

        //轮播图

        if (!TextUtils.isEmpty(lunbo)) {
            // The banner spans the full screen width at 47 percent of that as height; on a 1080 px
            // wide screen that is 1080 × 0.47 = 507.6, cut to 507 px.
            ViewGroup.LayoutParams lp = banners.getLayoutParams();
            lp.width = getResources().getDisplayMetrics().widthPixels;
            lp.height = (int) (getResources().getDisplayMetrics().widthPixels * 0.47);
            banners.setLayoutParams(lp);

            if (lunbo.startsWith("|")) {
                lunbo = lunbo.substring(1);
            }
            for (String s : lunbo.split("\\|")) {
            }

            banners.setBannerStyle(2);
            banners.setImageLoader(new ImgLoader());
            // The banner waits 2500 ms before moving to the next image.
            banners.setDelayTime(2500);
            // String.split drops trailing empty strings, so a value such as "a.jpg|b.jpg|" still
            // gives two images.
            banners.setImages(Arrays.asList(lunbo.split("\\|")));
            // start comes last so that the banner uses the style, loader, delay and images set
            // above.
            banners.start();
        }

        //店铺形象
        String images = bean.getShopgodimg();

        if (!TextUtils.isEmpty(images)) {
            // Each image gets its own row in a vertical list, with dividers of width 1.
            Images.setLayoutManager(new LinearLayoutManager(getContext()));
            Images.addItemDecoration(new ItemDivider().setDividerWith(1));
            if (images.startsWith("|")) {
                images = images.substring(1);
            }
            // The leading pipe is cut first for the same reason as in the banner, so the adapter
            // gets no empty URL.
            ImagAdapter adapter = new ImagAdapter(Arrays.asList(images.split("\\|")));
            Images.setAdapter(adapter);

        }
        //店铺视频
        if (!TextUtils.isEmpty(bean.getShopvideo())) {
            String video = bean.getShopvideo();
            if (bean.getShopvideo().startsWith("|")) {
                // Only one leading pipe is cut; the rest of the string goes to the player as one
                // source, with an empty title.
                video = video.substring(1);
            }
            videos.setUp(video, "", 0);
        }

    }

    @Override
    public void listShop(List<StoreCompanyBean> storeCompanies) {
        // The goods grid is built fresh on each call, as in the classify fragment.
        initShop(storeCompanies);
    }
    //店铺商品
    private void initShop(List<StoreCompanyBean> storeCompanies) {

        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        contents.setLayoutManager(manager);
        contents.addItemDecoration(new ItemDivider().setDividerWith(1).setDividerColor(0));
        AllGoodsAdaapter adaapter = new AllGoodsAdaapter(storeCompanies);
        contents.setAdapter(adaapter);

        adaapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                // The position indexes the same list the adapter holds, so each tap reads the bean
                // of the tapped item.
                intent.putExtra("goodNumber", storeCompanies.get(position).getGoodNumber());
                intent.putExtra("shopId", storeCompanies.get(position).getShopId().getId());
                // The detail screen gets the goods number, the shop id and the goodKing id under
                // the keys goodNumber, shopId and king.
                intent.putExtra("king", storeCompanies.get(position).getGoodKing().getId());
                startActivity(intent);
            }
        });
    }

    /**
     * This inner adapter is not static, so it uses the fragment's resources and context and works
     * only while the fragment is attached.
     */
    class ImagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ImagAdapter(@Nullable List<String> data) {
            super(R.layout.item_img_content, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Each row takes the full screen width and 0.47 of it as height, the same ratio as the
            // banner.
            ImageView image = helper.getView(R.id.item_image_content);
            ViewGroup.LayoutParams lp = image.getLayoutParams();
            lp.width = getResources().getDisplayMetrics().widthPixels;
            lp.height = (int) (getResources().getDisplayMetrics().widthPixels * 0.47);
            image.setLayoutParams(lp);
            // Loads the row's URL into the ImageView through the app's Glide helper.
            ImgLoadUtils.getInstance().LoadByGlide(getContext(), image, item);
        }
    }

    /**
     * The message is dropped, so a failed load leaves the page as it is.
     */
    @Override
    public void showErrorWithStatus(String msg) {

    }
}
