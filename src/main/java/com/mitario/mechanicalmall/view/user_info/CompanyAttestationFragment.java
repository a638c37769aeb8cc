/*
 * Shows a company attestation form or a status notice, depending on the attestation status held in
 * MechanicalApp.userInfo. initView picks the panel and sets isOnEvent, and onEvent wires the
 * address picker, image picker and submit button only when that flag is set. A picked business
 * licence image goes from onActivityResult through uploadImg to the presenter. The presenter
 * answers through uploadImgSuccess or uploadImgError, tagged with the image view id, and the
 * returned path is stored in a field. On submit, the form text, the picked address and the stored
 * image paths go into a CompanyAttestationBean that the presenter uploads, and UploadInfoSuccess
 * or UploadInfoError reports the outcome.
 */
package com.mitario.mechanicalmall.view.user_info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.mitario.mechanicalmall.GlideApp;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.CompanyAttestationBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.model.user_info.CompanyAttestationModel;
import com.mitario.mechanicalmall.presenter.user_info.CompanyAttestationPresenter;
import com.mitario.mechanicalmall.utils.CityPickerUtil;
import com.mitario.mechanicalmall.utils.UploadImgSelectUtil;
import com.mitario.mechanicalmall.utils.UploadImgUtil;

import java.io.File;
import java.text.SimpleDateFormat;

public class CompanyAttestationFragment extends AttestationUserBaseFragment<CompanyAttestationModel,CompanyAttestationPresenter> implements Contract.CompanyAttestationContract.View{

