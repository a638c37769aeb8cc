/*
 * Serves a category screen from one catalogue response: a left column of top-level categories, a
 * right panel of sections for the chosen category, and a banner strip. showLeftData and
 * showRightData each ask the model for the full catalogue, check the success flag and read the
 * "obj" array. The first passes the parsed list to the view and keeps the raw response in shared
 * preferences. The second rebuilds a map keyed by category on every call. getBanners makes its own
 * request and turns a pipe-separated string into a list of strings.
 */
package com.mitario.mechanicalmall.presenter.home;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.ClassifyDetailsBean;
import com.mitario.mechanicalmall.bean.MySection;
import com.mitario.mechanicalmall.bean.SimpleClassifyBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassifyPresenter extends Contract.Classify2Contract.Presenter {


    @Override
    public void showLeftData() {
        addSubscribe(model.getAllClassifyInfo()
                .subscribe(new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            boolean success = response.getBoolean("success");
                            if (success) {
                                List<ClassifyDetailsBean> classifyData = new Gson().fromJson(response.getJSONArray("obj").toString(), new TypeToken<List<ClassifyDetailsBean>>() {
                                }.getType());
                                // Stores the whole response, not just the parsed list, under
                                // classifyData before the view is updated. The cached copy
                                // therefore still has the success flag and the nested children.
                                SPUtils.getInstance().put("classifyData",response.toString());
                                view.showClassifyLeftSuccess(classifyData);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Only a missing or mistyped field ends here with the fixed message. A
                            // false success flag sends nothing to the view.
                            view.showErrorWithStatus("无数据");
                        }
                    }
                }));
    }

    @Override
    public void showRightData(String id) {
        addSubscribe(model.getAllClassifyInfo()
                .subscribe(new ResponseCallbackSubscriber(view) {

                    @Override
                    public void onSuccess(JSONObject response) {

                        try {
                            boolean success = response.getBoolean("success");

                            if (success) {
                                List<ClassifyDetailsBean> classifyData = new Gson().fromJson(response.getJSONArray("obj").toString(), new TypeToken<List<ClassifyDetailsBean>>() {
                                }.getType());

                                // Keyed by top-level category id. Categories without a children
                                // array get no entry, so maps.get returns null for them.
                                Map<String, SimpleClassifyBean> maps = new HashMap<>();

                                for (int j = 0; j < classifyData.size(); j++) {
                                    SimpleClassifyBean simpleClassifyBean = new SimpleClassifyBean();

                                    // Gson has already parsed the beans, but the nested children
                                    // are read again from the raw JSON at the same index j. This
                                    // works because the raw array and the parsed list share one
                                    // order.
                                    if (response.getJSONArray("obj").getJSONObject(j).has("children")) {

                                        List<ClassifyDetailsBean> childrenData = new Gson().fromJson(response.getJSONArray("obj").getJSONObject(j).getJSONArray("children").toString(), new TypeToken<List<ClassifyDetailsBean>>() {
                                        }.getType());
                                        simpleClassifyBean.setBanners(classifyData.get(j).getBanner());
                                        List<MySection> childrenDetails = new ArrayList<>();

                                        // Flattens two levels into one list: a header section
                                        // named after each child, then one item section per
                                        // grandchild. For obj = [{id:"a", children:[{name:"X",
                                        // children:[g1,g2]},{name:"Y"}]}] the entry for "a" holds
                                        // [header X, g1, g2, header Y].
                                        for (int i = 0; i < childrenData.size(); i++) {

                                            childrenDetails.add(new MySection(true, childrenData.get(i).getName()));

                                            JSONObject jsonObject = response.getJSONArray("obj").getJSONObject(j).getJSONArray("children").getJSONObject(i);
                                            if (jsonObject.has("children")) {

                                                List<ClassifyDetailsBean> childrenDetailsData = new Gson().fromJson(jsonObject.getJSONArray("children").toString(), new TypeToken<List<ClassifyDetailsBean>>() {
                                                }.getType());
                                                for (int k = 0; k < childrenDetailsData.size(); k++) {
                                                    childrenDetails.add(new MySection(childrenDetailsData.get(k)));
                                                }
                                            }

                                        }
                                        simpleClassifyBean.setContents(childrenDetails);
                                        maps.put(classifyData.get(j).getId(), simpleClassifyBean);
                                    }
                                }

                                // TextUtils.isEmpty also treats null as empty, so both null and ""
                                // fall back to the id of the first category in response order.
                                if (TextUtils.isEmpty(id)) {
                                    view.showClassifyListSuccess(maps.get(classifyData.get(0).getId()));
                                } else {
                                    view.showClassifyListSuccess(maps.get(id));
                                }

                            }
                        } catch (JSONException e) {
                            // Parse failures are only logged here; this path gives the view no
                            // callback.
                            e.printStackTrace();
                            Log.e("yds", e.getMessage());
                        }

                    }
                }));
    }

    @Override
    public void getBanners(String id) {
        addSubscribe(model.getBanners(id)
                .subscribe(new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject response) {

                        List<String> strings = new ArrayList<>();
                        try {
                            boolean success = response.getBoolean("success");

                            if (success) {

                                if (response.has("obj")) {
                                    String slide = response.getJSONObject("obj").getString("slideshow");
                                    // The leading pipe is dropped before splitting so the list
                                    // does not start with an empty string: "|a.jpg|b.jpg" gives
                                    // ["a.jpg", "b.jpg"]. String.split discards trailing empty
                                    // pieces, and Arrays.asList returns a fixed-size list.
                                    if (slide.startsWith("|")) {
                                        strings = Arrays.asList(slide.substring(1).split("\\|"));
                                    } else {
                                        strings = Arrays.asList(slide.split("\\|"));
                                    }
                                }
                                view.showBanners(strings);
                            } else {
                                view.showBanners(strings);
                            }
                        } catch (
                                JSONException e)

                        {
                            e.printStackTrace();
                            view.showBanners(strings);
                        }

                    }
                }));

    }
}
