/*
 * Runs the shop's home screen, which shows a location label, a banner carousel, a scrolling news
 * strip, a grid of category shortcuts, a recommended-goods list and a floor-by-floor goods list.
 * Data comes from the presenter: lazyFetchData and the pull-to-top refresh start the same five
 * requests, and each success callback builds a fresh adapter for its own section. The city text is
 * shared by three paths: the location listener, whose update is routed through the handler, the
 * address-chooser result, and the chooser's launch intent. The menu and recommend click callbacks
 * read the lists kept by the success callbacks, so those callbacks must have run first.
 */
package com.mitario.mechanicalmall.view.home;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.HomeGoodsListAdapter;
import com.mitario.mechanicalmall.adapter.HomeMenuAdapter;
import com.mitario.mechanicalmall.adapter.RecommendGoodsAdapter;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.AdertisementBean;
import com.mitario.mechanicalmall.bean.ClassifyBean;
import com.mitario.mechanicalmall.bean.HomeFirstBean;
import com.mitario.mechanicalmall.bean.HomeNavBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.AutoScrollView;
import com.mitario.mechanicalmall.custom_view.BottomMenuBarView;
import com.mitario.mechanicalmall.custom_view.ItemDivider;
import com.mitario.mechanicalmall.custom_view.RecycleScrollView;
import com.mitario.mechanicalmall.model.home.HomeModel;
import com.mitario.mechanicalmall.presenter.home.HomePresenter;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;
import com.mitario.mechanicalmall.utils.ImgLoader;
import com.mitario.mechanicalmall.utils.LocationUtil;
import com.mitario.mechanicalmall.view.goods_detail.GoodsDetailActivity;
import com.mitario.mechanicalmall.view.home.event.ClassifyShowEvent;
import com.mitario.mechanicalmall.view.news.NewsActivity;
import com.mitario.mechanicalmall.view.search.SearchActivity;
import com.mitario.mechanicalmall.view.video.VideoActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment<HomeModel, HomePresenter> implements Contract.HomeContract.View, HomeMenuAdapter.HomeMenuClickListener, RecommendGoodsAdapter.RecommendGoodsListener, AMapLocationListener {
    /**
     * The address chooser is started for a result with this code, and onActivityResult accepts a
     * returned city only when the result carries it.
     */
    private static final int REQUEST_CODE_CHOOSE_ADDRESS = 1;
    /**
     * Default label until a location fix or a chosen address replaces it; it is also sent to the
     * address chooser as its starting value.
     */
    private String currentLocation = "中国";
    /**
     * Time of the last refresh triggered by scrolling to the top; starting it at construction
     * means a top scroll within five seconds of creation does not reload.
     */
    long oldMillion = System.currentTimeMillis();
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.rl_content)
    RecyclerView rlContent;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.search_home)
    LinearLayout lin_search;
    @BindView(R.id.edit_search)
    TextView edit_search;
    @BindView(R.id.iv_scan_qr_icon)
    ImageView ivScanQrIcon;
    @BindView(R.id.rpv_content)
    Banner rpvContent;
    @BindView(R.id.asv_scroll_view)
    AutoScrollView asvScrollView;
    @BindView(R.id.rl_menu)
    RecyclerView rlMenu;
    @BindView(R.id.rl_recommend)
    RecyclerView rlRecommend;
    @BindView(R.id.scroll_view)
    RecycleScrollView scrollView;
    @BindView(R.id.adver)
    ImageView adver;
    @BindView(R.id.img_asv)
    ImageView imageView;
    @BindView(R.id.re_1_)
    RelativeLayout re_1;
    @BindView(R.id.img_1)
    ImageView img_1;
    @BindView(R.id.img_2)
    ImageView img_2;
    @BindView(R.id.img_3)
    ImageView img_3;
    private DelegateAdapter delegateAdapter;
    //商品分类列表适配器
    private HomeGoodsListAdapter goodsListAdapter;
    //推荐商品列表适配器
    private RecommendGoodsAdapter recommendGoodsAdapter;
    /**
     * Kept from getTopViewSuccess so RecommendVideo can map a clicked position back to its goods
     * entry.
     */
    private List<HomeFirstBean> recommendList;

    //分类集合
    private List<ClassifyBean> classifyBeans;
    /**
     * Created in initView and started in onEvent; it reports back through onLocationChanged
     * because the fragment passes itself as the listener.
     */
    private LocationUtil locationUtil;

    public HomeFragment() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must exist before onEvent calls getLocation.
        locationUtil = new LocationUtil(this);
        //设置广告的宽高
        int width = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = adver.getLayoutParams();
        params.width = width;
        // Keeps a fixed aspect ratio for the advert image: a 1080-pixel-wide screen gives 1080 ×
        // 0.167 = 180.36, truncated to 180 pixels high.
        params.height = (int) (width * 0.167);
        adver.setLayoutParams(params);
        //九宫格
        rlMenu.setLayoutManager(new GridLayoutManager(getContext(), 5));
        rlMenu.addItemDecoration(new ItemDivider().setDividerColor(ContextCompat.getColor(getContext(), R.color.background_gray1)).setDividerWith(2));
        //下拉列表
        rlContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    private void getLocation() {
        // Fixes arrive later in onLocationChanged.
        locationUtil.startLocation();
    }

    private void closeLocation() {
        locationUtil.stopLocation();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            tvLocation.setText(currentLocation);
        }
    };

    /**
     * View.setOnScrollChangeListener exists only from API 23, which this annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onEvent() {
        //获取位置信息
        getLocation();
        //扫描按钮
        llScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //点击搜索跳转
        lin_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });
        //点击轮播图新闻跳转
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), NewsActivity.class);
                startActivity(intent);
            }
        });
        //点击搜索栏跳转
        edit_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });
        llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ChooseAddressActivity.class);
                intent.putExtra("location", currentLocation);
                // The chooser's reply is handled in onActivityResult under
                // REQUEST_CODE_CHOOSE_ADDRESS.
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_ADDRESS);
            }
        });
        re_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), VideoActivity.class);
                startActivity(intent);
            }
        });


        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // The second argument is the new vertical scroll offset, so 0 means the page has
                // been scrolled back to the top.
                if (i1 == 0) {
                    // Throttles refreshes to one per five seconds. With a last refresh at t, a
                    // return to the top at t+3000 does nothing, and one at t+6000 reloads all
                    // sections and resets the timer.
                    if ((System.currentTimeMillis() - oldMillion) > 5000) {
                        showLoadingDialog();
                        presenter.getLoopImg();
                        presenter.getHomeGoodType();
                        presenter.getTopView();
                        presenter.getRestView();
                        presenter.getAdversting();
                        oldMillion = System.currentTimeMillis();
                    }
                }
            }
        });
    }

    @Override
    protected void lazyFetchData() {
        // Starts the same five requests as the scroll refresh. The dialog is hidden by
        // getLoopImgSuccess, getHomeGoodTypeSuccess or showErrorWithStatus.
        showLoadingDialog();
        presenter.getLoopImg();
        presenter.getHomeGoodType();
        presenter.getTopView();
        presenter.getRestView();
        presenter.getAdversting();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        hideLoadingDialog();
        showToast(msg);
    }

    @Override
    public void getTopViewSuccess(List<HomeFirstBean> topdata, List<HomeFirstBean> recommendList) {
        Log.d("yds", "这个喔喔");
        try {
            // topdata.get throws when the list has fewer than three entries. The catch below
            // absorbs that, so the images before the missing index are loaded and the rest keep
            // their previous content.
            if (topdata.get(0) != null) {
                ImgLoadUtils.getInstance().LoadByGlide(getContext(), img_1, topdata.get(0).getPicture());
            }
            if (topdata.get(1) != null) {
                ImgLoadUtils.getInstance().LoadByGlide(getContext(), img_2, topdata.get(1).getPicture());
            }
            Log.d("yds", "我这走了");
            if (topdata.get(2) != null) {
                ImgLoadUtils.getInstance().LoadByGlide(getContext(), img_3, topdata.get(2).getPicture());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("yds", recommendList.size() + "---------" + topdata.size());


        // Each call builds a new layout manager and DelegateAdapter, so a reload replaces the
        // recommend section rather than appending to it. requireNonNull makes a callback that
        // arrives after the fragment has lost its context fail here.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(Objects.requireNonNull(getContext()), VirtualLayoutManager.VERTICAL);
        rlRecommend.setLayoutManager(layoutManager);
        //创建DelegateAdapter
        delegateAdapter = new DelegateAdapter(layoutManager);
        //推荐适配器
        recommendGoodsAdapter = new RecommendGoodsAdapter(getContext(), recommendList);
        // Must match the list given to the adapter, because RecommendVideo indexes this field by
        // the adapter's click position.
        this.recommendList = recommendList;
        recommendGoodsAdapter.setListener(this);

        delegateAdapter.addAdapter(recommendGoodsAdapter);

        rlRecommend.setAdapter(delegateAdapter);

    }

    @Override
    public void getRestViewSuccess(List<HomeNavBean> homeFloorInfos, Map<String, Integer> map) {
        // A new adapter on every reload replaces the previous one and its click listeners.
        goodsListAdapter = new HomeGoodsListAdapter(getContext(), map, homeFloorInfos);
        // Each reload lands here again, and the list keeps its one divider.
        if (rlContent.getItemDecorationCount() == 0) {
            rlContent.addItemDecoration(new ItemDivider().setDividerColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.background_gray1)).setDividerWith(3));
        }
        rlContent.setAdapter(goodsListAdapter);
        rlContent.setHasFixedSize(true);
        // Leaves scrolling to the enclosing scroll view, whose top-reached callback drives the
        // refresh.
        rlContent.setNestedScrollingEnabled(false);
        goodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }

        });
        goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows separate floors and carry no goods item, so clicks on them open
                // nothing.
                if (homeFloorInfos.get(position).isHeader) {
                    return;
                }
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("goodNumber", homeFloorInfos.get(position).t.getGoodNumber());
                intent.putExtra("shopId", homeFloorInfos.get(position).t.getShopId().getId());
                intent.putExtra("king", homeFloorInfos.get(position).t.getGoodKing().getId());
                startActivity(intent);
            }
        });

    }

    @Override
    public void getAdverstingSuccess() {

    }

    @Override
    public void getLoopImgSuccess(AdertisementBean data, List<AutoScrollView.ScrollData> scrollDatas) {
        // Hides the dialog as soon as the banner data arrives, even if other requests are still
        // pending.
        hideLoadingDialog();
        //整理轮播图
        String[] stringArray = data.getSlideshow().split("\\|");
        List<String> banners = new ArrayList<>();
        for (int i = 1; i < stringArray.length; i++) {
            banners.add(stringArray[i]);
        }
        //设置样式
        rpvContent.setBannerStyle(1);
        //设置图片加载器
        rpvContent.setImageLoader(new ImgLoader());
        //设置图片网址或地址的集合
        rpvContent.setImages(banners);
        //设置轮播间隔时间
        rpvContent.setDelayTime(2500);
        //设置是否为自动轮播
        rpvContent.isAutoPlay(true);
        //启动轮播图
        rpvContent.start();
        asvScrollView.setDataAndCallback(scrollDatas, new AutoScrollView.AutoScrollViewClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Intent intent = new Intent(getActivity(), NewsActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取商品分类成功
     */
    @Override
    public void getHomeGoodTypeSuccess(List<ClassifyBean> classifyBeans) {
        hideLoadingDialog();
        // Stored for homeMenuClickListener, which looks categories up by grid position.
        this.classifyBeans = classifyBeans;
        //设置九宫格
        HomeMenuAdapter menuAdapter = new HomeMenuAdapter(getContext(), classifyBeans);
        menuAdapter.setListener(this);
        rlMenu.setAdapter(menuAdapter);
    }


    @Override
    public void homeMenuClickListener(int position) {
        // The jump only happens when the bottom menu bar instance exists; otherwise the click does
        // nothing.
        if (BottomMenuBarView.instance != null) {
            ClassifyShowEvent classifyShowEvent = new ClassifyShowEvent();
            classifyShowEvent.setJump(true);
            // A position equal to the list size, one past the last category, is mapped to the
            // first category. With 9 categories, position 9 selects category 0.
            if (position == classifyBeans.size()) {
                classifyShowEvent.setName(classifyBeans.get(0).getName());
                classifyShowEvent.setId(classifyBeans.get(0).getId());
            } else {
                classifyShowEvent.setName(classifyBeans.get(position).getName());
                classifyShowEvent.setId(classifyBeans.get(position).getId());
            }
            //通知分类页面选中该分类
            EventBus.getDefault().post(classifyShowEvent);
            BottomMenuBarView.instance.classifyFragment();
        }
    }

    @Override
    public void RecommendVideo(int i) {
        // Ignores positions past the stored list, such as a click on an item the list no longer
        // holds.
        if (i < recommendList.size()) {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("goodNumber", recommendList.get(i).getGoodNumberTwo());
            intent.putExtra("shopId", recommendList.get(i).getShopId());
            intent.putExtra("king", recommendList.get(i).getGoodKing());
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the address chooser updates the label; a cancelled one
        // leaves the current city.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_ADDRESS) {
            if (data != null) {
                String location = data.getStringExtra("city");
                updateCurrentLocation(location);
            }
        }
    }

    /**
     * 更新定位
     */
    private void updateCurrentLocation(String location) {
        // Also changes what the next chooser launch receives as its "location" extra.
        currentLocation = location;
        tvLocation.setText(currentLocation);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // An error code of 0 marks a successful fix; failed fixes leave the current text as it is.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            //获取定位城市
            currentLocation = aMapLocation.getCity();
            // The message only triggers handleMessage, which reads currentLocation, so the text is
            // set just before this call.
            handler.sendEmptyMessage(0);
        }
    }
}
