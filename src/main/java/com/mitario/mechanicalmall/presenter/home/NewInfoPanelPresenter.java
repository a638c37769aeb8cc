/*
 * Loads paged article lists and sends the articleDianZan and foot actions for an article.
 * findAritByType reads one of two page shapes depending on findType and fills exactly one of the
 * two list slots in the view callback. The two action methods call the view with a fixed string
 * only when the server's success flag is true. They show a fixed parse message when the response
 * cannot be read.
 */
package com.mitario.mechanicalmall.presenter.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.NewInfoMationListBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewInfoPanelPresenter extends Contract.findAritByType.Presenter {
    @Override
    public void findAritByType(String userId, String articleClass, String pageNum, String findType) {
        addSubscribe(model.findAritByType(userId, articleClass, pageNum, findType)
                .subscribe(new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            boolean success = response.getBoolean("success");
                            if (success) {
                                List<NewInfoMationListBean> contents = new ArrayList<>();
                                List<NewInfoMationListBean> examinePass = new ArrayList<>();
                                contents.clear();
                                examinePass.clear();
                                Gson gson = new Gson();
                                if (findType.equals("0")) {

                                    boolean isLastPage = response.getJSONObject("body").getJSONObject("p").getBoolean("isLastPage");
                                    String pageNum1 = response.getJSONObject("body").getJSONObject("p").getString("pageNum");
                                    if (response.getJSONObject("body").getJSONObject("p").has("list")) {
                                        contents = gson.fromJson(response.getJSONObject("body").getJSONObject("p").getJSONArray("list").toString(), new TypeToken<List<NewInfoMationListBean>>() {
                                        }.getType());
                                    }


                                    // For findType "0" the parsed list is the fourth argument, and
                                    // examinePass, which stays empty here, is the fifth.
                                    view.findAritByType(findType, isLastPage, pageNum1, contents, examinePass);

                                } else {
                                    boolean isLastPage = response.getJSONObject("body").getJSONObject("pageInfo").getBoolean("isLastPage");
                                    String pageNum1 = response.getJSONObject("body").getJSONObject("pageInfo").getString("pageNum");
                                    if (response.getJSONObject("body").getJSONObject("pageInfo").has("list")) {
                                        contents = gson.fromJson(response.getJSONObject("body").getJSONObject("pageInfo").getJSONArray("list").toString(), new TypeToken<List<NewInfoMationListBean>>() {
                                        }.getType());
                                    }

                                    // The slots are swapped relative to the "0" branch: the parsed
                                    // list is the fifth argument and the fourth is empty. The view
                                    // can therefore tell the two lists apart by position.
                                    view.findAritByType(findType, isLastPage, pageNum1, examinePass, contents);
                                }


                            } else {
                                // A false success flag sends msg to findAritByTypeError. If msg is
                                // missing, the catch below handles it.
                                view.findAritByTypeError(response.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Any missing page field ends here with spuriousTriggering rather than
                            // an error message.
                            view.spuriousTriggering();
                        }
                    }
                }));

    }

    @Override
    public void articleDianZan(String userId, String articleId, String isDianZan) {
        addSubscribe(model.articleDianZan(userId, articleId, isDianZan)
                .subscribe(new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            boolean success = response.getBoolean("success");

                            // A false flag gives no callback at all, so the view hears nothing
                            // when the request is refused.
                            if (success) {
                                view.articleDianZan("成功");
                            }
                        } catch (JSONException e) {
                            view.showErrorWithStatus("解析数据异常!");
                            e.printStackTrace();
                        }
                    }
                }));
    }

    @Override
    public void foot(String articleId) {
        addSubscribe(model.foot(articleId)
                .subscribe(new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            boolean success = response.getBoolean("success");

                            // Follows the same pattern as articleDianZan: the view is told only on
                            // success, with a fixed string.
                            if (success) {
                                view.foot("踩了一脚");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.showErrorWithStatus("解析数据异常!");
                        }
                    }
                }));
    }

    @Override
    public void dianzanwenda(String userId, String articleId, String isDianZan) {

    }
}