    @BindView(R.id.et_credit_code)
    EditText etCreditCode;//社会信用代码
    @BindView(R.id.iv_business_img)
    ImageView ivBusinessImg;//营业执照
    @BindView(R.id.et_company_num)
    EditText etCompanyNum;//公司名称
    @BindView(R.id.et_company_bank)
    EditText etCompanyBank;//开户银行
    @BindView(R.id.tv_province)
    TextView tvProvince;//省
    @BindView(R.id.tv_city)
    TextView tvCity;//市
    @BindView(R.id.tv_district)
    TextView tvDistrict;//区
    @BindView(R.id.ll_address)
    LinearLayout llAddress;//地址
    @BindView(R.id.et_address)
    EditText etAddress;//详细地址
    @BindView(R.id.et_name)
    EditText etName;//真实姓名
    @BindView(R.id.et_email)
    EditText etEmail;//邮箱
    @BindView(R.id.et_card_id)
    EditText etCardId;//身份证号
    @BindView(R.id.b_submit)
    Button bSubmit;//提交
    @BindView(R.id.iv_hint_img)
    ImageView ivHintImg;
    @BindView(R.id.tv_hint_text)
    TextView tvHintText;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.sv_content)
    ScrollView svContent;

    /**
     * Used in the submitted address until the picker reports a choice, so submitting without
     * picking sends 河南省 + 郑州市 + 金水区.
     */
    private String province = "河南省",city="郑州市", district="金水区";//默认选项
    private int currentDateIndex;//1：选择营业执照有效期、2：选择身份证
    private static final int DATE_BUSINESS = 1;
    private static final int DATE_CARD = 2;
    private SimpleDateFormat simpleDateFormat;//时间格式化
    private CityPicker cityPicker;//地址选择器
    private String businessImg;//上传营业执照照片返回的图片地址
    private String cardFront;//点击、拍摄人身份证正面照
    private String cardBack;//点击、拍摄人身份证背面照
    /**
     * Set just before the select dialog opens and read back in onActivityResult, which matches the
     * asynchronous image result to the view that asked for it.
     */
    private int currentUploadImg;//当前点击的是哪个id，
    private UploadImgSelectUtil selectUtil;//选择照片框
    /**
     * Set only by initView for status 2, and it gates all listener wiring in onEvent.
     */
    private boolean isOnEvent;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Statuses 0 and 1 show the notice panel and hide the form, and 2 shows the form. Any
        // other value changes no visibility and leaves isOnEvent false.
        switch (MechanicalApp.userInfo.getIsAttestation()) {
            case 0:
                emptyView.setVisibility(View.VISIBLE);
                svContent.setVisibility(View.GONE);
                Glide.with(getContext()).load(R.drawable.warning).into(ivHintImg);
                tvHintText.setText("你已提交审核!正在审核中请等待...!");
                break;
            case 1:
                emptyView.setVisibility(View.VISIBLE);
                svContent.setVisibility(View.GONE);
                Glide.with(getContext()).load(R.drawable.warning).into(ivHintImg);
                tvHintText.setText("你已通过认证审核!无需再次认证!");
                break;
            case 2:
                // This is the only case that enables onEvent's wiring, so the form takes input
                // only after a failed review.
                isOnEvent = true;
                emptyView.setVisibility(View.GONE);
                svContent.setVisibility(View.VISIBLE);
                showToast("您的认证审核未通过,请重新提交认证!");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onEvent() {
        // Relies on initView having run first. While the flag is false, no listeners are set, and
        // cityPicker and selectUtil stay null.
        if(isOnEvent){
            cityPicker = CityPickerUtil.getCityPicker(getContext());
            cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
                @Override
                public void onSelected(String... citySelected) {
                    // The picker hands over province, city and district in that order, and they
                    // replace the defaults used in setAddress.
                    province = citySelected[0];
                    city = citySelected[1];
                    district = citySelected[2];
                    tvProvince.setText(province);
                    tvCity.setText(city);
                    tvDistrict.setText(district);
                }

                @Override
                public void onCancel() {

                }
            });
            // Both dialog choices start an image request with this fragment as the receiver, so
            // the chosen image comes back through onActivityResult.
            selectUtil = new UploadImgSelectUtil(getContext(), new UploadImgSelectUtil.UploadImgSelectListener() {
                @Override
                public void openPicLib() {
                    UploadImgUtil.getByAlbum(CompanyAttestationFragment.this);
                }

                @Override
                public void openCamera() {
                    UploadImgUtil.getByCamera(CompanyAttestationFragment.this);
                }
            });
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            llAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cityPicker.show();
                }
            });
            // Every text field is trimmed and passed to checkInfo with the three stored image
            // paths. The bean is built and sent only when checkInfo returns true.
            bSubmit.setOnClickListener((View view)->{
                String creditCode = etCreditCode.getText().toString().trim();
                String companyNum = etCompanyNum.getText().toString().trim();
                String companyBank = etCompanyBank.getText().toString().trim();
                String address = etAddress.getText().toString().trim();
                String name = etName.getText().toString().trim();
                String email = etEmail.getText().toString().trim();
                String cardId = etCardId.getText().toString().trim();
                if(((CompanyAttestationPresenter)presenter).checkInfo(creditCode,businessImg,companyNum,companyBank
                        ,address,name,email,cardId,cardFront,cardBack)) {
                    CompanyAttestationBean companyAttestationBean = new CompanyAttestationBean();
                    companyAttestationBean.setCompanyName(companyNum);
                    companyAttestationBean.setUsCreditCode(creditCode);
                    companyAttestationBean.setBusinessLicense(businessImg);
                    companyAttestationBean.setOpenBank(companyBank);
                    // The three parts join with no separator, giving for example 河南省郑州市金水区.
                    companyAttestationBean.setAddress(province + city + district);
                    companyAttestationBean.setDetailAddress(address);
                    companyAttestationBean.setRealName(name);
                    // The phone number and the token are read from SPUtils under the keys "phone"
                    // and "token".
                    companyAttestationBean.setUserTel(SPUtils.getInstance().getString("phone"));
                    companyAttestationBean.setUserEmail(email);
                    companyAttestationBean.setIdNumber(cardId);
                    companyAttestationBean.setIdfrontImg(cardFront);
                    companyAttestationBean.setIdbackImg(cardBack);
                    // The dialog stays up until UploadInfoError hides it or UploadInfoSuccess
                    // finishes the activity.
                    showLoadingDialog();
                    presenter.uploadInfo(SPUtils.getInstance().getString("token"), companyAttestationBean);
                }
            });
            ivBusinessImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Recorded before the dialog opens so the later result is routed to this
                    // image.
                    currentUploadImg = R.id.iv_business_img;
                    selectUtil.showDialog();
                }
            });
        }
    }

    @Override
    protected void lazyFetchData() {
    }

    @Override
    public void showErrorWithStatus(String msg) {
        showToast(msg);
    }

    @Override
    public void onActivityResult( int requestCode,  int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UploadImgUtil turns the request's result into an image Uri, or null when there is none.
        // A null uri leaves the preview and the stored paths unchanged.
        Uri uri = UploadImgUtil.onActivityResult(this,requestCode,resultCode,data);
        if(uri != null){
            // The preview is shown at once while the upload runs, and only the business licence
            // target is handled here.
            if(currentUploadImg == R.id.iv_business_img){
                GlideApp.with(this).load(uri).into(ivBusinessImg);
                uploadImg(uri, R.id.iv_business_img);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_attestation;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    public void uploadImg(Uri uri, int type) {
        showLoadingDialog();
        // Resolves the Uri to a file path through the content resolver. The type id travels with
        // the upload and comes back in uploadImgSuccess or uploadImgError to choose the target
        // field.
        File imgFile = new File(UploadImgUtil.getPathByUri(uri, getActivity().getContentResolver()));// 拿到图片
        presenter.uploadImg(imgFile,type);
    }


    @Override
    public void uploadImgSuccess(int type,String url) {
        hideLoadingDialog();
        switch (type){
            case R.id.iv_business_img:
                // Drops the first character of the returned url, so "/a/b.jpg" is stored as
                // "a/b.jpg", and the url must be at least one character long. Each path stays null
                // until its upload succeeds.
                businessImg = url.substring(1);
                break;
            case R.id.iv_img_front:
                cardFront = url.substring(1);
                break;
            case R.id.iv_img_back:
                cardBack = url.substring(1);
                break;
        }
    }

    @Override
    public void uploadImgError(int type,String msg) {
        hideLoadingDialog();
        // The two ID card ids share one message, so the toast does not say which side failed.
        switch (type){
            case R.id.iv_business_img:
                showToast("上传营业执照出错");
                break;
            case R.id.iv_img_front:
                showToast("上传法人身份证出错");
                break;
            case R.id.iv_img_back:
                showToast("上传法人身份证出错");
                break;
        }
    }

    @Override
    public void UploadInfoSuccess(String msg) {
        showToast(msg);
        // Status 0 makes initView show the under-review notice the next time this fragment is
        // built.
        MechanicalApp.userInfo.setIsAttestation(0);
        getActivity().finish();
    }

    @Override
    public void UploadInfoError(String msg) {
        hideLoadingDialog();
        showToast(msg);
    }

}
