package com.mitario.mechanicalmall;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mitario.mallserver.OrderApi;
import com.mitario.mechanicalmall.model.goods_detail.GoodsBaseInfoModel;
import com.mitario.mechanicalmall.view.MainActivity;
import com.mitario.mechanicalmall.view.home.ShoppingCarFragment;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;
import rx.Observable;

import static org.junit.Assert.assertTrue;

/** Cart and order tests: a logged-in buyer whose cart is filled through the goods page's own add-to-cart call. */
@Config(qualifiers = "w400dp-h2000dp")
public abstract class CartOrderTest extends ServerTest {
    protected static final String TEL = "13800000010";
    protected String user;
    /**
     * Set by openCart; cartTab dereferences it, so calling cartTab before openCart fails.
     */
    protected MainActivity main;

    @After
    public void dropStickyEvents() {
        // Sticky events stay in the default EventBus, so without this a later test's subscribers
        // would receive them.
        EventBus.getDefault().removeAllStickyEvents();
    }

    protected static void addToCart(String goodId, String skuId, String storeId, int count, String xuanpeiIds) {
        // The count is sent as a decimal string, so 2 becomes "2"; TEL is the buyer's phone,
        // passed last.
        call(new GoodsBaseInfoModel().AddToShopCart(skuId, goodId, storeId, String.valueOf(count), xuanpeiIds, TEL));
    }

    /** Runs one of the app's requests and checks that the stand-in accepted it. */
    protected static void call(Observable<ResponseBody> request) {
        AtomicReference<String> answer = new AtomicReference<>();
        request.subscribe((ResponseBody b) -> {
            try {
                answer.set(b.string());
            } catch (Exception e) {
                // The exception text is stored instead, so the wait below still ends and the
                // assertion fails with that text as its message.
                answer.set(e.toString());
            }
        });
        waitFor(() -> answer.get() != null);
        assertTrue(answer.get(), answer.get().contains("\"success\":true"));
    }

    /** Starts the app and opens the cart tab, once it shows the given number of rows. */
    protected RecyclerView openCart(int rows) {
        main = startApp();
        click(main, R.id.rb_shopping_car);
        RecyclerView list = cartTab().getView().findViewById(R.id.rl_content);
        // The adapter may be set only after the cart request answers; openCart(0) still waits for
        // an adapter that reports zero items.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    protected ShoppingCarFragment cartTab() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingCarFragment) {
                return (ShoppingCarFragment) f;
            }
        }
        throw new AssertionError("no cart tab");
    }

    /** A row's view, the list laid out first. */
    protected static View row(RecyclerView list, int i, int id) {
        waitFor(() -> !list.hasPendingAdapterUpdates());
        layOut(list);
        // Answers null for a position with no laid-out holder, which makes this line throw a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
    }

    protected static void layOut(RecyclerView list) {
        // The 4000 px height lets more rows be bound than a phone-sized screen would.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    protected List<JSONObject> cart() {
        // A cart that is absent yields a fresh empty list, and that list is not put into the map.
        return OrderApi.carts.getOrDefault(user, new ArrayList<>());
    }
}
