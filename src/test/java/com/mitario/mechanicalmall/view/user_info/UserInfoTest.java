/*
 * Tests the user info screens of a logged-in user: editing base info and head picture, changing
 * phone, email and password, personal and company attestation, invoices and complaints.
 * fromUserInfo() walks from the "me" tab's head picture to UserBaseInfoActivity, clicks one of its
 * rows and returns the screen that click started. Results are checked against what the server
 * holds: user() for the user record, UserInfoApi.RECORDS for attestation, invoice and complaint
 * records and UploadApi.FILES for uploaded bytes, all looked up by token or upload key. Tests
 * whose names mention a presenter open the screen directly with start() and read the toast right
 * after the click, with no wait in between. pick() and the dialog item clicks answer the picker or
 * camera a click opened through Robolectric's shadow of the activity.
 */
package com.mitario.mechanicalmall.view.user_info;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mallserver.UploadApi;
import com.mitario.mallserver.UserInfoApi;
import com.mitario.mechanicalmall.LoggedInTest;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.view.complain.ComplainActivity;
import com.mitario.mechanicalmall.model.entrance.LoginModel;

import org.json.JSONObject;
import org.junit.Test;
import android.widget.ListView;
import java.nio.file.Files;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * User info (from the app's start: the "me" tab's head picture), its sub-screens, attestation, invoices and complaints.
 */
public class UserInfoTest extends LoggedInTest {

    private JSONObject user() {
        // Returns the record object the users map holds for the current token, so a put on it, as
        // the email test does, changes that record in place.
        return server.users.get(token);
    }

    /** From the app's start: the "me" tab's head picture, then the user info row with this id. */
    private <T extends Activity> T fromUserInfo(int rowId, Class<T> type) {
        UserBaseInfoActivity info = fromMe(R.id.civ_head_img, UserBaseInfoActivity.class);
        click(info, rowId);
        return next(info, type);
    }

    /** Whether the stand-in takes the pair at the app's login request. */
    private static boolean logsIn(String tel, String pwd) {
        // The reference lets the subscriber lambda hand the body back; it stays null until the
        // callback runs.
        AtomicReference<String> answer = new AtomicReference<>();
        new LoginModel().login(tel, pwd, 1).subscribe((ResponseBody b) -> {
            try {
                answer.set(b.string());
            } catch (Exception e) {
                // A failed read still sets a value, which ends the wait below and gives a false
                // result.
                answer.set(e.toString());
            }
        });
        waitFor(() -> answer.get() != null);
        // A plain substring test on the raw JSON: a body holding "success":true counts, while one
        // written with a space after the colon would not.
        return answer.get().contains("\"success\":true");
    }

