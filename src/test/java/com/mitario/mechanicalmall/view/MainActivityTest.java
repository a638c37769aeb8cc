/*
 * Starts MainActivity against the test server and checks tab switching, automatic re-login from a
 * saved account, the Me tab when logged out and logged in, and survival when requests fail. shown
 * finds the visible tab as the only non-hidden fragment from the view.home package. layout forces
 * a measure and layout pass, so RecyclerView children exist before views are searched.
 */
package com.mitario.mechanicalmall.view;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.ServerTest;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.constant.Constant;
import com.mitario.mechanicalmall.utils.AccountUtil;
import com.mitario.mechanicalmall.view.entrance.LoginActivity;
import com.mitario.mechanicalmall.view.home.ClassifyFragment;
import com.mitario.mechanicalmall.view.home.HomeFragment;
import com.mitario.mechanicalmall.view.home.MyCenterFragment;
import com.mitario.mechanicalmall.view.home.NewInfoPanelFragment;
import com.mitario.mechanicalmall.view.home.ShoppingCarFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends ServerTest {

    /**
     * Fails if two home-package fragments are visible at once, and returns null if none is.
     */
    private static Class<?> shown(MainActivity main) {
        Class<?> visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getPackage().getName().endsWith("view.home") && !f.isHidden()) {
                assertEquals("only one tab shows", null, visible);
                visible = f.getClass();
            }
        }
        return visible;
    }

    @Test
    public void startsOnTheHomeTabAndEachButtonShowsItsTab() {
        MainActivity main = startApp();
        assertEquals(HomeFragment.class, shown(main));
        // Each pair is a button id and the fragment class it must show. Home comes last, so every
        // tab is visited once and the loop ends on the start tab.
        Object[][] buttons = {{R.id.rb_classify, ClassifyFragment.class}, {R.id.rb_shopping_car, ShoppingCarFragment.class},
                {R.id.rb_me, MyCenterFragment.class}, {R.id.iv_info_panel, NewInfoPanelFragment.class}, {R.id.rb_home, HomeFragment.class}};
        for (Object[] b : buttons) {
            click(main, (Integer) b[0]);
            assertEquals(b[1], shown(main));
        }
    }

    @Test
    public void aSavedLoginLogsInAgainAtStart() throws Exception {
        // addUser returns the id that the app is expected to store under token after the automatic
        // login.
        String id = addUser("13800000051", "pw123456");
        AccountUtil.saveLoginInfo("13800000051", "pw123456", 1);
        startApp();
        // The start-up login finishes later than startApp, so the test waits for isLogin rather
        // than checking it at once.
        waitFor(() -> MechanicalApp.isLogin);
        assertEquals(id, SPUtils.getInstance().getString("token"));
        assertEquals("13800000051", MechanicalApp.userInfo.getPhone());
    }

    @Test
    public void aSavedLoginTheServerRefusesLeavesTheUserLoggedOut() throws Exception {
        // The saved password differs from the server's, so the start-up login is refused. settle
        // gives that request time to finish before isLogin is read.
        addUser("13800000052", "changed-since");
        AccountUtil.saveLoginInfo("13800000052", "pw123456", 1);
        startApp();
        settle();
        assertFalse(MechanicalApp.isLogin);
    }

    @Test
    public void theMeTabSendsALoggedOutUserToLogin() {
        MainActivity main = startApp();
        click(main, R.id.rb_me);
        RecyclerView list = main.findViewById(R.id.rv_content);
        // A layout pass is needed before the header view can be found inside the list.
        layout(main);
        list.findViewById(R.id.civ_head_img).performClick();
        next(main, LoginActivity.class);
    }

    @Test
    public void theMeTabShowsALoggedInUsersHistory() throws Exception {
        String token = login("13800000053");
        server.browse(token, "g5");
        server.browse(token, "g1");
        MainActivity main = startApp();
        click(main, R.id.rb_me);
        RecyclerView list = main.findViewById(R.id.rv_content);
        // Waits for 25 + 2 = 27 adapter items before laying out, so the rows searched below come
        // from loaded data.
        waitFor(() -> list.getAdapter().getItemCount() == 25 + 2);
        layout(main);
        assertNotNull(find(list, View.class, "13800000053"));
        assertNotNull(find(list, View.class, Constant.MY_CENTER_MENU_CONTENT[0]));
        // The browsed goods are looked for at the end of the list, so it is scrolled there and
        // laid out again before searching.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(main);
        assertNotNull(find(list, View.class, "VMC850 立式加工中心"));
        assertNotNull(find(list, View.class, "G120 通用变频器 7.5kW"));
    }

    @Test
    public void everyTabSurvivesAFailingServer() {
        // The failing flag is set before start so every tab's requests meet the failing server.
        // The activity must stay open and still end on the home tab after all five buttons are
        // clicked.
        server.failing = true;
        MainActivity main = startApp();
        for (int id : new int[]{R.id.rb_classify, R.id.iv_info_panel, R.id.rb_shopping_car, R.id.rb_me, R.id.rb_home}) {
            click(main, id);
            settle();
        }
        assertFalse(main.isFinishing());
        assertEquals(HomeFragment.class, shown(main));
    }

    private static void layout(MainActivity main) {
        View d = main.getWindow().getDecorView();
        // A fixed 1080 by 5000 frame, taller than a phone screen, lets more list rows be laid out
        // in one pass.
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 5000);
    }
}
