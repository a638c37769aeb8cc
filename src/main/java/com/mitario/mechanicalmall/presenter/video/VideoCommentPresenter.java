/*
 * Loads a video's comments and posts new comments and replies through the model. findVideoComm
 * maps obj to a VideoRecommendedBean and turns its comments and their replies into one
 * MultiItemEntity list. That list mixes two row kinds, CommenBean and ReplyBean. addVideoComm and
 * addVideoReply call a success method on the view, or show the server's msg when the flag is
 * false.
 */
package com.mitario.mechanicalmall.presenter.video;

import android.util.Log;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.mitario.mechanicalmall.bean.CommenBean;
import com.mitario.mechanicalmall.bean.ReplyBean;
import com.mitario.mechanicalmall.bean.VideoRecommendedBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoCommentPresenter extends Contract.VideoCommentContract.Presenter {
    @Override
    public void findVideoComm(String videoId) {
        addSubscribe(model.getDetails(videoId).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    if(object.getBoolean("success")){
                        // obj holds the whole video record. Its jxmyvideozhuList carries the
                        // top-level comments, and each comment's jxmyvideofuList carries that
                        // comment's replies.
                        VideoRecommendedBean bean=new Gson().fromJson(object.getJSONObject("obj").toString(), VideoRecommendedBean.class);
                        // flatten each comment followed by its replies into one list
                        List<MultiItemEntity> list=new ArrayList<>();
                        // A null comment list leaves the result empty, and the view is still given
                        // that empty list.
                        if(bean.getJxmyvideozhuList()!=null){
                            for (int i = 0; i <bean.getJxmyvideozhuList().size() ; i++) {
                                VideoRecommendedBean.JxmyvideozhuListBean zhuBean=bean.getJxmyvideozhuList().get(i);
                                // Each comment row takes the commenter's headImg, id and acount,
                                // then the date, the text, the point value and finally the comment
                                // id. Only the first ten characters of updateDate are kept, so it
                                // must be at least ten characters long.
                                list.add(new CommenBean(
                                        zhuBean.getUserid().getHeadImg(),
                                        zhuBean.getUserid().getId(),
                                        zhuBean.getUserid().getAcount(),
                                        zhuBean.getUpdateDate().substring(0,10),
                                        zhuBean.getContext(),
                                        zhuBean.getPoint(),
                                        zhuBean.getId()));
                                // Replies are added straight after their parent comment. A comment
                                // with two replies yields the rows comment, reply, reply before
                                // the next comment starts.
                                if(zhuBean.getJxmyvideofuList()!=null){
                                    for (int j = 0; j <zhuBean.getJxmyvideofuList().size() ; j++) {
                                        VideoRecommendedBean.JxmyvideozhuListBean.JxmyvideofuListBean fuBean=zhuBean.getJxmyvideofuList().get(j);
                                        // ReplyBean takes the reply id third, before the account,
                                        // whereas CommenBean takes its id last. point goes through
                                        // Integer.valueOf before it is passed on.
                                        list.add(new ReplyBean(
                                                fuBean.getUserid().getHeadImg(),
                                                fuBean.getUserid().getId(),
                                                fuBean.getId(),
                                                fuBean.getUserid().getAcount(),
                                                fuBean.getUpdateDate().substring(0,10),
                                                fuBean.getContext(),
                                                Integer.valueOf(fuBean.getPoint())));
                                    }
                                }
                            }
                        }
                        view.getCommentsSuccess(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    /**
     * diddd, uid and msg go to model.commnet in the same order they arrive.
     */
    @Override
    public void addVideoComm(String diddd, String uid, String msg) {
        addSubscribe(model.commnet(diddd,uid,msg).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    // commentSuccess is called before the body is logged. On a false flag the
                    // server's msg is shown instead.
                    if(object.getBoolean("success")){
                        view.commentSuccess();
                        Log.d("yds",object.toString());
                    }else{
                        view.showErrorWithStatus(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    /**
     * dId, id and s are passed unchanged to model.reply.
     */
    @Override
    public void addVideoReply(String dId, String id, String s) {
        addSubscribe(model.reply(dId,id,s).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    // A true flag calls replySuccess and logs the body; a false flag shows the
                    // server's msg.
                    if(object.getBoolean("success")){
                        view.replySuccess();
                        Log.d("yds",object.toString());
                    }else{
                        view.showErrorWithStatus(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }));
    }
}