    @Test
    public void userInfoShowsTheUserAndEditingStoresTheEmail() throws Exception {
        UserBaseInfoActivity info = fromMe(R.id.civ_head_img, UserBaseInfoActivity.class);
        assertEquals(TEL, text(info, R.id.tv_user_phone_num));
        // Both the phone row and the login name show the login phone number.
        assertEquals(TEL, text(info, R.id.tv_login_name));
        click(info, R.id.ll_base_info_update);
        UpdateUserBaseInfoActivity edit = next(info, UpdateUserBaseInfoActivity.class);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.et_email).getVisibility());
        type(edit, R.id.et_email, "me@mall.example");
        // a new head picture from the gallery is uploaded, then saved with the rest
        click(edit, R.id.iv_head_img);
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 0 of the picture dialog is the gallery choice, which starts the picker for a
        // result.
        items.performItemClick(items.getChildAt(0), 0, 0);
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("head", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The picked file comes back as the result's data URI, as a gallery answer would carry it.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        // The upload finishes before submit; the save below sends the uploaded picture's address
        // along with the email.
        waitForToast("上传成功，请保存修改！");
        click(edit, R.id.b_submit);
        waitFor(edit::isFinishing);
        assertEquals("me@mall.example", user().getString("email"));
        assertEquals("me@mall.example", MechanicalApp.userInfo.getEmail());
        assertFalse(user().isNull("headImg"));
        // The picture address the server stored is the one the app now holds for the user.
        assertEquals(user().getString("headImg"), MechanicalApp.userInfo.getHeadImg());
    }

    @Test
    public void aHeadPictureFromTheCameraIsUploaded() throws Exception {
        UpdateUserBaseInfoActivity edit = fromUserInfo(R.id.ll_base_info_update, UpdateUserBaseInfoActivity.class);
        click(edit, R.id.iv_head_img);
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 1 is the camera choice, which must start an ACTION_IMAGE_CAPTURE intent.
        items.performItemClick(items.getChildAt(1), 1, 1);
        Intent camera = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File[] shots = new File(Environment.getExternalStorageDirectory(), "enjoyTheGameCache").listFiles();
        Files.write(shots[shots.length - 1].toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The camera is answered with RESULT_OK and no data intent; the picture is the file
        // written into enjoyTheGameCache just above.
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null);
        waitForToast("上传成功，请保存修改！");
    }

    @Test
    public void changingThePhoneWithItsCodeLogsInWithTheNewNumber() throws Exception {
        ChangeUserPhoneActivity a = fromUserInfo(R.id.ll_change_phone, ChangeUserPhoneActivity.class);
        type(a, R.id.et_new_phone, "13911112222");
        click(a, R.id.tv_get_code);
        waitFor(() -> server.codes.containsKey("13911112222"));
        type(a, R.id.et_old_phone, TEL);
        // The code is read from the server's codes map, keyed by the new phone number.
        type(a, R.id.et_code, server.codes.get("13911112222"));
        waitFor(() -> true);
        click(a, R.id.b_update);
        waitFor(a::isFinishing);
        assertEquals("13911112222", MechanicalApp.userInfo.getPhone());
        // The new number now logs in with the old password.
        assertTrue(logsIn("13911112222", PWD));
    }

    @Test
    public void changingTheEmailNeedsThePasswordAndReturnsTheNewOne() throws Exception {
        // The old email is seeded in the user record before the screen opens.
        user().put("email", "old@mall.example");
        ChangeUserEmailActivity a = fromUserInfo(R.id.ll_change_email, ChangeUserEmailActivity.class);
        type(a, R.id.et_old_email, "old@mall.example");
        type(a, R.id.et_new_email, "new@mall.example");
        type(a, R.id.et_pwd, PWD);
        click(a, R.id.b_update);
        waitFor(a::isFinishing);
        // The new email is handed back to the caller in the result intent's "newEmail" extra.
        assertEquals("new@mall.example", shadowOf(a).getResultIntent().getStringExtra("newEmail"));
        assertEquals("new@mall.example", user().getString("email"));
    }

    @Test
    public void changingThePasswordLogsInWithTheNewOne() throws Exception {
        ChangeUserPwdActivity a = fromUserInfo(R.id.ll_change_pwd, ChangeUserPwdActivity.class);
        // The phone is masked to its first three digits followed by eight stars.
        assertEquals("138********", text(a, R.id.tv_phone));
        type(a, R.id.et_old_pwd, PWD);
        type(a, R.id.et_pwd, "newpw888");
        type(a, R.id.et_pwd2, "newpw888");
        click(a, R.id.b_update);
        waitFor(a::isFinishing);
        assertTrue(logsIn(TEL, "newpw888"));
    }

    @Test
    public void emailPresenterRefusesTheSameEmail() {
        ChangeUserEmailActivity a = start(ChangeUserEmailActivity.class);
        type(a, R.id.et_old_email, "old@mall.example");
        type(a, R.id.et_new_email, "old@mall.example");
        type(a, R.id.et_pwd, PWD);
        click(a, R.id.b_update);
        // Same old and new email is refused with a toast before any server change.
        assertEquals("新邮箱与旧邮箱不能一致!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordPresenterRefusesAnEmptyField() {
        ChangeUserPwdActivity a = start(ChangeUserPwdActivity.class);
        type(a, R.id.et_old_pwd, PWD);
        click(a, R.id.b_update);
        // Only the old password is filled, so the form counts as incomplete.
        assertEquals("请填写完整信息!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phonePresenterRefusesAnotherUsersOldPhone() {
        ChangeUserPhoneActivity a = start(ChangeUserPhoneActivity.class);
        type(a, R.id.et_old_phone, "13800009999");
        click(a, R.id.b_update);
        // The old phone typed differs from TEL, the logged-in user's number.
        assertEquals("旧手机号不正确!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Searches the activity's fragments for one of the type; if none is found it throws an
     * AssertionError naming the type, so a missing page fails the test.
     */
    private <F extends Fragment> F page(AttestationUserActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /**
     * Needs the fragment's view to exist, since the field is looked up inside it.
     */
    private static void type(Fragment f, int id, String text) {
        ((TextView) f.getView().findViewById(id)).setText(text);
    }

    /**
     * Writes a fixed 7-byte file into the cache directory; the same name yields the same file,
     * overwritten each call.
     */
    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        return file;
    }

    /** Answers the photo picker the last click opened with these files. */
    private static void pick(Activity a, File... files) {
        ArrayList<String> paths = new ArrayList<>();
        for (File f : files) {
            paths.add(f.getAbsolutePath());
        }
        // getNextStartedActivity is the picker the last click started; the chosen files go back as
        // absolute paths in the "bga_selected_photos" extra.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("bga_selected_photos", paths));
    }

    @Test
    public void personalAttestationUploadsBothCardsAndSubmits() throws Exception {
        // "state" is set to 2 before the attestation screen opens; both personal attestation tests
        // do this.
        SPUtils.getInstance().put("state", 2);
        AttestationUserActivity a = fromUserInfo(R.id.ll_attestation, AttestationUserActivity.class);
        PersonageAttestationFragment f = page(a, PersonageAttestationFragment.class);
        f.getView().findViewById(R.id.iv_img_front).performClick();
        pick(a, picture("front.png"));
        f.getView().findViewById(R.id.iv_img_back).performClick();
        pick(a, picture("back.png"));
        type(f, R.id.et_real_name, "张三");
        type(f, R.id.et_card_id, "110101199003071234");
        f.getView().findViewById(R.id.b_submit).performClick();
        // The submit is done once the token's record has a realName entry.
        waitFor(() -> UserInfoApi.RECORDS.containsKey(token) && UserInfoApi.RECORDS.get(token).has("realName"));
        JSONObject stored = UserInfoApi.RECORDS.get(token).getJSONObject("realName");
        assertEquals("110101199003071234", stored.getString("idNumber"));
        // Stripping the resource URL prefix leaves the upload key under which UploadApi.FILES
        // holds the bytes.
        String key = stored.getString("idfrontImg").replace("http://res.mall.example/", "");
        // The stored front picture has exactly the bytes picture() wrote, so the file went up
        // unchanged.
        assertTrue(Arrays.equals(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3}, UploadApi.FILES.get(key)));
    }

    @Test
    public void personalAttestationPresenterRefusesABadIdNumber() {
        SPUtils.getInstance().put("state", 2);
        AttestationUserActivity a = start(AttestationUserActivity.class);
        PersonageAttestationFragment f = page(a, PersonageAttestationFragment.class);
        type(f, R.id.et_real_name, "张三");
        type(f, R.id.et_card_id, "1101011990");
        f.getView().findViewById(R.id.b_submit).performClick();
        // A 10-digit card number is refused, while the 18-digit one in the test above passes.
        assertEquals("身份证号码不合法!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void companyAttestationUploadsTheLicenceAndSubmitsWithTheCity() throws Exception {
        UserBaseInfoActivity info = fromMe(R.id.civ_head_img, UserBaseInfoActivity.class);
        // isAttestation is set to 2 before the attestation row is clicked, as in the other company
        // test.
        MechanicalApp.userInfo.setIsAttestation(2);
        click(info, R.id.ll_attestation);
        AttestationUserActivity a = next(info, AttestationUserActivity.class);
        CompanyAttestationFragment f = page(a, CompanyAttestationFragment.class);
        f.getView().findViewById(R.id.iv_business_img).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture("licence.png"))));
        // One stored file means the licence picture has been uploaded.
        waitFor(() -> UploadApi.FILES.size() == 1);
        f.getView().findViewById(R.id.ll_address).performClick();
        // Confirming the city dialog as it opens keeps its default choice.
        clickInDialog("确定");
        type(f, R.id.et_credit_code, "91110000100000000X");
        type(f, R.id.et_company_num, "6222000011112222");
        type(f, R.id.et_company_bank, "工商银行");
        type(f, R.id.et_address, "建国路 1 号");
        type(f, R.id.et_name, "张三");
        type(f, R.id.et_email, "boss@mall.example");
        type(f, R.id.et_card_id, "110101199003071234");
        f.getView().findViewById(R.id.b_submit).performClick();
        waitFor(a::isFinishing);
        JSONObject company = UserInfoApi.RECORDS.get(token).getJSONObject("company");
        // The stored address is just the picked city, with no text from et_address.
        assertEquals("北京市北京市东城区", company.getString("address"));
        assertTrue(company.getString("businessLicense").endsWith(".png"));
    }

    @Test
    public void companyAttestationPresenterWantsTheLicence() {
        MechanicalApp.userInfo.setIsAttestation(2);
        CompanyAttestationFragment f = page(start(AttestationUserActivity.class), CompanyAttestationFragment.class);
        type(f, R.id.et_credit_code, "91110000100000000X");
        f.getView().findViewById(R.id.b_submit).performClick();
        // With no licence uploaded the submit is refused, whatever the other fields hold.
        assertEquals("请上传营业执照!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invoiceIsStoredForTheUser() throws Exception {
        InvoiceManageActivity a = fromUserInfo(R.id.ll_invoice, InvoiceManageActivity.class);
        type(a, R.id.company_address, "机械制造有限公司");
        type(a, R.id.company_data, "91110000100000000X");
        click(a, R.id.ensure);
        // Without the agreement check box the invoice is refused.
        assertEquals("请确认阅读协议", ShadowToast.getTextOfLatestToast());
        click(a, R.id.check);
        click(a, R.id.ensure);
        waitForToast("添加成功");
        // The first stored invoice holds the company typed into company_address.
        assertEquals("机械制造有限公司", UserInfoApi.RECORDS.get(token).getJSONArray("invoices").getJSONObject(0).getString("company"));
    }

    @Test
    public void submittedComplaintWithPicturesJoinsTheList() throws Exception {
        ComplainActivity a = fromUserInfo(R.id.ll_complain, ComplainActivity.class);
        waitFor(() -> true);
        // The complaint list starts empty.
        assertEquals(0, count(a, R.id.rl_content));
        ViewGroup photos = a.findViewById(R.id.snpl_moment_add_photos);
        // The last child of the photo grid is the one that opens the picker.
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        pick(a, picture("c1.png"), picture("c2.png"));
        type(a, R.id.et_moment_add_content, "发货太慢");
        click(a, R.id.b_submit);
        waitFor(() -> count(a, R.id.rl_content) == 1);
        // Each listed complaint shows its text behind a fixed prefix and a status.
        assertEquals("投诉反馈:发货太慢", text(row(a, R.id.rl_content, 0), R.id.tv_content));
        assertEquals("受理中", text(row(a, R.id.rl_content, 0), R.id.tv_status));
        // the pictures went with that complaint: the grid is empty and the next one is sent without them
        assertEquals(1, photos.getChildCount());
        type(a, R.id.et_moment_add_content, "包装破损");
        click(a, R.id.b_submit);
        waitFor(() -> count(a, R.id.rl_content) == 2);
        // The second complaint is stored with an empty imgs string.
        assertEquals("", UserInfoApi.RECORDS.get(token).getJSONArray("complaints").getJSONObject(1).getString("imgs"));
    }

    @Test
    public void aComplaintNeedsItsTextButNoPicture() {
        ComplainActivity a = start(ComplainActivity.class);
        click(a, R.id.b_submit);
        // An empty text is refused with a toast.
        assertEquals("请输入内容后提交!", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_moment_add_content, "包装破损");
        click(a, R.id.b_submit);
        // Text alone is enough; the complaint is listed without any picture.
        waitFor(() -> count(a, R.id.rl_content) == 1);
    }
}
