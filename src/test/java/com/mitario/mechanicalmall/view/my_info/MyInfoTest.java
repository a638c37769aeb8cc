/*
 * Exercises the "me" tab's entries against the server the tests share. Addresses are added,
 * edited, made default, deleted and refused through the form and the address list. The collection,
 * browse record and integral lists must show what was seeded on the server. Requests complete
 * asynchronously, so most steps wait on a condition, and serverAddresses reads the server's store
 * for the current token to check what was saved. Coupons, credit gauge, deposit, wallet and
 * attention are checked only as far as they open and show their data.
 */
package com.mitario.mechanicalmall.view.my_info;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.mitario.mallserver.MyApi;
import com.mitario.mechanicalmall.LoggedInTest;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.constant.Constant;
import com.mitario.mechanicalmall.model.my_info.AddAddressModel;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;
import com.mitario.mechanicalmall.view.MainActivity;
import com.mitario.mechanicalmall.view.pay_related.TopupActivity;
import com.mitario.mechanicalmall.view.user_info.UserBaseInfoActivity;
import com.rentania.plate.CreditCheckView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "me" tab's entries, each reached from the app's start: the "me" tab, then the entry.
 */
public class MyInfoTest extends LoggedInTest {

    /** The address list, from the user info screen the "me" tab's head picture opens. */
    private AddressManageActivity addresses(UserBaseInfoActivity info) {
        click(info, R.id.ll_address_manage);
        AddressManageActivity a = next(info, AddressManageActivity.class);
        // Waits until the list shows exactly as many rows as the server holds for this token, so a
        // list that is still loading or stale is never read.
        waitFor(() -> count(a, R.id.rl_content) == serverAddresses());
        return a;
    }

    private int serverAddresses() {
        // A token with no addresses yet has no entry in the map, so the default empty list makes
        // this 0.
        return MyApi.ADDRESSES.getOrDefault(token, new java.util.ArrayList<>()).size();
    }

    @Test
    public void addAddressWithTheCityPickerThenItIsListed() {
        UserBaseInfoActivity info = fromMe(R.id.civ_head_img, UserBaseInfoActivity.class);
        AddressManageActivity list = addresses(info);
        click(list, R.id.tv_menu);
        AddAddressActivity form = next(list, AddAddressActivity.class);
        assertEquals("add", form.getIntent().getStringExtra("type"));
        type(form, R.id.et_name, "张三");
        type(form, R.id.et_tel, "13900000009");
        type(form, R.id.et_address, "建国路 1 号");
        // The address field is made the current focus before the city picker opens, the state the
        // form has when a user has just typed the street.
        shadowOf(form).setCurrentFocus(form.findViewById(R.id.et_address));
        click(form, R.id.ll_address);
        // Accepting the picker unchanged is expected to fill the province with 北京市.
        clickInDialog("确定");
        assertEquals("北京市", text(form, R.id.tv_province));
        click(form, R.id.tv_menu);
        // Saving is asynchronous: the form finishes only after the server answers, and then the
        // success toast is the latest.
        waitFor(form::isFinishing);
        assertEquals("添加地址成功!", ShadowToast.getTextOfLatestToast());

        AddressManageActivity again = addresses(info);
        assertEquals(1, count(again, R.id.rl_content));
        // The listed address runs the picked province, city and district together with the typed
        // street, with no separator.
        assertEquals("北京市北京市东城区建国路 1 号", text(row(again, R.id.rl_content, 0), R.id.tv_address));
    }

    @Test
    public void editMakesAnAddressTheDefaultAndDeleteRemovesOne() {
        store("李四", "13900000001", "北京市/北京市/朝阳区", "0");
        // saved without a region, as the form allows
        store("王五", "13900000002", "//", "1");
        UserBaseInfoActivity info = fromMe(R.id.civ_head_img, UserBaseInfoActivity.class);
        AddressManageActivity list = addresses(info);
        // Rows follow the order of storing, so 王五 is row 1 at first.
        row(list, R.id.rl_content, 1).findViewById(R.id.tv_edit).performClick();
        AddAddressActivity form = next(list, AddAddressActivity.class);
        assertEquals("王五", text(form, R.id.et_name));
        // Ticking the default box and saving is expected to move 王五 to the top row with its
        // default mark shown.
        form.<android.widget.CheckBox>findViewById(R.id.cb_is_default).setChecked(true);
        click(form, R.id.tv_menu);
        waitFor(form::isFinishing);
        assertEquals("更新地址成功!", ShadowToast.getTextOfLatestToast());

        AddressManageActivity again = addresses(info);
        assertEquals("王五", text(row(again, R.id.rl_content, 0), R.id.tv_name));
        assertEquals(View.VISIBLE, row(again, R.id.rl_content, 0).findViewById(R.id.tv_default).getVisibility());
        // Deletes 李四, now row 1; the wait covers both the list and the server.
        row(again, R.id.rl_content, 1).findViewById(R.id.tv_del).performClick();
        waitFor(() -> count(again, R.id.rl_content) == 1 && serverAddresses() == 1);
    }

