/*
 * Shows the order total passed in the Intent and, when the pay button is tapped, asks the
 * presenter to pay for the stored order id. The presenter answers through paySuccess with an order
 * string, which setRbAliPay hands to the Alipay PayTask on a new thread. The result map comes back
 * to the UI thread through mHandler as message 1. A resultStatus of "9000" starts
 * MyOrderInfoActivity and closes this screen; any other status shows a failure toast. Phone-state
 * and storage permission requests and their results are handled separately, matched by
 * PERMISSIONS_REQUEST_CODE.
 */
package com.mitario.mechanicalmall.view.pay_related;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.pay_related.PaySelectModel;
import com.mitario.mechanicalmall.presenter.pay_related.PaySelectPresenter;
import com.mitario.mechanicalmall.view.order_info.MyOrderInfoActivity;

import java.util.Map;
import java.util.Objects;

//选择支付
public class PaySelectActivity extends BaseActivity<PaySelectModel, PaySelectPresenter> implements Contract.PaySelectContract.View {

    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_discounts_price)
    TextView tvDiscountsPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    /**
     * Ties requestPermissions to the matching branch in onRequestPermissionsResult; results that
     * carry any other code are ignored there.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1002;
    private int flag;
    /**
     * Read from the "orderid" extra in initView and sent to the presenter on each pay tap; it
     * stays null if the Intent lacks that extra.
     */
    String orderId;

    /**
     * Created on the UI thread, so handleMessage runs there and the pay thread can report its
     * result without touching views itself.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    Map<String, String> info = (Map<String, String>) msg.obj;
                    Log.d("yds", "这个是结果：" +msg.obj );
                    // Only the exact status "9000" counts as success. Any other status shows the
                    // failure toast, and a map with no "resultStatus" key makes requireNonNull
                    // throw.
                    if (Objects.requireNonNull(info.get("resultStatus")  ).equals("9000")){

                        showToast("支付成功");

                        Intent intent = new Intent(PaySelectActivity.this, MyOrderInfoActivity.class);
                        startActivity(intent);
                        // finish() takes this screen off the back stack once the order screen has
                        // been started.
                        finish();
                    }else {
                        showToast("支付失败，请稍后重试");
                    }

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Shown only when there is no Intent. If the Intent exists but lacks "allPrice",
        // getStringExtra returns null and that null replaces this default.
        String allPrice = "0.00";
        if (intent != null) {
            allPrice = intent.getStringExtra("allPrice");
            orderId = intent.getStringExtra("orderid");
        }
        tvTotalPrice.setText(allPrice);
    }

    @Override
    public void onEvent() {

        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }
        });

        // Each tap calls presenter.pay with the current orderId; the presenter's answer arrives in
        // paySuccess.
        tvPay.setOnClickListener(v -> {

            presenter.pay(orderId);
         });
    }
    @Override
    public void showErrorWithStatus(String errorMsg) {

    }

    private void getHttp() {

    }


    /**
     * payV2 blocks until the payment UI returns, so it runs on a new thread and hands its result
     * map to mHandler instead of returning it.
     */
    private void setRbAliPay(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PaySelectActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                // 1 is the only what value that handleMessage acts on.
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }



    /**
     * Requests both permissions together if either one is missing. If both are already granted, it
     * only shows a toast.
     */
    private void requestPermission() {

        //检测是否有读写手机状态信息的权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_CODE);
        } else {//已经获取到了权限
            showToast(getString(R.string.permission_already_granted));
        }
    }


    /**
     * grantResults lines up by index with permissions. A single denial shows the rejected toast,
     * and so does an empty array from a cancelled request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //回调：权限申请结果
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            //如果请求被取消了，那么结果数组就是空的
            if (grantResults.length == 0) {
                showToast(getString(R.string.permission_rejected));
                return;
            }
            //循环判断是否所有权限都已经通过了。
            //未通过的权限可以根据申请所有权限的顺序从permissions中找到。
            boolean allGranted = true;
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {//全部权限已经都通过了
                showToast(getString(R.string.permission_granted));
            } else {//<-存在不通过的权限
                showToast(getString(R.string.permission_rejected));
            }
        }
    }



    /**
     * The presenter passes in the order string to pay. This starts the Alipay flow; it does not
     * mean the payment has finished.
     */
    @Override
    public void paySuccess(String payInfo) {
        setRbAliPay(payInfo);
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_select;
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }
}
