/*
 * A form for publishing a call for bids, covering product details, contact data, a region chosen
 * in a province/city/district picker, and start and end dates. onEvent does all the wiring: it
 * closes the screen on back and builds the city picker. It copies each picker selection into the
 * three region fields and their labels, fills both date labels with today's date, and records in
 * currentDateIndex which date row was tapped last. The region fields are shared between the picker
 * listener and any later reader, and the picker must exist before the address row can open it.
 */
package com.mitario.mechanicalmall.view.call_for_bids;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.utils.CityPickerUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SendCallForBidsActivity extends BaseActivity implements Contract.SendCallForBidsContract.View {

    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.rl_content)
    RecyclerView rlContent;
    @BindView(R.id.bt_filtrate)
    Button btFiltrate;
    @BindView(R.id.tv_public)
    TextView tvPublic;
    @BindView(R.id.rb_type)
    RadioButton rbType;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.ll_public)
    LinearLayout llPublic;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.ll_product_name)
    LinearLayout llProductName;
    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.et_brand)
    EditText etBrand;
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.ll_specification)
    LinearLayout llSpecification;
    @BindView(R.id.et_specification)
    EditText etSpecification;
    @BindView(R.id.et_place_origin)
    EditText etPlaceOrigin;
    @BindView(R.id.et_quantity)
    EditText etQuantity;
    @BindView(R.id.bt_files_upload)
    Button btFilesUpload;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.et_budget)
    EditText etBudget;
    @BindView(R.id.et_item_number)
    EditText etItemNumber;
    @BindView(R.id.bt_send)
    Button btSend;
    @BindView(R.id.bt_payment)
    Button btPayment;

    private SimpleDateFormat simpleDateFormat;
    private CityPicker cityPicker;
    private TimePickerView timePickerView;

    /**
     * Default region names, used until the picker reports a selection; only onSelected replaces
     * these three values.
     */
    private String province = "河南省";
    private String city = "郑州市";
    private String district = "金水区";
    // Which date field (START_TIME or END_TIME) was tapped last
    private int currentDateIndex ;

    /**
     * Both constants are nonzero, so the default 0 in currentDateIndex means neither date row has
     * been tapped yet.
     */
    private static final int START_TIME = 1;
    private static final int END_TIME = 2;

    @Override
    public void initView() {

    }

    @Override
    public void onEvent() {
        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }
        });

        // The picker is created and given its listener before llSelectAddress gets its click
        // handler, so a tap on the address row always finds a configured picker.
        cityPicker = CityPickerUtil.getCityPicker(this);
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                    // Reads indices 0 to 2 as province, city and district, so the selection must
                    // carry at least three values or this throws.
                    province = citySelected[0];
                    city = citySelected[1];
                    district = citySelected[2];


                // The labels are refreshed from the values just stored, so the shown region always
                // matches the stored one after a selection.
                tvProvince.setText(province);
                tvCity.setText(city);
                tvDistrict.setText(district);
            }

            // Cancelling changes nothing, so the previous selection, or the defaults, stays in
            // effect.
            @Override
            public void onCancel() {

            }
        });

        llSelectAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityPicker.show();
            }
        });

        // The pattern gives a four-digit year, then a two-digit month and day, joined by hyphens.
        // The formatter uses the device's default time zone, so "today" is the local date.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Both labels start at the same current date, so the end date equals the start date until
        // one of them is changed.
        tvStartTime.setText(simpleDateFormat.format(new Date()));
        tvEndTime.setText(simpleDateFormat.format(new Date()));


        llStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only records which row was tapped; neither the label nor any stored date changes
                // here.
                currentDateIndex = START_TIME;
                
            }
        });

        llEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overwrites any earlier START_TIME value, so currentDateIndex always reflects the
                // last row tapped.
                currentDateIndex = END_TIME;
            }
        });
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_call_for_bids;
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }
}
