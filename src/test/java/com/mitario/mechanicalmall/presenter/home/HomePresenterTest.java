/*
 * Runs HomePresenter with a real HomeModel against the test server and a stub view. The stub
 * records into got whatever each success or error callback receives. Each test calls one presenter
 * method and reads only the first recorded value through answer. isFinishingActivity returns false
 * so the presenter goes on delivering results.
 */
package com.mitario.mechanicalmall.presenter.home;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.ServerTest;
import com.mitario.mechanicalmall.bean.AdertisementBean;
import com.mitario.mechanicalmall.bean.ClassifyBean;
import com.mitario.mechanicalmall.bean.HomeFirstBean;
import com.mitario.mechanicalmall.bean.HomeNavBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.AutoScrollView;
import com.mitario.mechanicalmall.model.home.HomeModel;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * The home presenter's rules on what the server answers, read from what it hands the view.
 */
public class HomePresenterTest extends ServerTest {
    /**
     * Shared between the view callbacks and the test thread. JUnit makes a new instance per test,
     * so each test starts with an empty list.
     */
    private final List<Object> got = new ArrayList<>();
    private final HomePresenter presenter = new HomePresenter();

    @Before
    public void attach() {
        presenter.attachModel(new HomeModel());
        presenter.attachView(new Contract.HomeContract.View() {
            public void getLoopImgSuccess(AdertisementBean bean, List<AutoScrollView.ScrollData> imgLists) {
                // One callback records two entries, the slideshow and the first scroll item's
                // title; answer returns only the first of them.
                got.add(bean.getSlideshow());
                got.add(imgLists.get(0).getBulletinTitle());
            }

            public void getAdverstingSuccess() {
            }

            public void getHomeGoodTypeSuccess(List<ClassifyBean> classifyBeansLists) {
                got.add(classifyBeansLists.size());
            }

            public void getTopViewSuccess(List<HomeFirstBean> mainElement, List<HomeFirstBean> subElement) {
                // Encoded as "picture mainCount+subCount"; for example, a first picture img/g1.png
                // with three main and four sub elements gives "img/g1.png 3+4".
                got.add(mainElement.get(0).getPicture() + " " + mainElement.size() + "+" + subElement.size());
            }

            public void getRestViewSuccess(List<HomeNavBean> navLists, Map<String, Integer> floorImages) {
                got.add(floorImages);
            }

            public boolean isFinishingActivity() {
                return false;
            }

            public void showErrorWithStatus(String msg) {
                got.add(msg);
            }
        });
    }

    /**
     * Returns whatever arrived first, a result or an error message. If the wrong kind arrived, the
     * test fails on a cast or an equality check.
     */
    private Object answer() {
        waitFor(() -> !got.isEmpty());
        return got.get(0);
    }

    @Test
    public void floorsGetFloorImagesFromTheThirdOnInTheirOrder() {
        presenter.getRestView();
        Map<?, ?> images = (Map<?, ?>) answer();
        // Each floor name maps to floor_3, floor_4 and floor_5 in the order the server lists the
        // floors.
        assertEquals(R.mipmap.floor_3, images.get("金属加工"));
        assertEquals(R.mipmap.floor_4, images.get("非标设备"));
        assertEquals(R.mipmap.floor_5, images.get("工控设备"));
    }

    @Test
    public void theLastGoodsTypeIsLeftOut() {
        presenter.getHomeGoodType();
        assertEquals(2, answer());
    }

    @Test
    public void firstActivityOfEachBlockGoesToTopThreeAndRecommendFour() {
        presenter.getTopView();
        assertEquals("img/g1.png 3+4", answer());
    }
}
