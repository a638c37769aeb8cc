package com.mitario.mechanicalmall;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mallserver.OrderApi;
import com.mitario.mechanicalmall.model.goods_detail.GoodsBaseInfoModel;
import com.mitario.mechanicalmall.view.home.ShoppingCarFragment;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;

import static org.junit.Assert.assertTrue;

/** Cart and order tests: a logged-in buyer whose cart is filled through the goods page's own add-to-cart call. */
@Config(qualifiers = "w400dp-h2000dp")
public abstract class CartOrderTest extends ServerTest {
    protected static final String TEL = "13800000010";
    protected final List<ActivityController<?>> started = new ArrayList<>();
    protected FragmentActivity host;

    /** Keeps the activity to destroy after the test, so no screen stays registered on the event bus. */
    protected <T extends android.app.Activity> T start(ActivityController<T> c) {
        started.add(c);
        return c.setup().get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** The buyer as LoginActivity leaves them: known to the server, token and phone saved. */
    protected String login() throws Exception {
        server.users.put("u1", new JSONObject().put("id", "u1").put("tel", TEL).put("pswd", "pw123456"));
        SPUtils.getInstance().put("token", "u1");
        SPUtils.getInstance().put("tel", TEL);
        return "u1";
    }

    protected static void addToCart(String goodId, String skuId, String storeId, int count, String xuanpeiIds) {
        AtomicReference<String> answer = new AtomicReference<>();
        new GoodsBaseInfoModel().AddToShopCart(skuId, goodId, storeId, String.valueOf(count), xuanpeiIds, TEL)
                .subscribe((ResponseBody b) -> {
                    try {
                        answer.set(b.string());
                    } catch (Exception e) {
                        answer.set(e.toString());
                    }
                });
        waitFor(() -> answer.get() != null);
        assertTrue(answer.get(), answer.get().contains("\"success\":true"));
    }

    /** The cart tab, hosted as MainActivity hosts it, once it shows the given number of rows. */
    protected RecyclerView openCart(int rows) {
        host = start(Robolectric.buildActivity(FragmentActivity.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ShoppingCarFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.rl_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                && list.findViewHolderForAdapterPosition(rows - 1) != null);
        return list;
    }

    /** A row's view once the list has laid out its pending changes. */
    protected static View row(RecyclerView list, int i, int id) {
        waitFor(() -> !list.hasPendingAdapterUpdates() && !list.isLayoutRequested() && list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
    }

    protected static List<JSONObject> cart() {
        return OrderApi.carts.getOrDefault("u1", new ArrayList<>());
    }
}