    /** The server takes an edit's first request and then fails: the old address is still there. */
    @Test
    public void anEditThatIsNotStoredKeepsTheOldAddress() throws Exception {
        store("王五", "13900000002", "北京市/北京市/朝阳区", "0");
        AddressManageActivity list = addresses(fromMe(R.id.civ_head_img, UserBaseInfoActivity.class));
        row(list, R.id.rl_content, 0).findViewById(R.id.tv_edit).performClick();
        AddAddressActivity form = next(list, AddAddressActivity.class);
        type(form, R.id.et_name, "王六");
        form.findViewById(R.id.tv_menu).performClick();
        // the screen has not heard the first answer yet (its looper is not run here)
        for (long end = System.currentTimeMillis() + 20000; serverAddresses() == 1 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        // failing is set only between the first request and the failure toast, and is reset at
        // once so later requests are answered again.
        server.failing = true;
        waitForToast(Constant.REQUEST_SERVER_FAILURE);
        server.failing = false;
        // Checks the server, not the screen: an address named 王五 must still be stored for this
        // token.
        assertTrue(MyApi.ADDRESSES.get(token).stream().anyMatch(a -> "王五".equals(a.optString("name"))));
    }

    @Test
    public void anEmptyNameOrABadPhoneIsRefused() {
        Intent add = new Intent().putExtra("type", "add");
        // The form is built directly with type add, without the list, since only its input checks
        // are under test.
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, add.setClass(RuntimeEnvironment.getApplication(), AddAddressActivity.class)).setup().get();
        type(form, R.id.et_tel, "13900000009");
        click(form, R.id.tv_menu);
        // The name is checked before the phone, so an empty name gives this message even though
        // the phone is valid.
        assertEquals("请填入收货人姓名!", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_name, "张三");
        type(form, R.id.et_tel, "1390000");
        click(form, R.id.tv_menu);
        assertEquals("请输入正确的手机号码!", ShadowToast.getTextOfLatestToast());
        // Neither refused save reached the server.
        assertEquals(0, serverAddresses());
    }

    @Test
    public void collectionListsWhatTheUserCollectedLatestFirst() throws Exception {
        // g2 is collected after g1, so the latest-first order puts g2's title in row 0.
        collect("g1");
        collect("g2");
        MyCollectionActivity a = fromMe("我的收藏", MyCollectionActivity.class);
        waitFor(() -> count(a, R.id.rl_content) == 2);
        assertEquals(server.seedGood("g2").getString("title"), text(row(a, R.id.rl_content, 0), R.id.tv_goods_name));
    }

    @Test
    public void browseRecordListsOpenedGoodsByDateAndDeletesThem() throws Exception {
        server.browse(token, "g1");
        server.browse(token, "g2");
        MyBrowseRecordActivity a = fromMe("浏览记录", MyBrowseRecordActivity.class);
        // Two browsed goods give three rows, a date row and then the goods: row 0 holds the first
        // ten characters of g2's browse time and row 1 holds g2's title.
        waitFor(() -> count(a, R.id.rl_content) == 3);
        assertEquals(server.browsedAt.get(token + "-g2").substring(0, 10), text(row(a, R.id.rl_content, 0), R.id.tv_date));
        assertEquals(server.seedGood("g2").getString("title"), text(row(a, R.id.rl_content, 1), R.id.tv_goods_name));

        // The menu switches to edit mode, the all box ticks every record, and delete removes them
        // on the server.
        click(a, R.id.tv_menu);
        click(a, R.id.cb_all);
        click(a, R.id.bt_delete);
        waitFor(() -> server.browsed.get(token).isEmpty());
        // After the delete, the list is rebound to one empty row, whose hint view may not exist
        // until then, hence the null check.
        waitFor(() -> {
            TextView hint = row(a, R.id.rl_content, 0).findViewById(R.id.tv_hint_text);
            return hint != null && "暂无浏览记录".equals(hint.getText().toString());
        });
    }

