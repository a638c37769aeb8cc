/*
 * Checks GoodsBaseInfoPresenter.verify against the shared GoogsDetailHelper state by filling in
 * one missing condition at a time. The expected results are: 1 when not logged in, 2 with no
 * specification, 3 with a count of zero, 4 with no address, and 0 once all are present.
 */
package com.mitario.mechanicalmall.presenter.goods_detail;

import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.helper.GoogsDetailHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GoodsBaseInfoPresenterTest {

    /**
     * isLogin is a static on the app, so it is reset after each test to keep later tests logged
     * out.
     */
    @After
    public void logOut() {
        MechanicalApp.isLogin = false;
    }

    /** The checks before adding to the cart or buying, in their order: login, specification, count, address. */
    @Test
    public void verifyNamesTheFirstMissingStep() {
        GoodsBaseInfoPresenter presenter = new GoodsBaseInfoPresenter();
        GoogsDetailHelper helper = GoogsDetailHelper.getInstance();
        // The helper is a singleton, so each field is cleared first; values left by another test
        // would otherwise let verify skip steps.
        helper.setSpecification("");
        helper.setCurrentValue(0);
        helper.setSite("");
        assertEquals(1, presenter.verify());
        MechanicalApp.isLogin = true;
        assertEquals(2, presenter.verify());
        helper.setSpecification("三轴 BT40");
        assertEquals(3, presenter.verify());
        helper.setCurrentValue(1);
        assertEquals(4, presenter.verify());
        helper.setSite("江苏省苏州市工业园区");
        assertEquals(0, presenter.verify());
    }
}
