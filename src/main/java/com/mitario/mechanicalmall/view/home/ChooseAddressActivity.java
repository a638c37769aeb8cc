/*
 * Lets the user pick a city from a list and returns it to the caller. initView shows an empty list
 * and asks the presenter for cities. initCityListSuccess fills the list, records the positions the
 * side index jumps to, and puts the current location into the first row. resetLocation starts a
 * location lookup, and its result, through onLocationChanged, rewrites that first row.
 * chooseAddress sends the picked city back as the "city" extra with RESULT_OK.
 */
package com.mitario.mechanicalmall.view.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.AddressListAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.Address;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.IndexView;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.home.ChooseAddressModel;
import com.mitario.mechanicalmall.presenter.home.ChooseAddressPresenter;
import com.mitario.mechanicalmall.utils.LocationUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseAddressActivity extends BaseActivity<ChooseAddressModel, ChooseAddressPresenter>
        implements Contract.ChooseAddressContract.View
        , AddressListAdapter.AddressListListener
        , AMapLocationListener
{

    @BindView(R.id.action_bar)
    MyActionBarView actionBar;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.iv_index_view)
    IndexView indexView;

    private LocationUtil locationUtil;
    private AddressListAdapter addressListAdapter;
    private LinearLayoutManager linearLayoutManager;
    private List<Address> addresses;
    /**
     * Holds the list positions, boxed as Integer, of every row whose type is not 2, in list order.
     * The item number from the index view selects one of these positions.
     */
    private List<Object> index = new ArrayList<>();
    /**
     * Shown in the first row until an intent extra or a location result replaces it.
     */
    private String currentLocation = "中国";

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            currentLocation = intent.getStringExtra("location");
        }
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(linearLayoutManager);
        // This list is handed to the adapter. Later code only clears and refills it in place, then
        // notifies the adapter.
        addresses = new ArrayList<>();
        addressListAdapter = new AddressListAdapter(this, addresses);
        addressListAdapter.setListener(this);
        rvContent.setAdapter(addressListAdapter);
        presenter.initCityList();
    }

    @Override
    public void onEvent() {
        actionBar.setListener(new MyActionBarView.SimpleActionBarListener(){
            @Override
            public void backMenuClickCallback() {
                finish();
            }
        });
        indexView.setListener(indexItem -> {
            // The tapped index item is used as a position in index. For example, item 2 scrolls to
            // the third row whose type is not 2.
            int position = (int)index.get(indexItem);
            if(position != -1) {
                // The following call with offset 0 puts the row flush at the top of the list,
                // instead of just bringing it into view.
                rvContent.scrollToPosition(position);
                ((LinearLayoutManager)rvContent.getLayoutManager()).scrollToPositionWithOffset(position,0);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_address;
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void initCityListError() {
    }

    @Override
    public void initCityListSuccess(List<Address> cityList) {
        index.clear();
        // Example: row types [1, 2, 2, 1, 2] give index [0, 3].
        for(int i = 0; i < cityList.size(); i ++) {
            if (cityList.get(i).getType() != 2) {
                index.add(i);
            }
        }
        addresses.clear();
        // Row 0 is overwritten with the current location name, so the city list must not be empty.
        cityList.get(0).setAddressName(currentLocation);
        addresses.addAll(cityList);
        addressListAdapter.notifyDataSetChanged();
    }

    @Override
    public void resetLocation() {
        if(locationUtil == null) {
            locationUtil = new LocationUtil(this);
        }
        locationUtil.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 marks success, and only then is the city written into the first row. In
        // either case the adapter is told to refresh row 0.
        if (location.getErrorCode() == 0) {
            currentLocation = location.getCity();
            addresses.get(0).setAddressName(currentLocation);
            addressListAdapter.locationSuccess();
            addressListAdapter.notifyItemChanged(0);
        } else {
            addressListAdapter.locationSuccess();
            addressListAdapter.notifyItemChanged(0);
            Log.e("AmapError","location Error, ErrCode:"
                    + location.getErrorCode() + ", errInfo:"
                    + location.getErrorInfo());
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    public void chooseAddress(String city) {
        Intent intent = new Intent();
        intent.putExtra("city", city);
        // Finishing right after setting the result delivers it to the activity that started this
        // one for a result.
        setResult(RESULT_OK, intent);
        finish();
    }

}