    @Test
    public void integralShowsTheTotalAndTheDetails() throws Exception {
        MyApi.addIntegral(token, "签到", 5);
        MyApi.addIntegral(token, "购物", 20);
        MyIntegralActivity a = fromMe("我的积分", MyIntegralActivity.class);
        // The total is 5 + 20 = 25, and the details list newest first, so row 0 is the +20 entry.
        waitFor(() -> "25".equals(text(a, R.id.tv_integral)));
        assertEquals(2, count(a, R.id.rl_content));
        assertEquals("+20", text(row(a, R.id.rl_content, 0), R.id.tv_score));
    }

    @Test
    public void discountsShowPlatformAndStoreTabs() {
        MyDiscountActivity a = fromMe("我的优惠券", MyDiscountActivity.class);
        TabLayout tabs = a.findViewById(R.id.tl_tab_menu);
        assertEquals("商城", tabs.getTabAt(0).getText());
        assertEquals(2, ((ViewPager) a.findViewById(R.id.vp_content)).getAdapter().getCount());
        tabs.getTabAt(1).select();
        assertEquals("店铺名称", ((TextView) a.findViewById(R.id.et_search_discount)).getHint().toString());
        assertEquals(12, count(a, R.id.rl_content));
    }

    @Test
    public void creditDrawsTheUsersFigureOnTheGauge() {
        MyCreditActivity a = fromMe("我的信用", MyCreditActivity.class);
        // The gauge exposes its figure and label through its content description, which the test
        // reads instead of the drawing.
        assertEquals("1020 信用极好", a.findViewById(R.id.ccv_credit).getContentDescription());
    }

    @Test
    public void creditFigureStaysWithinTheGauge() {
        CreditCheckView gauge = start(MyCreditActivity.class).findViewById(R.id.ccv_credit);
        // 5000 is above the gauge's top and is shown as 1200, while 199 is kept as it is and
        // labelled 信用较差.
        gauge.setCurrentCreditValue(5000);
        assertEquals("1200 信用极好", gauge.getContentDescription());
        gauge.setCurrentCreditValue(199);
        assertEquals("199 信用较差", gauge.getContentDescription());
    }

    @Test
    public void depositWalletAndAttentionOpenAndShow() {
        MainActivity main = me();
        // open starts each entry from the same main activity, so the three screens are checked in
        // one run.
        MyDepositActivity deposit = open(main, "保证金", MyDepositActivity.class);
        assertTrue(text(row(deposit, R.id.rl_content, 0), R.id.tv_call_for_bids_num).startsWith("招标编号:"));
        MyWalletActivity wallet = open(main, "我的钱包", MyWalletActivity.class);
        click(wallet, R.id.b_go_topup);
        next(wallet, TopupActivity.class);
        Activity attention = open(main, "我的关注", MyAttentionActivity.class);
        assertEquals("我的关注", text(attention, R.id.tv_subtitle));
    }

    private void store(String name, String phone, String region, String remarks) {
        // An AtomicInteger lets the lambda change a final holder, and its value is seen by
        // waitFor's polling even if the subscriber runs on another thread.
        AtomicInteger done = new AtomicInteger();
        // Stores through the app's own address model: name, phone, a region split by /, the fixed
        // street 三里屯, then remarks, for this test's token.
        new AddAddressModel().updateAddress(name, phone, region, "三里屯", remarks, token)
                .subscribe((ResponseBody b) -> done.incrementAndGet());
        waitFor(() -> done.get() == 1);
    }

    /** Collects a goods item as goods detail does (GoodsBaseInfoModel.addCollec's request). */
    private void collect(String goodsId) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", token);
        map.put("id", goodsId);
        AtomicInteger done = new AtomicInteger();
        // Sends the same map keys, userid and id, and counts the single answer so waitFor can
        // stop.
        HttpUtils.initRetrofit().addCollec(map).compose(new ThreadTransformer<>()).subscribe((Object b) -> done.incrementAndGet());
        waitFor(() -> done.get() == 1);
    }
}
