/*
 * Hosts the sign-up steps and chooses which fragment fills the frame from sticky SignUpEvents. On
 * start it asks the presenter for progress using the stored token. listSuccess turns the returned
 * number into the next step and posts it, and fragments such as MerchantInfoFragment post later
 * steps themselves. The activity registers with EventBus in onCreate and unregisters in onDestroy,
 * and while registered, showView swaps in the fragment for step 1, 2 or 3.
 */
package com.mitario.businessmanagement.view.account;

import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.businessmanagement.event.account.SignUpEvent;
import com.mitario.businessmanagement.model.account.SignUpModel;
import com.mitario.businessmanagement.presenter.account.SignUpPresenter;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignUpActivity extends BaseActivity<SignUpModel,SignUpPresenter> implements Contract.SignUp.View{
    @BindView(R.id.bar)
    MyActionBarView bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering delivers the last sticky SignUpEvent at once, so a recreated activity
        // returns to the step it was showing.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    public void initView() {
        presenter.get(SPUtils.getInstance().getString("token"));
    }

    @Override
    public void onEvent() {
        bar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                // Back in the action bar simply closes the activity.
                super.backMenuClickCallback();
                finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void showView(SignUpEvent event){
        switch (event.getStep()){
            case 1:
                getSupportFragmentManager().beginTransaction().replace(R.id.frame,new MerchantInfoFragment()).commit();
                break;
            case 2:
                MerchantBankVerifyFragment fragment=new MerchantBankVerifyFragment();
                // The company name carried by the event, taken from ed2 in MerchantInfoFragment,
                // reaches the bank-verification fragment as the "company" argument.
                Bundle bundle=new Bundle();
                bundle.putString("company",event.getCompanyName());
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.frame,fragment).commit();
                break;
            case 3:
                getSupportFragmentManager().beginTransaction().replace(R.id.frame,new BindInfoFragment()).commit();
                break;
             default:
                 break;
        }

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void showErrorWithStatus(String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops delivery to this destroyed instance and releases the bus's reference
        // to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void listSuccess(int result) {
        Log.d("yds",String.valueOf(result));
        SignUpEvent signUpEvent=new SignUpEvent();
        // The next step is the presenter's result plus one: a result of 0 posts step 1 and shows
        // the merchant-info form, and a result of 2 posts step 3 and shows BindInfoFragment.
        signUpEvent.setStep(result+1);
        EventBus.getDefault().postSticky(signUpEvent);
    }
}
