/*
 * Shows the base information tab of a goods detail screen and runs the attribute dialog that leads
 * to the cart or checkout. lazyFetchData asks the presenter for the detail, addresses, reviews and
 * hot goods, and the presenter answers through the View callbacks such as toGoodDetail, which
 * stores the lists that both dialogs read. Picks made in the attribute dialog go to the
 * GoogsDetailHelper and SubmitOrderHelper singletons. The running price is kept under the SPUtils
 * key "money" and shown through UpdateShopping events this fragment posts to itself. The dialogs
 * do nothing until toGoodDetail has run.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.CommercialSpecificationAdapter;
import com.mitario.mechanicalmall.adapter.GoodsDetailParAdapter;
import com.mitario.mechanicalmall.adapter.GoodsReviewAdapter;
import com.mitario.mechanicalmall.adapter.HomeGoodsListMoreAdapter;
import com.mitario.mechanicalmall.adapter.Specificationdapter;
import com.mitario.mechanicalmall.adapter.Specificationdefaultadapter;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.GoodDetailBean;
import com.mitario.mechanicalmall.bean.GoodSkuListBean;
import com.mitario.mechanicalmall.bean.HotProductBean;
import com.mitario.mechanicalmall.bean.PersonalCenterAddress;
import com.mitario.mechanicalmall.bean.PinLunBean;
import com.mitario.mechanicalmall.bean.SimpleShoppingCar;
import com.mitario.mechanicalmall.bean.SpecificationBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.CircleImageView;
import com.mitario.mechanicalmall.custom_view.ItemDivider;
import com.mitario.mechanicalmall.custom_view.MoreAndLessView;
import com.mitario.mechanicalmall.helper.GoogsDetailHelper;
import com.mitario.mechanicalmall.helper.SubmitOrderHelper;
import com.mitario.mechanicalmall.model.goods_detail.GoodsBaseInfoModel;
import com.mitario.mechanicalmall.presenter.goods_detail.GoodsBaseInfoPresenter;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;
import com.mitario.mechanicalmall.utils.LogOnToCheckUtil;
import com.mitario.mechanicalmall.view.entrance.LoginActivity;
import com.mitario.mechanicalmall.view.goods_detail.event.UpdateShopping;
import com.mitario.mechanicalmall.view.goods_detail.event.VideoEvent;
import com.mitario.mechanicalmall.view.home.event.SubmitEvent;
import com.mitario.mechanicalmall.view.my_info.AddressManageActivity;
import com.mitario.mechanicalmall.view.order_info.SubmitOrderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsBaseInfoFragment extends BaseFragment<GoodsBaseInfoModel, GoodsBaseInfoPresenter> implements Contract.GoodsBaseInfoContract.View, MoreAndLessView.CountListener, View.OnClickListener {
    /**
     * Request codes that onActivityResult uses to tell the login result from the address picker
     * result.
     */
    private static final int REQUEST_CODE_LOGIN = 1;
    private static final int MY_ADDRESS = 2;
    @BindView(R.id.civ_head_img)
    CircleImageView civHeadImg;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_user_level)
    TextView tvUserLevel;
    @BindView(R.id.rb_review_star)
    RatingBar rbReviewStar;
    @BindView(R.id.tv_review_content)
    TextView tvReviewContent;
    @BindView(R.id.tv_review_time)
    TextView tvReviewTime;
    @BindView(R.id.b_all_review)
    Button bAllReview;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_carriage_price)
    TextView tvGoodsCarriagePrice;
    @BindView(R.id.tv_goods_sales_num)
    TextView tvGoodsSalesNum;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.iv_tag_1)
    TextView ivTag1;
    @BindView(R.id.tv_pay_info)
    TextView tvPayInfo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_selected_attr)
    TextView tvSelectedAttr;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_attr)
    LinearLayout llAttr;
    @BindView(R.id.ll_par)
    LinearLayout llPar;
    @BindView(R.id.rl_content)
    RecyclerView rlContent;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.cl_review)
    ConstraintLayout clReview;
    @BindView(R.id.recycle_ask)
    RecyclerView recycleAsk;
    /**
     * Purchase quantity, starting at 1 to match the count of 1 that showAttrDialog writes to
     * SubmitOrderHelper. The count listener callbacks update it.
     */
    public int currentValue = 1;
    private List<Fragment> goodsShowFragments;
    private GoodDetailBean goodDetailBean;
    /**
     * The SKU list. Its positions line up with defaultSpe and the first dialog's items, and index
     * 0 supplies the default price and stock.
     */
    private List<GoodSkuListBean> goodSkuListBean;
    private List<SpecificationBean> specificationBeans;
    private Map<String, String> goodsPar;
    private Dialog attrDialog;
    private Dialog parDialog;
    /**
     * Both prices are summed once, when the attribute dialog is first built, and they only feed
     * the price range text.
     */
    private int oldPrice = 0;
    private int allPrice = 0;
    /**
     * Read from GoogsDetailHelper in initView, so that singleton must be filled before this
     * fragment's views are created.
     */
    private String goodNumber;
    private String shopId;
    private boolean collect = false;

    private ViewHolderList viewHolderList;
    private CommercialSpecificationAdapter commercialSpecificationAdapter;

    @Override
    protected void onEvent() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_base_info;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void initView(Bundle bundle) {
        // These lists and the map are created here because toGoodDetail adds to defaultSpe and
        // chooseSpe rather than replacing them.
        goodNumber = GoogsDetailHelper.getInstance().getGoodNumber();
        shopId = GoogsDetailHelper.getInstance().getShopId();
        // collect starts as false, so the outline icon shows until addCollec toggles it.
        ivCollect.setImageResource(collect ? R.drawable.collect2 : R.drawable.collect);
        goodsShowFragments = new ArrayList<>();
        ivCollect.setOnClickListener(this);
        llAddress.setOnClickListener(this);
        llAttr.setOnClickListener(this);
        llPar.setOnClickListener(this);
        bAllReview.setOnClickListener(this);
        defaultSpe = new ArrayList<>();
        chooseSpe = new ArrayList<>();
        goodsPar = new HashMap<>();
        // Hot goods from storeHotGoods fill this two-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rlContent.setLayoutManager(gridLayoutManager);
        rlContent.addItemDecoration(new ItemDivider().setDividerWith(5)
                .setDividerColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.background_gray2)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration runs only between onStart and onStop, so UpdateShopping events posted while
        // the fragment is stopped are not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void lazyFetchData() {
        // Logged-in users send their token with the detail request and also load address page 1
        // with a size of 10. A guest sends an empty token and loads no addresses. Reviews and hot
        // goods load in either case.
        showLoadingDialog();
        if (MechanicalApp.isLogin) {
            presenter.toGoodDetail(goodNumber, SPUtils.getInstance().getString("token"));
            presenter.getAllAddress(SPUtils.getInstance().getString("token"), "1", "10");
        } else {
            presenter.toGoodDetail(goodNumber, "");
        }
        presenter.getPinJia(goodNumber);
        Log.d("yds", "我的shopid=" + shopId + "---我的商品king" + GoogsDetailHelper.getInstance().getGoodking());
        presenter.storeHotGoods(GoogsDetailHelper.getInstance().getGoodking());
    }

    @Override
    public void showErrorWithStatus(String msg) {
        showToast(msg);
    }

    List<String> defaultSpe;
    List<String> chooseSpe;

    /**
     * Builds the bottom dialog once, on the first call after the detail has loaded, and later
     * calls only show it again. Building fills both option grids, shows a price range and stock
     * for the first SKU, and writes order defaults to SubmitOrderHelper. It also wires the item,
     * option, close, cart and buy handlers.
     */
    @SuppressLint("SetTextI18n")
    public void showAttrDialog() {
        // Returns without showing anything until toGoodDetail has stored both lists.
        if (goodSkuListBean == null || specificationBeans == null) {
            return;
        }
        if (attrDialog == null) {
            attrDialog = new Dialog(Objects.requireNonNull(getContext()), R.style.BottomDialog);
            attrDialog.setCanceledOnTouchOutside(true);
            attrDialog.setCancelable(true);
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_attr, null);
            viewHolderList = new ViewHolderList(view);
            viewHolderList.malvAddLess.setCountListener(this);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);

            viewHolderList.recyclerView3.setLayoutManager(gridLayoutManager);
            viewHolderList.recyclerView4.setLayoutManager(new GridLayoutManager(getContext(), 2));
            viewHolderList.recyclerView3.addItemDecoration(new ItemDivider().setDividerColor(0).setDividerWith(15));
            viewHolderList.recyclerView4.addItemDecoration(new ItemDivider().setDividerColor(0).setDividerWith(15));

            // INVISIBLE keeps the empty options area's space in the layout.
            if (specificationBeans.size() == 0) {
                viewHolderList.choosetitle.setVisibility(View.INVISIBLE);
                viewHolderList.recyclerView4.setVisibility(View.INVISIBLE);
            }
            // goodSkuListBean must have at least one entry, because index 0 sets the counter's
            // limit and the default price and stock.
            viewHolderList.malvAddLess.setCount(goodSkuListBean.get(0).getGoodKucun());
            final Specificationdefaultadapter specificationdefaultadapter = new Specificationdefaultadapter(defaultSpe, getContext(), -1);
            final Specificationdapter specificationdapter = new Specificationdapter(specificationBeans);


            viewHolderList.recyclerView3.setAdapter(specificationdefaultadapter);
            viewHolderList.recyclerView4.setAdapter(specificationdapter);
            // Adds up the prices of every SKU and then every non-empty option price. For example,
            // SKUs at 100 and 150 with options "20" and "" give oldPrice 250, allPrice 270 and the
            // text ￥250~￥270.
            for (int i = 0; i < goodSkuListBean.size(); i++) {
                oldPrice += goodSkuListBean.get(i).getGoodPrice();
            }

            int choisePrice = 0;
            for (int i = 0; i < specificationBeans.size(); i++) {
                choisePrice += TextUtils.isEmpty(specificationBeans.get(i).getPrice())?0:Integer.parseInt(specificationBeans.get(i).getPrice());
            }
            allPrice = choisePrice + oldPrice;

            viewHolderList.textView29.setText("￥" + oldPrice + "~￥" + allPrice);
            viewHolderList.textView31.setText("库存" + returnKuCun(0) + "件");
            // The defaults follow the first SKU, a count of 1 and no options until the user picks otherwise.
            SubmitOrderHelper.getInstance().setPrice(returnDefaultPrice(0));
            SubmitOrderHelper.getInstance().setGoodName(goodDetailBean.getGoodTitle());
            SubmitOrderHelper.getInstance().setGoodsImg(goodDetailBean.getGoodBrowsemaps());
            SubmitOrderHelper.getInstance().setStoreName(goodDetailBean.getShopId().getStoreName());
            SubmitOrderHelper.getInstance().setStoreNum(goodDetailBean.getShopId().getStoreNumber());
            SubmitOrderHelper.getInstance().setExpress(goodDetailBean.getGoodExpress());
            SubmitOrderHelper.getInstance().setGoodsNum(goodDetailBean.getGoodNumber());
            SubmitOrderHelper.getInstance().setCount(1);
            SubmitOrderHelper.getInstance().setIds("");
            SubmitOrderHelper.getInstance().setXp_price(0);
            // "money" starts at the first SKU's price, cast to int, so 99.9 is stored as 99. The
            // handlers below change it from there.
            SPUtils.getInstance().put("money", (int) returnDefaultPrice(0));
            ImgLoadUtils.getInstance().LoadByPicasso(getContext(), viewHolderList.ivContent,
                    goodDetailBean.getGoodBrowsemaps());
            // When an SKU is picked, the surcharge from checked options is kept as money minus the
            // old SKU price and added onto the new price. With money 120 and an old price of 100
            // the surcharge is 20, so picking a 150 SKU stores 170. The type 2 event then
            // refreshes the labels.
            specificationdefaultadapter.setOnItemClick(new Specificationdefaultadapter.onItemClickListener() {
                @Override
                public void onItemClickListerer(int pos) {
                    specificationdefaultadapter.setPos(pos);
                    specificationdefaultadapter.notifyDataSetChanged();
                    GoogsDetailHelper.getInstance().setSpecification(defaultSpe.get(pos));
                    GoogsDetailHelper.getInstance().setSkuid(goodSkuListBean.get(pos).getId());
                    SubmitOrderHelper.getInstance().setGoodSpe(defaultSpe.get(pos));
                    SubmitOrderHelper.getInstance().setKucun(goodSkuListBean.get(pos).getGoodKucun());
                    // The surcharge must be read before setPrice replaces the old SKU price.
                    int extras = SPUtils.getInstance().getInt("money", 0) - (int) SubmitOrderHelper.getInstance().getPrice();
                    SubmitOrderHelper.getInstance().setPrice(goodSkuListBean.get(pos).getGoodPrice());

                    UpdateShopping updateShopping = new UpdateShopping();
                    // This handler does nothing for type 1. Type 2 updates the selected model
                    // label and the price text after "money" has been written.
                    updateShopping.setType(1);
                    SPUtils.getInstance().put("currentPrice", (int) goodSkuListBean.get(pos).getGoodPrice());
                    EventBus.getDefault().post(updateShopping);
                    UpdateShopping updateShopping1 = new UpdateShopping();
                    updateShopping1.setType(2);
                    SPUtils.getInstance().put("money", (int) goodSkuListBean.get(pos).getGoodPrice() + extras);
                    EventBus.getDefault().post(updateShopping1);
                }
            });
            specificationdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                }
            });
            // One slot per option holds its id while the option is checked and "" once it is
            // unchecked. Slots that are never touched stay null, and isEmpty skips those too.
            final String[] ids = new String[specificationBeans.size()];
            // Checking an option adds its price to "money" and unchecking takes it off. The
            // checked ids are then rebuilt into one string. For example, slots a, "", c give
            // ",a,c". That string goes to both helpers, and xp_price is set to money minus the SKU
            // price, which is the options' total.
            specificationdapter.setCheckListener(new Specificationdapter.CheckListener() {
                @Override
                public void onChecked(int position, boolean checked) {
                    StringBuilder stringBuilder = new StringBuilder();
                    int price = SPUtils.getInstance().getInt("money", 0);
                    if (checked) {
                        ids[position] = specificationBeans.get(position).getId();
                        int num = TextUtils.isEmpty(specificationBeans.get(position).getPrice()) ? 0 : Integer.valueOf(specificationBeans.get(position).getPrice());
                        price += num;
                        SPUtils.getInstance().put("money", price);
                    } else {
                        ids[position] = "";
                        int num = TextUtils.isEmpty(specificationBeans.get(position).getPrice()) ? 0 : Integer.valueOf(specificationBeans.get(position).getPrice());
                        // the stored total never drops below zero
                        if (price - num >= 0) {
                            price -= num;
                        }
                        SPUtils.getInstance().put("money", price);
                    }
                    for (String id : ids) {
                        if (!TextUtils.isEmpty(id)) {
                            stringBuilder.append(",");
                            stringBuilder.append(id);
                        }
                    }
                    GoogsDetailHelper.getInstance().setIds(stringBuilder.toString());
                    SubmitOrderHelper.getInstance().setXp_price(SPUtils.getInstance().getInt("money") - (int) SubmitOrderHelper.getInstance().getPrice());
                    SubmitOrderHelper.getInstance().setIds(stringBuilder.toString());
                    UpdateShopping update = new UpdateShopping();
                    update.setType(0);
                    EventBus.getDefault().post(update);
                }
            });
            viewHolderList.imageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only hides the dialog, so the picks and the "money" total stay for the next
                    // time it is shown.
                    attrDialog.dismiss();
                }
            });

            viewHolderList.button4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // verify returns a code. 0 adds the chosen SKU, quantity and option ids to the
                    // cart. 1 asks for login and opens LoginActivity for REQUEST_CODE_LOGIN. 2, 3
                    // and 4 ask for a specification, a quantity and a shipping address. Other
                    // codes do nothing.
                    switch (presenter.verify()) {
                        case 0:
                            presenter.AddToShopCart(GoogsDetailHelper.getInstance().getSkuid(),
                                    GoogsDetailHelper.getInstance().getGoodNumber(),
                                    GoogsDetailHelper.getInstance().getShopNumber(),
                                    String.valueOf(GoogsDetailHelper.getInstance().getCurrentValue()),
                                    GoogsDetailHelper.getInstance().getIds(), SPUtils.getInstance().getString("phone"));
                            break;
                        case 1:
                            showToast("请先登录");
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_LOGIN);
                            break;
                        case 2:
                            showToast("请选择产品规格！");
                            break;
                        case 3:
                            showToast("请设置购买数量！");
                            break;
                        case 4:
                            showToast("请选择收货地址！");
                            break;
                        default:
                            break;
                    }

                }
            });
            viewHolderList.button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Runs the same verify codes as the cart button, but code 0 submits the order
                    // built in SubmitOrderHelper.
                    switch (presenter.verify()) {
                        case 0:
                            presenter.toSubmit(SubmitOrderHelper.getInstance());
                            break;
                        case 1:
                            showToast("请先登录");
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_LOGIN);
                            break;
                        case 2:
                            showToast("请选择产品规格！");
                            break;
                        case 3:
                            showToast("请设置购买数量！");
                            break;
                        case 4:
                            showToast("请选择收货地址！");
                            break;
                        default:
                            break;
                    }

                }
            });

            attrDialog.setContentView(view);
            // The params are read after setContentView, which gives the inflated view its layout
            // params. Because the view was inflated with a null parent, they are absent before
            // that call.
            final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth();
            attrDialog.getWindow().setGravity(Gravity.BOTTOM);
            attrDialog.getWindow().setWindowAnimations(R.style.loading_anim_bottom);
        }
        attrDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void uodateShopping(UpdateShopping updateShopping) {
        switch (updateShopping.getType()) {
            case 0:
                viewHolderList.textView29.setText("￥ " + SPUtils.getInstance().getInt("money", 0));
                break;
            case 1:
                break;
            case 2:
                tvSelectedAttr.setText("产品型号：" + GoogsDetailHelper.getInstance().getSpecification());
                viewHolderList.textView29.setText("￥ " + SPUtils.getInstance().getInt("money", 0));
                break;
            default:
                break;
        }

    }

    /**
     * No bounds check is done, so pos must be a valid SKU index.
     */
    private int returnKuCun(int pos) {
        return goodSkuListBean.get(pos).getGoodKucun();
    }

    private double returnDefaultPrice(int pos) {
        return goodSkuListBean.get(pos).getGoodPrice();
    }

    /**
     * Unlike the option loops above, this does not check for an empty price before parsing.
     */
    private int returnChoosePrice(int pos) {
        return Integer.parseInt(specificationBeans.get(pos).getPrice());
    }

    /**
     * Adding and typed-in changes update both helpers' quantity. OutOfValue and lessCallback
     * update only GoogsDetailHelper.
     */
    @Override
    public void addCallback(int currentValue) {
        this.currentValue = currentValue;
        GoogsDetailHelper.getInstance().setCurrentValue(currentValue);
        SubmitOrderHelper.getInstance().setCount(currentValue);
    }

    @Override
    public void OutOfValue(int currentValue, int count) {
        this.currentValue = currentValue;
        GoogsDetailHelper.getInstance().setCurrentValue(currentValue);
    }

    @Override
    public void lessCallback(int currentValue) {
        this.currentValue = currentValue;
        GoogsDetailHelper.getInstance().setCurrentValue(currentValue);
    }

    @Override
    public void ValueChangeCallback(int currentValue) {
        this.currentValue = currentValue;
        GoogsDetailHelper.getInstance().setCurrentValue(this.currentValue);
        SubmitOrderHelper.getInstance().setCount(currentValue);
    }

    @Override
    public void onClick(View view) {
        // Collect needs a passing login check and a known good id. The address row opens the
        // address manager with type 1 for a result, or goes to login if the user is logged out.
        switch (view.getId()) {
            case R.id.iv_collect:
                if (new LogOnToCheckUtil(getContext()).verify()) {
                    if (!StringUtils.isEmpty(GoogsDetailHelper.getInstance().getGoodId())) {
                        presenter.addCollec(SPUtils.getInstance().getString("token"), GoogsDetailHelper.getInstance().getGoodId());
                    }
                }
                break;
            case R.id.ll_address:
                if (MechanicalApp.isLogin) {
                    Intent intent = new Intent(getContext(), AddressManageActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, MY_ADDRESS);
                } else {
                    showToast("请先登录！");
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class), REQUEST_CODE_LOGIN);
                }
                break;
            case R.id.ll_attr:
                showAttrDialog();
                break;
            case R.id.ll_par:
                showParDialog();
                break;
            case R.id.b_all_review:
                // All reviews are on the detail screen's review tab.
                ((GoodsDetailActivity) getActivity()).vpContent.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    /**
     * Built once, so the parameter list shows the goodsPar map held when the dialog was first
     * opened.
     */
    private void showParDialog() {
        if (parDialog == null) {
            parDialog = new Dialog(getActivity(), R.style.BottomDialog);
            parDialog.setCancelable(true);
            parDialog.setCanceledOnTouchOutside(true);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_par, null);
            parDialog.setContentView(view);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Full display width at the bottom of the screen, with the height set to fit the
            // content.
            layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            parDialog.getWindow().setWindowAnimations(R.style.loading_anim_bottom);
            parDialog.getWindow().setGravity(Gravity.BOTTOM);
            ListView lvContent = parDialog.findViewById(R.id.lv_content);
            lvContent.setAdapter(new GoodsDetailParAdapter(getContext(), goodsPar));
        }
        parDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. A login result reloads addresses to fill the default
        // address. An address result shows the "site" extra text and stores the "id" extra.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_LOGIN:
                    presenter.getAllAddress(SPUtils.getInstance().getString("token"), "1", "10");
                    break;
                case MY_ADDRESS:
                    String selected = data.getStringExtra("site");
                    // The site is the address id, which the order screen looks the address up by.
                    GoogsDetailHelper.getInstance().setSite(data.getStringExtra("id"));
                    tvAddress.setText(selected);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void toGoodDetail(GoodDetailBean goodDetailBean, List<GoodSkuListBean> goodSkuListBean, List<SpecificationBean> specificationBeans, Map<String, String> goodsPar) {
        hideLoadingDialog();
        // Position i of defaultSpe names SKU i, which the SKU click handler depends on when it
        // reads both lists with the same pos.
        for (int i = 0; i < goodSkuListBean.size(); i++) {
            defaultSpe.add(goodSkuListBean.get(i).getGoodSkuName());
        }
        for (int i = 0; i < specificationBeans.size(); i++) {
            chooseSpe.add(specificationBeans.get(i).getName());
        }
        this.goodsPar = goodsPar;
        this.goodDetailBean = goodDetailBean;
        this.goodSkuListBean = goodSkuListBean;
        this.specificationBeans = specificationBeans;

        // "skid" is reset for each loaded good, and the shop number and good id go to
        // GoogsDetailHelper for the cart and collect calls.
        SPUtils.getInstance().put("goodid", goodDetailBean.getGoodNumber());
        SPUtils.getInstance().put("skid", "");
        GoogsDetailHelper.getInstance().setShopNumber(goodDetailBean.getShopId().getStoreNumber());
        GoogsDetailHelper.getInstance().setGoodId(goodDetailBean.getId());
        tvGoodsName.setText(goodDetailBean.getGoodTitle());
        // Reads the first SKU of the detail's own list, so that list must not be empty.
        tvGoodsPrice.setText("￥" + goodDetailBean.getJxGoodSkuList().get(0).getGoodPrice());
        tvGoodsCarriagePrice.setText("快递费：￥" + goodDetailBean.getGoodExpress());
        tvGoodsSalesNum.setText("月销:" + goodDetailBean.getOrderCount() + "份");
        // The pager shows a video page first only when the first description entry has a video,
        // then always the image page, so it has one or two pages.
        goodsShowFragments = new ArrayList<>();
        if (goodDetailBean.getJxGoodDescList() != null && !goodDetailBean.getJxGoodDescList().isEmpty()
                && !TextUtils.isEmpty(goodDetailBean.getJxGoodDescList().get(0).getGoodDescVideo())) {
            GoodVideoShowFragment goodVideoShowFragment = new GoodVideoShowFragment(goodDetailBean.getJxGoodDescList().get(0).getGoodDescVideo(),goodDetailBean.getGoodBrowsemaps());
            goodsShowFragments.add(goodVideoShowFragment);
        }
        GoodImgShowFragment goodImgShowFragment = new GoodImgShowFragment(goodDetailBean.getGoodShow());
        goodsShowFragments.add(goodImgShowFragment);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), goodsShowFragments);
        vpContent.setAdapter(fragmentAdapter);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void getAllAddress(List<PersonalCenterAddress> personalCenterAddressList) {
        // Takes the address whose remarks equal "0", and the last such entry wins if there are
        // several. If none match, the label and site stay unchanged. Slashes are stripped from the
        // joined address and place text.
        for (PersonalCenterAddress personalCenterAddress : personalCenterAddressList) {
            if (personalCenterAddress.getRemarks().equals("0")) {
                String site = (personalCenterAddress.getAddress() + personalCenterAddress.getPlace()).replace("/", "");
                tvAddress.setText(site);
                // Stores the address id as the site, as the MY_ADDRESS result does.
                GoogsDetailHelper.getInstance().setSite(personalCenterAddress.getId());
            }
        }
    }

    @Override
    public void storeHotGoods(List<HotProductBean> hotProductBeans) {
        HomeGoodsListMoreAdapter moreAdapter = new HomeGoodsListMoreAdapter(getContext(),hotProductBeans);
        rlContent.setAdapter(moreAdapter);
        // A tapped hot good opens a new detail activity with that item's good number, shop id and
        // category id as extras.
        moreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Log.d("yds", "点击了");
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("goodNumber",hotProductBeans.get(i).getGoodNumber());
                intent.putExtra("shopId",hotProductBeans.get(i).getShopId().getId());
                intent.putExtra("king",hotProductBeans.get(i).getGoodKing().getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the server message as a toast and closes the dialog. The dialog exists because only
     * its button starts this call.
     */
    @Override
    public void AddToShopCart(String s) {
        showErrorWithStatus(s);
        attrDialog.dismiss();
    }

    @Override
    public void addCollec(String s) {
        // Flips the local flag on each reply without reading s, and the icon and toast follow the
        // new state.
        collect = !collect;
        ivCollect.setImageResource(collect ? R.drawable.collect2 : R.drawable.collect);
        showToast(collect ? "收藏成功" : "取消收藏成功");
    }

    @Override
    public void updateBuyView(final List<PinLunBean> pinLunBeans) {
        // An empty list hides the section. Otherwise only the first two reviews are shown, or all
        // of them if there are fewer.
        if (pinLunBeans.size() == 0)
            recycleAsk.setVisibility(View.GONE);
        else {
            recycleAsk.setVisibility(View.VISIBLE);
            recycleAsk.setLayoutManager(new LinearLayoutManager(getContext()));
            List<PinLunBean> pinLunBeans1 = new ArrayList<>();
            if (pinLunBeans.size() >= 2) {
                pinLunBeans1.add(pinLunBeans.get(0));
                pinLunBeans1.add(pinLunBeans.get(1));
            } else {
                pinLunBeans1.addAll(pinLunBeans);
            }
            GoodsReviewAdapter adapter = new GoodsReviewAdapter(pinLunBeans1);
            recycleAsk.setAdapter(adapter);
        }
    }

    @Override
    public void toSubmitView(List<SimpleShoppingCar> list) {
        // The event is posted as sticky after the activity starts, so SubmitOrderActivity can
        // still receive it when it subscribes later.
        startActivity(new Intent(getActivity(), SubmitOrderActivity.class));
        attrDialog.dismiss();
        SubmitEvent event = new SubmitEvent();
        event.setList(list);
        event.setType(1);
        EventBus.getDefault().postSticky(event);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A VideoEvent is posted every time the tab is reported as not visible to the user.
        if (!isVisibleToUser) {
            VideoEvent videoEvent = new VideoEvent();
            EventBus.getDefault().post(videoEvent);
        }
    }

    /**
     * Serves the stored fragment list to the product pager by position.
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public FragmentAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

    /**
     * Holds the attribute dialog's views. The constructor binds them through ButterKnife, which
     * uses GoodsBaseInfoFragment$ViewHolderList_ViewBinding.
     */
    static class ViewHolderList extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_content)
        ImageView ivContent;
        @BindView(R.id.textView29)
        TextView textView29;
        @BindView(R.id.textView31)
        TextView textView31;
        @BindView(R.id.textView30)
        TextView textView30;
        @BindView(R.id.imageView2)
        ImageView imageView2;
        @BindView(R.id.textView32)
        TextView textView32;
        @BindView(R.id.malv_add_less)
        MoreAndLessView malvAddLess;
        @BindView(R.id.button3)
        Button button3;
        @BindView(R.id.button4)
        Button button4;
        @BindView(R.id.recyclerView3)
        RecyclerView recyclerView3;
        @BindView(R.id.choose_title)
        TextView choosetitle;
        @BindView(R.id.recyclerView4)
        RecyclerView recyclerView4;

        ViewHolderList(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
