/*
 * Robolectric UI tests of the merchant side: before each test, an account is set up and logged in,
 * its certification state is set in MerchantApi.STATES, and the test then drives the home screen,
 * the three sign-up steps or the settings screen. States 0, 1 and 2 open SignUpActivity at the
 * info, bank and shop steps, and state 3 brings no certification prompt. The helpers chain screens
 * through started intents: home opens the merchant home, signUpAt follows its prompt, and
 * runForResult plays out a screen started for a result and hands that result back to its caller.
 */
package com.mitario.businessmanagement;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.NumberPicker;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.businessmanagement.view.MerchanHomeActivity;
import com.mitario.businessmanagement.view.account.BindInfoFragment;
import com.mitario.businessmanagement.view.account.MerchantBankVerifyFragment;
import com.mitario.businessmanagement.view.account.MerchantInfoFragment;
import com.mitario.businessmanagement.view.account.SearchBankListActivity;
import com.mitario.businessmanagement.view.account.SignUpActivity;
import com.mitario.businessmanagement.view.my.MerchantSettingActivity;
import com.mitario.businessmanagement.view.my.MyFragment;
import com.mitario.mallserver.MerchantApi;
import com.mitario.mallserver.UploadApi;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.UiTest;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.view.MainActivity;
import com.mitario.mechanicalmall.view.entrance.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Consumer;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MerchantTest extends UiTest {
    /**
     * Used both as the login and as the phone number typed into the info form.
     */
    private static final String TEL = "13800000021";
    /**
     * Login token from addUser; it keys the state and merchant records in MerchantApi.
     */
    private String token;

    @Before
    public void merchant() throws Exception {
        // Runs before each test, so every test has the token returned for this phone and password.
        token = addUser(TEL, "abc12345");
    }

    /** From the app's start: the merchant login on LoginActivity opens the merchant home; the merchant is at this state. */
    private MerchanHomeActivity home(int state) {
        // Set before logging in, so the home sees this state when it opens.
        MerchantApi.STATES.put(token, state);
        LoginActivity login = openLogin();
        logIn(login, TEL, "abc12345", R.id.s_login);
        // The next activity is taken only once login has started one.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, MerchanHomeActivity.class);
    }

    /** The home's certification prompt opens SignUpActivity, which shows the step of the state. */
    private SignUpActivity signUpAt(int state, Class<?> shows) {
        MerchanHomeActivity home = home(state);
        // The prompt dialog must be showing before its button is clicked.
        waitFor(MerchantTest::prompted);
        clickInDialog("前往补全");
        SignUpActivity a = next(home, SignUpActivity.class);
        // The step fragment may be attached later, so the test waits for the expected class.
        waitFor(() -> shows.isInstance(step(a)));
        return a;
    }

    private static boolean prompted() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    private static Fragment step(SignUpActivity a) {
        // The current sign-up step is whichever fragment sits in the R.id.frame container.
        return a.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** Starts the activity the caller started for a result, lets it be used, and hands its result back. */
    private static <T extends Activity> void runForResult(Activity caller, Class<T> type, Consumer<T> use) {
        T started = next(caller, type);
        use.accept(started);
        // The started screen is expected to finish itself once it has been used.
        waitFor(started::isFinishing);
        // Robolectric matches the started intent to its request code and delivers the result code
        // and data to the caller's onActivityResult.
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    @Test
    public void merchantLoginOpensTheHomeWhichOffersCertificationUntilState3() {
        MerchanHomeActivity home = home(0);
        // whichApp is 1 on the merchant side; the switch test expects 0 after moving to the mall.
        assertEquals(1, SPUtils.getInstance().getInt("whichApp"));
        // Four tabs; the tests below use index 3 as the My tab.
        assertEquals(4, tabs(home).getChildCount());
        waitFor(MerchantTest::prompted);
        clickInDialog("前往补全");
        // Only the started intent is checked; SignUpActivity itself is not run here.
        assertEquals(SignUpActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // With the dialog record cleared, any dialog seen afterwards must have been shown on the
        // return to the home.
        ShadowDialog.reset();
        MerchantApi.STATES.put(token, 3);
        comeBackTo(home);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void infoStepLooksUpTheCompanyUploadsTheLicenceAndMovesToTheBankStep() throws Exception {
        SignUpActivity a = signUpAt(0, MerchantInfoFragment.class);
        // Typing the company name and then moving focus from ed_2 to ed_1 leads to the company
        // lookup that fills ed_3 and ed_6.
        type(a, R.id.ed_2, "华东机床有限公司");
        a.findViewById(R.id.ed_2).requestFocus();
        a.findViewById(R.id.ed_1).requestFocus();
        waitFor(() -> text(a, R.id.ed_3).equals("91320500MA1X000001"));
        assertEquals("王建国", text(a, R.id.ed_6));

        // The three-byte file only needs to exist; its contents are never checked.
        File dir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "licence.png"))) {
            out.write(new byte[]{1, 2, 3});
        }
        a.findViewById(R.id.img_1).performClick();
        runForResult(a, BGAPhotoPickerActivity.class, picker -> {
            GridView grid = find(picker.getWindow().getDecorView(), GridView.class, null);
            grid.performItemClick(null, 0, 0);
        });
        // Picking a picture uploads it, so the test waits until UploadApi.FILES has an entry.
        waitFor(() -> !UploadApi.FILES.isEmpty());
        settle();

        // The remaining required fields; ed_7 takes the account's phone number.
        type(a, R.id.ed_1, "华东旗舰店");
        type(a, R.id.ed_7, TEL);
        type(a, R.id.ed_8, "a@b.cn");
        type(a, R.id.ed_9, "320500199001010011");
        click(a, R.id.btn_1);
        waitFor(() -> step(a) instanceof MerchantBankVerifyFragment);
        // Completing the info step moves the stored state from 0 to 1.
        assertEquals(1, (int) MerchantApi.STATES.get(token));
        // The bank step's ed_1 starts out filled with the company name from the info step.
        assertEquals("华东机床有限公司", text(a, R.id.ed_1));
        // The licence link saved with the merchant ends with the uploaded file's key.
        assertEquals("http://res.merchant.example/" + UploadApi.FILES.keySet().iterator().next(),
                MerchantApi.MERCHANTS.get(token).getJSONObject("info").getString("businessLicense"));
    }

    @Test
    public void bankStepTakesTheBankPickedInTheSearchAndMovesToTheShopStep() {
        SignUpActivity a = signUpAt(1, MerchantBankVerifyFragment.class);
        // The same company name goes into ed_1 and ed_4; ed_2 is filled by the bank search instead
        // of by typing.
        type(a, R.id.ed_1, "华东机床有限公司");
        type(a, R.id.ed_4, "华东机床有限公司");
        a.findViewById(R.id.ed_2).performClick();
        runForResult(a, SearchBankListActivity.class, search -> {
            RecyclerView list = search.findViewById(R.id.recycle);
            // The search screen lists ten banks before any query.
            waitFor(() -> list.getAdapter().getItemCount() == 10);
            // Pinyin initials narrow the list to one bank.
            type(search, R.id.edit, "zsyh");
            click(search, R.id.search);
            waitFor(() -> list.getAdapter().getItemCount() == 1);
            // A RecyclerView has child views only after a layout pass, which getChildAt(0) needs.
            layout(search);
            list.getChildAt(0).performClick();
        });
        // The picked bank's name comes back in the result and appears in ed_2.
        assertEquals("招商银行", text(a, R.id.ed_2));
        type(a, R.id.ed_3, "6222020200001234");
        click(a, R.id.btn_1);
        waitFor(() -> step(a) instanceof BindInfoFragment);
        // The bank step moves the state from 1 to 2.
        assertEquals(2, (int) MerchantApi.STATES.get(token));
    }

    @Test
    public void shopStepSendsTheShopAndTheUnpaidFeeKeepsTheState() throws Exception {
        // With both payment permissions granted, sending goes on to the payment, which fails in
        // this test.
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SignUpActivity a = shopStepFilledAndSent();
        waitForToast("支付失败，请稍后重试");
        // The shop record is saved even though the payment fails.
        assertEquals("华东旗舰店", MerchantApi.MERCHANTS.get(token).getJSONObject("shop").getString("storeName"));
        // The unpaid fee leaves the state at 2.
        assertEquals(2, (int) MerchantApi.STATES.get(token));
    }

    @Test
    public void shopStepAsksForThePaymentPermissionsAndSaysWhenTheyAreRefused() {
        SignUpActivity a = shopStepFilledAndSent();
        // Without granted permissions, sending asks for them instead of paying.
        waitFor(() -> shadowOf(a).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        // Answers the request directly, with a denial for each of two permissions.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("权限被拒绝，无法支付", ShadowToast.getTextOfLatestToast());
    }

    /** The shop step filled in (name, type, grade 1, plate) and sent. */
    private SignUpActivity shopStepFilledAndSent() {
        SignUpActivity a = signUpAt(2, BindInfoFragment.class);
        settle();
        type(a, R.id.edit, "华东旗舰店");
        click(a, R.id.tv_1);
        clickInDialog("确定");
        click(a, R.id.tv_2);
        // The grade dialog holds a NumberPicker; value 1 picks the grade whose fee is then checked
        // in tv_4.
        NumberPicker wheel = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, null);
        wheel.setValue(1);
        clickInDialog("确定");
        assertEquals("付款金额：20000", text(a, R.id.tv_4));
        click(a, R.id.tv_3);
        clickInDialog("确定");
        // Sent with every shop field filled; the callers check what happens next.
        click(a, R.id.btn_1);
        return a;
    }

    @Test
    public void infoStepAsksForTheLicence() {
        SignUpActivity a = signUpAt(0, MerchantInfoFragment.class);
        // Every info field except the licence picture is filled, so the licence is the only item
        // the toast can name.
        for (int id : new int[]{R.id.ed_1, R.id.ed_2, R.id.ed_3, R.id.ed_4, R.id.ed_5, R.id.ed_6, R.id.ed_8, R.id.ed_9}) {
            type(a, id, "x");
        }
        // ed_7 gets a phone number rather than x, as in the full info test.
        type(a, R.id.ed_7, TEL);
        click(a, R.id.btn_1);
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bankStepAsksForTheBank() {
        SignUpActivity a = signUpAt(1, MerchantBankVerifyFragment.class);
        // Every bank field except the bank itself.
        type(a, R.id.ed_1, "华东机床有限公司");
        type(a, R.id.ed_3, "6222020200001234");
        type(a, R.id.ed_4, "华东机床有限公司");
        click(a, R.id.btn_1);
        assertEquals("请填写开户行名称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopStepAsksForTheShopName() {
        SignUpActivity a = signUpAt(2, BindInfoFragment.class);
        // Sends the shop step with nothing filled in.
        click(a, R.id.btn_1);
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myTabOpensSettingsWhoseExitLogsOutToLogin() {
        MerchanHomeActivity home = home(3);
        // Tab 3 shows MyFragment, whose menu icon opens the settings screen.
        clickTab(home, 3);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                f.getView().findViewById(R.id.iv_menu).performClick();
            }
        }
        MerchantSettingActivity setting = next(home, MerchantSettingActivity.class);
        // The exit button asks for confirmation before logging out.
        click(setting, R.id.btn);
        clickInDialog("前往商户");
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // Logging out clears both the in-memory login flag and the stored token.
        assertFalse(MechanicalApp.isLogin);
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void switchingBackOpensTheMallFromTheMyTabAndFromBack() {
        MerchanHomeActivity home = home(3);
        clickTab(home, 3);
        // sp_14 on the My tab switches to the mall and sets whichApp to 0.
        click(home, R.id.sp_14);
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, SPUtils.getInstance().getInt("whichApp"));

        // whichApp is set back to 1 so the back-key path can be checked on its own.
        SPUtils.getInstance().put("whichApp", 1);
        // onKeyDown returns true because the back key is used to show the confirm dialog.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        clickInDialog("确定");
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, SPUtils.getInstance().getInt("whichApp"));
    }

    /** Taps a tab of the EasyNavigationBar (its tab row is the bar's last child). */
    private static void clickTab(MerchanHomeActivity home, int index) {
        tabs(home).getChildAt(index).performClick();
        waitFor(() -> true);
    }

    private static android.view.ViewGroup tabs(MerchanHomeActivity home) {
        android.view.ViewGroup bar = home.findViewById(R.id.easy);
        return (android.view.ViewGroup) bar.getChildAt(bar.getChildCount() - 1);
    }
}
