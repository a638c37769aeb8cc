/*
 * Second-step form for a merchant's bank account. The company name from the arguments fills two
 * fields, and the bank name is chosen in a separate search screen whose result fills ed2. Once
 * verify accepts all four fields, the button sends the user id, bank name and card number to the
 * presenter. A successful reply posts a sticky step-3 SignUpEvent; errors hide the loading dialog
 * and show a toast. A bank list from the presenter can also be shown as a popup of items paired
 * with their pinyin.
 */
package com.mitario.businessmanagement.view.account;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.SPUtils;
import com.mitario.businessmanagement.adapter.BankScreeingAdapter;
import com.mitario.businessmanagement.bean.BankBean;
import com.mitario.businessmanagement.bean.ScreenBankItem;
import com.mitario.businessmanagement.event.account.SignUpEvent;
import com.mitario.businessmanagement.model.account.MerchantBankInfo;
import com.mitario.businessmanagement.presenter.account.MerchanBankPresenter;
import com.mitario.businessmanagement.utils.search.Myrule;
import com.mitario.businessmanagement.utils.search.PinyinUtil;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.ItemDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MerchantBankVerifyFragment extends BaseFragment<MerchantBankInfo, MerchanBankPresenter>
        implements Contract.MerchantBankVerify.View {
    @BindView(R.id.ed_1)
    EditText ed1;
    @BindView(R.id.ed_2)
    TextView ed2;
    @BindView(R.id.ed_3)
    EditText ed3;
    @BindView(R.id.ed_4)
    EditText ed4;
    @BindView(R.id.btn_1)
    SuperButton btn1;
    @BindView(com.zhihu.matisse.R.id.root)
    LinearLayout root;

    /**
     * Reassigned each time the popup is built, holding the latest list of bank items.
     */
    private BankScreeingAdapter screeingAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_bank_verify;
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
        // Without arguments the company fields stay empty.
        if (getArguments() != null) {
            String company = getArguments().getString("company");
            ed1.setText(company);
            // The same company name seeds both the first and the fourth field.
            ed4.setText(company);
        }
    }

    @Override
    protected void onEvent() {
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean verify = presenter.verify(ed1.getText().toString(), ed2.getText().toString(), ed3.getText().toString(), ed4.getText().toString());
                if (verify) {
                    Map<String, String> map = new HashMap<>();
                    // Only the user id, bank name and card number are sent; the first and fourth
                    // fields go through verify but are not part of the request.
                    map.put("userId", SPUtils.getInstance().getString("token"));
                    map.put("bankname", ed2.getText().toString());
                    map.put("cardnumber", ed3.getText().toString());
                    presenter.nextStep(map);
                    // The dialog stays up until nextSuccess, nextFailed or showErrorWithStatus
                    // hides it.
                    showLoadingDialog();
                }
            }
        });
        ed2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SearchBankListActivity.class);
                // The search screen's reply comes back in onActivityResult.
                startActivityForResult(intent, 1);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // no result data when the bank search is left without a choice
        if (data == null) {
            return;
        }
        // The bank name is read from the "bank" extra of whatever intent comes back.
        String dataString = data.getStringExtra("bank");
        ed2.setText(dataString);
    }

    @Override
    public void showErrorWithStatus(String str) {
        hideLoadingDialog();
        showToast(str);
    }

    private void showPop(List<ScreenBankItem> screenBankItems) {
        final PopupWindow popupWindow = new PopupWindow(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_show, null);
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.pop_drawable));
        // Popup height is a fifth of the screen height, e.g. 384 px on a 1920 px display; the
        // width spans the whole screen.
        popupWindow.setHeight((int) (getResources().getDisplayMetrics().heightPixels * 0.2));
        popupWindow.setWidth(getResources().getDisplayMetrics().widthPixels);
        RecyclerView recycleShow = view.findViewById(R.id.recycle);

        screeingAdapter = new BankScreeingAdapter(new Myrule(), screenBankItems);
        recycleShow.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleShow.addItemDecoration(new ItemDivider().setDividerWith(1).setDividerColor(Color.WHITE));
        recycleShow.setAdapter(screeingAdapter);
        // A tap copies the picked item's value into ed2 and closes the popup.
        screeingAdapter.setChooseClick(new BankScreeingAdapter.ChooseClick() {
            @Override
            public void itemClick(int position) {
                ed2.setText(screenBankItems.get(position).getValue());
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(root);

    }

    @Override
    public void listSuccess(List<BankBean> list) {
        hideLoadingDialog();

        List<ScreenBankItem> screenBankItems = new ArrayList<>();
        for (BankBean bean : list) {
            // Each bank name is paired with the pinyin list PinyinUtil derives from it.
            List<String> pinYinList = PinyinUtil.getPinYinList(bean.getName());
            screenBankItems.add(new ScreenBankItem(bean.getName(), pinYinList));
        }

        showPop(screenBankItems);
    }

    @Override
    public void nextSuccess(String str) {
        hideLoadingDialog();
        SignUpEvent event = new SignUpEvent();
        event.setStep(3);
        // Posted sticky so a subscriber that registers later still receives step 3.
        EventBus.getDefault().postSticky(event);
    }

    @Override
    public void nextFailed(String str) {
        // Failure takes the same path as other errors: hide the dialog, then show the message.
        showErrorWithStatus(str);
    }
}
