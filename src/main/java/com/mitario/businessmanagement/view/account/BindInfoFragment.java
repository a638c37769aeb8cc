/*
 * Collects a merchant's store details and pays a fee through Alipay. On start the presenter
 * fetches a price table that listSuccess(Map) stores. Three option pickers fill the category text
 * views, and the merchant-type and business-mode pickers also save the chosen index as a string.
 * The submit button runs the presenter's verify on the form and, if it passes, sends the store
 * name and saved indexes to finish. The presenter answers with an order string that leads to a
 * permission check, payment on a worker thread, and a Handler that opens the merchant home on
 * success.
 */
package com.mitario.businessmanagement.view.account;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.mitario.businessmanagement.model.account.BIndInfoModel;
import com.mitario.businessmanagement.presenter.account.BIndInfoPresenter;
import com.mitario.businessmanagement.view.MerchanHomeActivity;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 填写绑定的商户信息
 */
public class BindInfoFragment extends BaseFragment<BIndInfoModel, BIndInfoPresenter> implements Contract.BindInfo.View {
    /**
     * Request code tagging the phone-state and storage permission request, so
     * onRequestPermissionsResult can pick out its own answer.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1002;
    /**
     * Price table from the presenter, keyed by merchant-type index as a string ("0", "1", "2"). It
     * starts empty, so a price lookup made before the list arrives yields null.
     */
    Map<String, String> map = new HashMap<>();
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.btn_1)
    Button btn1;
    /**
     * Index of the chosen merchant type as a string, sent as businessmodel. It stays empty until a
     * choice is made in the second picker.
     */
    private String businessmodel = "";
    /**
     * Index of the chosen business mode as a string, sent as storePlate. It stays empty until the
     * third picker is used.
     */
    private String storePlate = "";
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                Map<String, String> map = (Map<String, String>) msg.obj;
                Log.d("yds", "这个是结果：" + map.toString());
                // Only a resultStatus equal to "9000" counts as success; requireNonNull throws if
                // the result has no such key.
                if (Objects.requireNonNull(map.get("resultStatus")).equals("9000")) {
                    showToast("支付成功");
                    //跳转到商户中心
                    Intent intent = new Intent(getContext(), MerchanHomeActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                    // Stores 0 under the whichApp preference key after the merchant home has been
                    // opened.
                    SPUtils.getInstance().put("whichApp", 0);
                } else {
                    showToast("支付失败，请稍后重试");
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_info;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Asks the presenter for the price table, which comes back through listSuccess(Map).
        presenter.get();
        Log.d("yds", "zhixing");
    }

    @Override
    protected void onEvent() {
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPickView();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPickView2();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPickView3();
            }
        });
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the store name and the three picker texts; nothing is sent unless the
                // presenter accepts them.
                boolean verify = presenter.verify(edit.getText().toString(), tv1.getText().toString(), tv2.getText().toString(), tv3.getText().toString());
                if (verify) {
                    Map<String, String> params = new HashMap<>();
                    // The stored token is sent as the user id.
                    params.put("userId", SPUtils.getInstance().getString("token"));
                    params.put("storeName", edit.getText().toString());
                    params.put("businessmodel", businessmodel);
                    params.put("storePlate", storePlate);
                    presenter.finish(params);
                }
            }
        });

    }

    @Override
    public void showErrorWithStatus(String msg) {
        showToast(msg);
    }

    @Override
    public void listSuccess(Map<String, String> map) {
        // Replaces the empty default, so later merchant-type choices show real prices.
        this.map = map;
        Log.d("yds", this.map.toString() + "=----");
        Log.d("yds", this.map.get("0") + "--0");
    }

    @Override
    public void listSuccess(String s) {
        showToast(s);
        // The string is the order info handed to Alipay once both permissions are held.
        requestPermission(s);
    }

    /**
     * 产品类别
     */
    private void getPickView() {

        final String[] data = {"主机", "附件", "服务", "其他"};
        // This listener writes only the chosen label; the product category is not kept in a field.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv1.setText(data[options1]);
            }
        })
                .setTitleText("请选择产品类别")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setSelectOptions(0)//设置选择的值
                .setContentTextSize(24)//滚轮文字大小
                .build();

        pvOptions.setPicker(Arrays.asList(data));//一级选择器
        pvOptions.show();
    }

    /**
     * 商户类别
     */
    private void getPickView2() {

        final String[] data = {"工之宝旗舰店", "工之宝进阶店", "工之宝经营店"};
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv2.setText(data[options1]);
                // The price key is the picked position, e.g. choosing the second entry (index 1)
                // shows map.get("1").
                tv4.setText("付款金额：" + map.get(options1 + ""));
                businessmodel = options1 + "";
            }
        })
                .setTitleText("请选择商户类别")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setSelectOptions(0)//设置选择的值
                .setContentTextSize(24)//滚轮文字大小
                .build();

        pvOptions.setPicker(Arrays.asList(data));//一级选择器
        pvOptions.show();
    }

    /**
     * 经营模式
     */
    private void getPickView3() {

        final String[] data = {"国内生产", "国外生产"};
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv3.setText(data[options1]);
                storePlate = options1 + "";
            }
        })
                .setTitleText("请选择经营模式")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setSelectOptions(0)//设置选择的值
                .setContentTextSize(24)//滚轮文字大小
                .build();

        pvOptions.setPicker(Arrays.asList(data));//一级选择器
        pvOptions.show();
    }

    /**
     * 支付宝支付业务
     */
    private void setRbAliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 waits until the payment ends, so it runs on its own thread and the result
                // map is handed to mHandler with what = 1.
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * With both permissions already granted, payment starts at once; otherwise the system prompt
     * is shown and the outcome arrives in onRequestPermissionsResult.
     */
    private void requestPermission(String orderInfo) {
        //判断是否具有权限
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            showToast(getString(R.string.permission_already_granted));
            setRbAliPay(orderInfo);
            return;
        }
        //请求权限
        requestPermissions(
                new String[]{
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // An empty result array counts as a rejection.
            if (grantResults.length == 0) {
                showToast(getString(R.string.permission_rejected));
                return;
            }
            //判断是否有权限拒绝
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    showToast(getString(R.string.permission_rejected));
                    return;
                }
            }
            //请求回调成功
            showToast(getString(R.string.permission_granted));

        }
    }
}
