/*
 * Builds the home screen from four model requests: a carousel advert with a list of scroll items,
 * the goods-type row, the top promotional blocks, and the remaining floors with their navigation
 * entries. Each handler checks the response's success flag, parses parts of "body" with Gson and
 * passes the result to one view callback. On failure it sends the server's msg or a fixed message
 * to showErrorWithStatus. The handlers keep only local variables and share no state, so they can
 * be called in any order.
 */
package com.mitario.mechanicalmall.presenter.home;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.AdertisementBean;
import com.mitario.mechanicalmall.bean.ClassifyBean;
import com.mitario.mechanicalmall.bean.HomeFirstBean;
import com.mitario.mechanicalmall.bean.HomeFloorInfo;
import com.mitario.mechanicalmall.bean.HomeNavBean;
import com.mitario.mechanicalmall.constant.Constant;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.AutoScrollView;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePresenter extends Contract.HomeContract.Presenter {


    @Override
    public void getLoopImg() {
        addSubscribe(model.getLoopImg()
                .subscribe(new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            boolean success = response.getBoolean("success");
                            if (success) {
                                List<AutoScrollView.ScrollData> scrollData = new ArrayList<>();

                                Gson gson = new Gson();
                                AdertisementBean adertisementBean = gson.fromJson(response.getJSONObject("body").getJSONObject("indexAdvertising").toString(), new TypeToken<AdertisementBean>() {
                                }.getType());

                                List<AutoScrollView.ScrollData> bullList = gson.fromJson(response.getJSONObject("body").getJSONArray("bullList").toString(), new TypeToken<List<AutoScrollView.ScrollData>>() {
                                }.getType());
                                view.getLoopImgSuccess(adertisementBean, bullList);
                            } else {
                                // Unlike the other handlers in this class, a false success flag
                                // here shows the fixed message, not the server's msg.
                                view.showErrorWithStatus("无数据");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.showErrorWithStatus("无数据");
                        }
                    }
                }));
    }

    @Override
    public void getHomeGoodType() {
        // The model is called with the argument "0", and the types are read from the sort array
        // inside body.
        addSubscribe(model.getHomeGoodType("0")
                .subscribe(new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        List<ClassifyBean> classifyBeanList = new ArrayList<>();
                        try {
                            boolean success = response.getBoolean("success");
                            if (success) {
                                Gson gson = new Gson();
                                JSONObject body = response.getJSONObject("body");
                                classifyBeanList = gson.fromJson(body.getJSONArray("sort").toString(), new TypeToken<List<ClassifyBean>>() {
                                }.getType());
                                // the last type is left out when there is more than one
                                if (classifyBeanList.size()>1){
                                    List<ClassifyBean> classifyBeans=new ArrayList<>();
                                    // Copies indices 0 to size-2, so a list of 4 types reaches the
                                    // view as its first 3. A single type is passed on unchanged,
                                    // and an empty list stays empty.
                                    for (int i = 0; i <classifyBeanList.size()-1 ; i++) {
                                        classifyBeans.add(classifyBeanList.get(i));
                                    }
                                    view.getHomeGoodTypeSuccess(classifyBeans);
                                }else {
                                    view.getHomeGoodTypeSuccess(classifyBeanList);
                                }

                            } else {
                                // With success false the server's msg is shown. If msg is missing,
                                // getString throws and the catch shows the parse message instead.
                                view.showErrorWithStatus(response.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.showErrorWithStatus("解析数据异常!");
                        }
                    }
                }));
    }

    @Override
    public void getTopView() {
        addSubscribe(model.getTopView()
                .subscribe(new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            Log.d("yds",response.toString());
                            boolean success = response.getBoolean("success");
                            if (success) {
                                List<HomeFirstBean> homeFirstBeans = new ArrayList<>();
                                List<HomeFirstBean> homeFirstLastBeans=new ArrayList<>();
                                Gson gson=new Gson();

                                List<HomeFirstBean> homeFirstBean2=gson.fromJson(response.getJSONObject("body").getJSONArray("ActivTwo").toString(),new TypeToken<List<HomeFirstBean>>(){}.getType());
                                List<HomeFirstBean> homeFirstBean3=gson.fromJson(response.getJSONObject("body").getJSONArray("ActivThree").toString(),new TypeToken<List<HomeFirstBean>>(){}.getType());
                                List<HomeFirstBean> homeFirstBean4=gson.fromJson(response.getJSONObject("body").getJSONArray("ActivFour").toString(),new TypeToken<List<HomeFirstBean>>(){}.getType());
                                List<HomeFirstBean> homeFirstBean5=gson.fromJson(response.getJSONObject("body").getJSONArray("ActivFiv").toString(),new TypeToken<List<HomeFirstBean>>(){}.getType());
                                List<HomeFirstBean> homeFirstBean6=gson.fromJson(response.getJSONObject("body").getJSONArray("ActivSix").toString(),new TypeToken<List<HomeFirstBean>>(){}.getType());
                                List<HomeFirstBean> homeFirstBean7=gson.fromJson(response.getJSONObject("body").getJSONArray("ActivSeven").toString(),new TypeToken<List<HomeFirstBean>>(){}.getType());
                                List<HomeFirstBean> homeFirstBean8=gson.fromJson(response.getJSONObject("body").getJSONArray("ActivEight").toString(),new TypeToken<List<HomeFirstBean>>(){}.getType());

                                // The order of these checks sets the order of the list. If
                                // ActivThree is empty, ActivTwo's item is followed directly by
                                // ActivFour's.
                                if (homeFirstBean2.size()!=0){
                                    homeFirstBeans.add(homeFirstBean2.get(0));
                                }
                                if (homeFirstBean3.size()!=0){
                                    homeFirstBeans.add(homeFirstBean3.get(0));
                                }
                                if (homeFirstBean4.size()!=0){
                                    homeFirstBeans.add(homeFirstBean4.get(0));
                                }


                                if (homeFirstBean5.size()!=0){
                                    homeFirstLastBeans.add(homeFirstBean5.get(0));
                                }
                                if (homeFirstBean6.size()!=0){
                                    homeFirstLastBeans.add(homeFirstBean6.get(0));
                                }
                                if (homeFirstBean7.size()!=0){
                                    homeFirstLastBeans.add(homeFirstBean7.get(0));
                                }
                                if (homeFirstBean8.size()!=0){
                                    homeFirstLastBeans.add(homeFirstBean8.get(0));
                                }


                                // Both lists are passed even when empty, so on success the view
                                // gets two non-null lists.
                                view.getTopViewSuccess(homeFirstBeans,homeFirstLastBeans);
                            } else {
                                view.showErrorWithStatus(response.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.showErrorWithStatus("解析数据异常!");
                        }
                    }
                }));
    }

    @Override
    public void getRestView() {
        addSubscribe(model.getRestView("0")
                .subscribe(new ResponseCallbackSubscriber(view){
                    // Runs the base error handling first, then logs the message under the yds tag.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("yds","11"+e.getMessage());
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            boolean success = response.getBoolean("success");
                            if (success){
                                List<ClassifyBean> classifyBeanList=new ArrayList<>();
                                Gson gson=new Gson();
                                 // Parsed against raw Map.class, so the declared element type is
                                 // not enforced and the values are Gson's own generic lists and
                                 // maps. That is why each value is written back to JSON below and
                                 // read again as HomeFloorInfo.
                                 Map<String,List<HomeFloorInfo>> mapss=gson.fromJson(response.getJSONObject("body").toString(),Map.class);
                                   List<HomeNavBean> homeNavBean= new ArrayList<>();
                                   Map<String,Integer> speMap=new HashMap<>();

                                   // Counts only floors that produced entries, so a floor takes
                                   // the next Constant.FLOOR slot only when it is kept. The first
                                   // kept floor uses FLOOR[2], the second FLOOR[3].
                                   int i=0;
                                   for (Map.Entry<String,List<HomeFloorInfo>> entry:mapss.entrySet()){

                                       // A key whose value is null, or serialises to an empty
                                       // array, adds nothing and does not advance i.
                                       if (entry.getValue()==null){
                                           continue;
                                       }
                                        if (new Gson().toJson(entry.getValue()).equals("[]")){
                                            continue;
                                        }
                                            String jsonObject=new Gson().toJson(entry.getValue());
                                             List<HomeFloorInfo> classifyBeans= new Gson().fromJson(new Gson().toJson(entry.getValue()),new TypeToken<List<HomeFloorInfo>>(){}.getType());

                                                if (classifyBeans.size()>0){
                                                    homeNavBean.add(new HomeNavBean(true,entry.getKey()));

                                                    speMap.put(entry.getKey(), Constant.FLOOR[i+2]);

                                                    for (int j = 0; j < classifyBeans.size(); j++) {
                                                        homeNavBean.add(new HomeNavBean(classifyBeans.get(j)));
                                                    }


                                                    i++;
                                                }

                                   }

                                   // only the first five entries are passed on
                                   List<HomeNavBean> homeNavBeans=new ArrayList<>();
                                // Headers count as entries in this cut. Floors A with 3 items and
                                // B with 2 give [A, a1, a2, a3, B, b1, b2], of which [A, a1, a2,
                                // a3, B] is passed on, while speMap still holds both A and B.
                                if(homeNavBean.size()>4){
                                    for (int j = 0; j <=4 ; j++) {
                                        homeNavBeans.add(homeNavBean.get(j));
                                    }
                                }else {
                                    homeNavBeans.addAll(homeNavBean);
                                }





                                   view.getRestViewSuccess(homeNavBeans,speMap);

                            }else {
                                view.showErrorWithStatus(response.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.showErrorWithStatus("解析数据异常!");
                        }
                    }
                }));
    }

    @Override
    public void getAdversting() {

    }

}
