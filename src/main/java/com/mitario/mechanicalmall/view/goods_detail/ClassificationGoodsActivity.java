/*
 * Lists the products of one category, picked by the id and name in the launching intent, inside a
 * grid or linear fragment placed in the frame. Tab clicks and the display-mode picker ask the
 * presenter for page 1 of an ordering. GoodUpdateEvent messages from the bus ask for a refresh or
 * for the next page. Each presenter reply is merged into allData and posted back on the bus as a
 * GoodsDataevent, flagged false when the request failed. The page counter is shared by all these
 * paths: tabs, mode switches and refreshes reset it to 1, load-more raises it, and an error lowers
 * it again.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.ProductListBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.goods_detail.ClassificationGoodsModel;
import com.mitario.mechanicalmall.presenter.goods_detail.ClassificationGoodsPresenter;
import com.mitario.mechanicalmall.view.goods_detail.event.GoodUpdateEvent;
import com.mitario.mechanicalmall.view.goods_detail.event.GoodsDataevent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassificationGoodsActivity extends BaseActivity<ClassificationGoodsModel, ClassificationGoodsPresenter> implements Contract.ClassificationGoodsContract.View {

    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    private int currentShow = 0;

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.triangle_top)
    ImageView ivTriangleTop;
    @BindView(R.id.triangle_botton)
    ImageView ivTriangleBotton;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_credit)
    TextView tvCredit;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.v_all)
    View vAll;
    @BindView(R.id.v_price)
    View vPrice;
    @BindView(R.id.v_sales_volume)
    View vSalesVolume;
    @BindView(R.id.v_credit)
    View vCredit;
    @BindView(R.id.v_filtrate)
    View vFiltrate;

    public int currentItem = 0;//点击的item  0   综合  1   价格  2    销售   3  信用   4   筛选
    private boolean isLastPage = false;
    /**
     * Page last requested; it is raised before a load-more request and lowered again in
     * showErrorWithStatus if that request fails.
     */
    public int page = 1;
    /**
     * Every request asks for 10 items per page.
     */
    private int pageSize = 10;
    /**
     * Set once in initView and passed as the first argument of every presenter request.
     */
    private String id;   //分类产品的id

    private int type = 0;//数据的类型   0   全部数据   1  价格数据   2  销售数据   3  信用数据
    /**
     * Flips between 1 and 2 on repeated price-tab clicks; in this class it only decides which pair
     * of arrow images is shown.
     */
    private int genre = 1;// 价格  数据的排序方式
    /**
     * False until the first price-tab click, and false again after the filter tab is clicked;
     * while false, a price-tab click does not flip the arrows.
     */
    private boolean price = false;// 价格底端  箭头  是否显示

    /**
     * Holds the accumulated list that is posted to subscribers after every reply, successful or
     * not.
     */
    private List<ProductListBean> allData;//保存所有的数据，方便与存取


    @Override
    public int getLayoutId() {
        return R.layout.activity_classification_goods;
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must happen before any GoodUpdateEvent is posted, or updateData misses it;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The default bus keeps registered subscribers, so unregistering stops events reaching the
        // finished activity and lets it be released.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        // A missing extra leaves id or name null; a null id is then sent with every request.
        Intent intent = getIntent();
        id = intent.getStringExtra("id");//获取分类商品的id
        String name = intent.getStringExtra("name");//获取分类商品的名称

        // Must exist before the first request below, since every success callback calls clear or
        // addAll on it.
        allData =new ArrayList<>();


        mabActionBar.setSuperTitle(name);

        // Installs the grid fragment and, because currentItem is still 0, requests page 1 of all
        // data.
        showFragment(0);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Step 0 shows the grid fragment and step 1 the linear one. Any other value keeps the current
     * fragment but still fetches. The fetch reloads the selected tab's data from page 1.
     */
    private void showFragment(int step) {
        switch (step) {
            case 0:
                // replace swaps out whatever fragment is in the frame; the commit is carried out
                // asynchronously, after this method returns.
                getSupportFragmentManager().beginTransaction().replace(R.id.frame, new GrideListFragment()).commit();
                break;
            case 1:
                getSupportFragmentManager().beginTransaction().replace(R.id.frame, new LinearFragment()).commit();
                break;
        }
        // Switching display mode restarts paging, so the new fragment gets page 1 rather than a
        // continuation of the old count.
        page = 1;
        // currentItem 0 and 4 (the filter tab) both reach the default branch, so switching mode
        // while the filter tab is selected loads all data.
        switch (currentItem) {
            case 1:
                presenter.getDataByPrice(id, pageSize, page);
                break;
            case 2:
                presenter.getDataBySale(id, pageSize, page);
                break;
            case 3:
                presenter.getDataByCredited(id, pageSize, page);
                break;
            default:
                presenter.getAllData(id, pageSize, page);
                break;
        }

    }

    @Override
    public void onEvent() {
        // Back closes the screen; the image-style right menu opens the display-mode picker; the
        // text-style right menu does nothing.
        mabActionBar.setListener(new MyActionBarView.ActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }

            @Override
            public void rightMenuClickCallback(ImageView view) {
                showPickShowMode();

            }

            @Override
            public void rightMenuClickCallback(TextView view) {

            }
        });


        // Each tab handler colours its own label and underline red, resets the other four to black
        // text and gray underline, and stores its index in currentItem so that showFragment later
        // reloads the same ordering.
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentItem = 0;
                tvAll.setTextColor(getResources().getColor(R.color.liji_material_red_500));
                vAll.setBackgroundColor(getResources().getColor(R.color.liji_material_red_500));

                tvPrice.setTextColor(getResources().getColor(R.color.black));
                vPrice.setBackgroundColor(getResources().getColor(R.color.text_gray2));

                tvSalesVolume.setTextColor(getResources().getColor(R.color.black));
                vSalesVolume.setBackgroundColor(getResources().getColor(R.color.text_gray2));

                tvCredit.setTextColor(getResources().getColor(R.color.black));
                vCredit.setBackgroundColor(getResources().getColor(R.color.text_gray2));

                tvFiltrate.setTextColor(getResources().getColor(R.color.black));
                vFiltrate.setBackgroundColor(getResources().getColor(R.color.text_gray2));
                // Starting an ordering resets paging, so the reply replaces the held list instead
                // of extending it.
                page = 1;
                presenter.getAllData(id, pageSize, page);
            }
        });
        llPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentItem = 1;

                tvAll.setTextColor(getResources().getColor(R.color.black));
                vAll.setBackgroundColor(getResources().getColor(R.color.text_gray2));

                tvPrice.setTextColor(getResources().getColor(R.color.liji_material_red_500));
                vPrice.setBackgroundColor(getResources().getColor(R.color.liji_material_red_500));

                tvSalesVolume.setTextColor(getResources().getColor(R.color.black));
                vSalesVolume.setBackgroundColor(getResources().getColor(R.color.text_gray2));

                tvCredit.setTextColor(getResources().getColor(R.color.black));
                vCredit.setBackgroundColor(getResources().getColor(R.color.text_gray2));

                tvFiltrate.setTextColor(getResources().getColor(R.color.black));
                vFiltrate.setBackgroundColor(getResources().getColor(R.color.text_gray2));

                // This tab restyles, flips the sort arrows once they are shown, and reloads the
                // price data from page 1.
                if (price) {//显示有底部箭头的时候才做处理
                    // Trace: the first click finds price false, so the arrows stay as they are;
                    // the second, with genre 1, shows top2 and botton1 and sets genre 2; the third
                    // restores top1 and botton2 and genre 1.
                    if (genre == 1) {
                        ivTriangleTop.setImageResource(R.drawable.triangle_top2);
                        ivTriangleBotton.setImageResource(R.drawable.triangle_botton1);
                        genre = 2;
                    } else {
                        ivTriangleTop.setImageResource(R.drawable.triangle_top1);
                        ivTriangleBotton.setImageResource(R.drawable.triangle_botton2);
                        genre = 1;
                    }

                }
                // Set after the check, so flipping begins only from the second price click, unless
                // the filter tab has cleared it in between.
                price = true;
                page = 1;
                presenter.getDataByPrice(id, pageSize, page);


            }
        });
        tvSalesVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentItem = 2;
                tvAll.setTextColor(getResources().getColor(R.color.black));
                vAll.setBackgroundColor(getResources().getColor(R.color.text_gray2));

                tvPrice.setTextColor(getResources().getColor(R.color.black));
                vPrice.setBackgroundColor(getResources().getColor(R.color.text_gray2));

                tvSalesVolume.setTextColor(getResources().getColor(R.color.liji_material_red_500));
                vSalesVolume.setBackgroundColor(getResources().getColor(R.color.liji_material_red_500));

                tvCredit.setTextColor(getResources().getColor(R.color.black));
                vCredit.setBackgroundColor(getResources().getColor(R.color.text_gray2));

                tvFiltrate.setTextColor(getResources().getColor(R.color.black));
                vFiltrate.setBackgroundColor(getResources().getColor(R.color.text_gray2));

                page = 1;
                presenter.getDataBySale(id, pageSize, page);


            }
        });
        tvCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentItem = 3;

                tvAll.setTextColor(getResources().getColor(R.color.black));
                vAll.setBackgroundColor(getResources().getColor(R.color.text_gray2));

                tvPrice.setTextColor(getResources().getColor(R.color.black));
                vPrice.setBackgroundColor(getResources().getColor(R.color.text_gray2));

                tvSalesVolume.setTextColor(getResources().getColor(R.color.black));
                vSalesVolume.setBackgroundColor(getResources().getColor(R.color.text_gray2));

                tvCredit.setTextColor(getResources().getColor(R.color.liji_material_red_500));
                vCredit.setBackgroundColor(getResources().getColor(R.color.liji_material_red_500));

                tvFiltrate.setTextColor(getResources().getColor(R.color.black));
                vFiltrate.setBackgroundColor(getResources().getColor(R.color.text_gray2));

                page = 1;
                presenter.getDataByCredited(id, pageSize, page);


            }
        });
        tvFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentItem = 4;

                tvAll.setTextColor(getResources().getColor(R.color.black));
                vAll.setBackgroundColor(getResources().getColor(R.color.text_gray2));

                tvPrice.setTextColor(getResources().getColor(R.color.black));
                vPrice.setBackgroundColor(getResources().getColor(R.color.text_gray2));

                tvSalesVolume.setTextColor(getResources().getColor(R.color.black));
                vSalesVolume.setBackgroundColor(getResources().getColor(R.color.text_gray2));

                tvCredit.setTextColor(getResources().getColor(R.color.black));
                vCredit.setBackgroundColor(getResources().getColor(R.color.text_gray2));

                tvFiltrate.setTextColor(getResources().getColor(R.color.liji_material_red_500));
                vFiltrate.setBackgroundColor(getResources().getColor(R.color.liji_material_red_500));
                // Cleared so the next price-tab click leaves the arrow images and genre as they
                // are.
                price = false;
                // No request is made, so the list keeps the previous tab's data while currentItem
                // is 4.
                showToast("暂无筛选条件");


            }
        });
    }

    @Override
    public void loadConditionsList() {

    }

    @Override
    public void loadAllDataSuccess(List<ProductListBean> listBean, int step) {

        // getData true marks success; the posted list is the whole accumulated data, not only the
        // new page.
        GoodsDataevent data = new GoodsDataevent();
        data.setGetData(true);
        // step 1 makes the returned list the held one; any other step appends to it. For example,
        // 10 items held plus a reply of 10 with step 2 posts a 20-item list.
        if (step == 1){
            allData.clear();
            allData = listBean;
        } else {
            allData.addAll(listBean);
        }
        data.setListBeans(allData);
        // The event carries the same list object that allData now refers to.
        EventBus.getDefault().post(data);

    }

    @Override
    public void loadDataBySale(List<ProductListBean> listBean, int step) {
        GoodsDataevent data = new GoodsDataevent();
        data.setGetData(true);
        if (step == 1){
            allData.clear();
            allData = listBean;
        } else {
            allData.addAll(listBean);
        }
        data.setListBeans(allData);
        EventBus.getDefault().post(data);

    }

    @Override
    public void loadDataByCreditSuccess(List<ProductListBean> listBeans, int step) {
        GoodsDataevent data = new GoodsDataevent();
        data.setGetData(true);
        if (step == 1){
            allData.clear();
            allData = listBeans;
        } else {
            allData.addAll(listBeans);
        }
        data.setListBeans(allData);
        EventBus.getDefault().post(data);

    }

    @Override
    public void loadDataByPriceSuccess(List<ProductListBean> listBeans, int step) {
        GoodsDataevent data = new GoodsDataevent();
        data.setGetData(true);
        if (step == 1){
            allData.clear();
            allData = listBeans;
        } else {
            allData.addAll(listBeans);
        }
        data.setListBeans(allData);
        EventBus.getDefault().post(data);
    }

    @Override
    public void showErrorWithStatus(String error) {
        // Rolls back the page that the failed load-more asked for, so the next load-more asks for
        // it again: a failure at page 3 leaves page 2, and the retry requests 3. Page 1 is never
        // lowered.
        if (page > 1) {
            page--;
        }
        showToast(error);
        // Subscribers still get an event, flagged false and carrying the unchanged accumulated
        // list.
        GoodsDataevent data = new GoodsDataevent();
        data.setGetData(false);
        data.setListBeans(allData);
        EventBus.getDefault().post(data);
    }


    /*  EventBus  消息更新   */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(GoodUpdateEvent event) {
        // Delivered on the main thread. Step 0 restarts at page 1 and step 1 requests the next
        // page; type selects the ordering with the same codes 0 to 3 that currentItem uses. Any
        // other step does nothing.
        switch (event.getStep()) {
            case 0:
                page = 1;
                switch (event.getType()) {
                    case 0:
                        presenter.getAllData(id, pageSize, page);
                        break;
                    case 1:
                        presenter.getDataByPrice(id, pageSize, page);
                        break;
                    case 2:
                        presenter.getDataBySale(id, pageSize, page);
                        break;
                    case 3:
                        presenter.getDataByCredited(id, pageSize, page);
                        break;
                }


                break;
            case 1:
                // A type outside 0 to 3 sends no request but still leaves page raised.
                page++;

                switch (event.getType()) {
                    case 0:
                        presenter.getAllData(id, pageSize, page);
                        break;
                    case 1:
                        presenter.getDataByPrice(id, pageSize, page);
                        break;
                    case 2:
                        presenter.getDataBySale(id, pageSize, page);
                        break;
                    case 3:
                        presenter.getDataByCredited(id, pageSize, page);
                        break;
                }

                break;

        }
    }


    /**
     * Shows a one-level picker whose chosen index goes straight to showFragment: index 0 shows the
     * grid and index 1 the linear fragment.
     */
    private void showPickShowMode() {
        List<String> list = new ArrayList<>();
        list.add("表格展示");
        list.add("列表展示");

        // options1 is the chosen index in list; option2 and options3 are not read, because only
        // one level is set.
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                showFragment(options1);
            }
        })
                .setContentTextSize(20)
                .setSubCalSize(18)
                .setTitleSize(22)
                .setTitleText("展示方式")
                .build();
        // The order of entries in list fixes which index means which display.
        pvNoLinkOptions.setPicker(list);
        pvNoLinkOptions.show();
    }
}
