/*
 * Shows a video home screen: a horizontal ranking list placed as a header above a vertical content
 * list, both filled from presenter callbacks. Loading starts with presenter.listZan(). When
 * listZanId receives a list of ids, it stores them and then requests the ranking and a page of
 * content for the current videotype. compare and compare2 then wrap each bean with a flag that is
 * set when its id is among those ids. Two tabs switch videotype between "0" and "1", clearing both
 * lists and restarting that chain, and item taps open VideoDetailsActivity with the video's id,
 * path and cover.
 */
package com.mitario.mechanicalmall.view.video;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.VideoContentAdapter;
import com.mitario.mechanicalmall.adapter.VideoTop10Adapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.VideoContentResult;
import com.mitario.mechanicalmall.bean.VideoRecommendedBean;
import com.mitario.mechanicalmall.bean.VideoTop10Bean;
import com.mitario.mechanicalmall.bean.VideoTopResult;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.ItemDivider;
import com.mitario.mechanicalmall.model.video.VideoModel;
import com.mitario.mechanicalmall.presenter.video.VideoPresenter;
import com.mitario.mechanicalmall.utils.LogOnToCheckUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends BaseActivity<VideoModel, VideoPresenter> implements Contract.VideoContract.View, BaseQuickAdapter.OnItemChildClickListener {


    /**
     * Page number sent to findAllVideo; in this code it is only ever reset to 1, on each tab
     * switch.
     */
    private int page = 1;
    /**
     * Holds "0" or "1" in this code; starts at "0", is flipped by the two tab listeners and is
     * passed as the type to both fetches.
     */
    private String videotype = "0";
    /**
     * Ids received in listZanId; an item whose id is in this list gets its marked flag set by
     * compare and compare2. Stays empty until the first listZanId call.
     */
    private List<String> ids = new ArrayList<>();

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Not bound by annotation; initView takes it and sp_top from the inflated header layout.
     */
    RecyclerView rvContentTop;
    @BindView(R.id.sp_pe)
    SuperTextView sp_pe;
    @BindView(R.id.sp_sb)
    SuperTextView sp_sb;
    SuperTextView sp_top;
    @BindView(R.id.sl_refresh)
    SmartRefreshLayout smartRefreshLayout;
    private VideoTop10Adapter videoTop10Adapter;
    private VideoContentAdapter videoContentAdapter;
    /**
     * Backing list of videoContentAdapter; findAll appends to it, so a tab switch clears it before
     * reloading.
     */
    List<VideoContentResult> videoContentResult;
    /**
     * Created in initView, then replaced in findTopTen by the list from compare. That same list is
     * handed to videoTop10Adapter, so toggling items in it changes what the ranking shows.
     */
    List<VideoTopResult> videoTopResults;

    @BindView(R.id.iv_return)
    ImageView ivReturn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_home;
    }

    @Override
    public void initView() {
        // videotype starts at "0", so sp_pe starts without its underline and right icon; sp_sb
        // keeps the look its layout gives it.
        sp_pe.setBottomDividerLineVisibility(View.INVISIBLE);
        sp_pe.getRightIconIV().setVisibility(View.INVISIBLE);
        videoTopResults = new ArrayList<>();
        videoContentResult = new ArrayList<>();
        // Header inflated without a parent. It holds the ranking title bar and the horizontal
        // ranking list, and is added to the content adapter below so it scrolls with the content.
        View view = LayoutInflater.from(this).inflate(R.layout.item_video_header, null);
        sp_top = view.findViewById(R.id.sp_top);
        rvContentTop = view.findViewById(R.id.rv_contentTop);
        rvContentTop.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false));
        rvContentTop.addItemDecoration(new ItemDivider().setDividerColor(Color.TRANSPARENT).setDividerWith(10));
        videoTop10Adapter = new VideoTop10Adapter(videoTopResults);
        rvContentTop.setAdapter(videoTop10Adapter);

        smartRefreshLayout.setEnableRefresh(false);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        videoContentAdapter = new VideoContentAdapter(videoContentResult);
        videoContentAdapter.addHeaderView(view);
        // Child clicks in content rows go to onItemChildClick, the same handler onEvent registers
        // for the ranking adapter.
        videoContentAdapter.setOnItemChildClickListener(this);
        rvContent.addItemDecoration(new ItemDivider()
                .setDividerWith(1)
                .setDividerColor(ContextCompat.getColor(this, R.color.white)));
        rvContent.setAdapter(videoContentAdapter);
        // When a row carrying a Jzvd player leaves the window and that player's source contains
        // the URL now playing, all videos are released so playback does not continue off-screen. A
        // player in fullscreen is left playing.
        rvContent.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                if (jzvd != null && jzvd.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                    Jzvd currentJzvd = JzvdMgr.getCurrentJzvd();
                    if (currentJzvd != null && currentJzvd.currentScreen != Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
        // The dialog stays up until findTopTen or showErrorWithStatus hides it. listZan is
        // requested first; the two list requests are only sent from listZanId, after the ids are
        // stored.
        showLoadingDialog();
        presenter.listZan();
        
    }

    @Override
    public void onEvent() {

        //返回键
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Ranking child clicks, such as the like and collect icons, reach the same
        // onItemChildClick as content rows.
        videoTop10Adapter.setOnItemChildClickListener(this);

        //列表健
        sp_top.setRightTvClickListener(new SuperTextView.OnRightTvClickListener() {
            @Override
            public void onClickListener() {
            }
        });

        //内容按照VIP
        sp_pe.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                // Acts only when videotype is "0". It then underlines this tab, hides sp_sb's
                // marks, resets page, empties both lists and reloads with type "1". A second tap
                // while the type is "1" does nothing.
                if(videotype.equals("0")) {
                    sp_pe.setBottomDividerLineVisibility(View.VISIBLE);
                    sp_pe.getRightIconIV().setVisibility(View.VISIBLE);
                    sp_sb.getRightIconIV().setVisibility(View.INVISIBLE);
                    sp_sb.setBottomDividerLineVisibility(View.INVISIBLE);
                    page = 1;
                    videoContentResult.clear();
                    videoTopResults.clear();
                    videotype = "1";
                    presenter.listZan();

                }
            }
        });

        //内容按照时间
        sp_sb.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                // Mirror of the sp_pe listener: only when videotype is "1" does it switch back to
                // "0" and reload.
                if(videotype.equals("1")) {
                    sp_sb.setBottomDividerLineVisibility(View.VISIBLE);
                    sp_sb.getRightIconIV().setVisibility(View.VISIBLE);
                    sp_pe.getRightIconIV().setVisibility(View.INVISIBLE);
                    sp_pe.setBottomDividerLineVisibility(View.INVISIBLE);
                    page = 1;
                    videoContentResult.clear();
                    videoTopResults.clear();
                    videotype = "0";
                    presenter.listZan();
                }
            }
        });
        //查看全部健
        sp_top.setRightTvClickListener(new SuperTextView.OnRightTvClickListener() {
            @Override
            public void onClickListener() {
                // Opens AllVideoActivity with no extras.
                Intent intent = new Intent(VideoActivity.this, AllVideoActivity.class);
                startActivity(intent);
            }
        });

        //排行榜点击事件
        videoTop10Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes videoTopResults, the list the ranking adapter shows. "message"
                // carries the size of the bean's getJxmyvideozhuList, or 0 when that list is null.
                Intent intent = new Intent(VideoActivity.this,VideoDetailsActivity.class);
                intent.putExtra("id",videoTopResults.get(position).getBean().getId());//视频id
                intent.putExtra("videoPath",videoTopResults.get(position).getBean().getVideopath());
                intent.putExtra("videoTum",videoTopResults.get(position).getBean().getVideocoverpicture());
                intent.putExtra("message",videoTopResults.get(position).getBean().getJxmyvideozhuList()==null?0:videoTopResults.get(position).getBean().getJxmyvideozhuList().size());
                startActivity(intent);
            }
        });

        //内容列表点击事件
        videoContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends the same extras as the ranking click, read from the row's
                // getRecommendedBean() in videoContentResult.
                Intent intent = new Intent(VideoActivity.this,VideoDetailsActivity.class);
                Log.d("yds","这个是准备传过去的id"+videoContentResult.get(position).getRecommendedBean().getId());

                try
                {
                    intent.putExtra("id",videoContentResult.get(position).getRecommendedBean().getId());
                    intent.putExtra("videoPath",videoContentResult.get(position).getRecommendedBean().getVideopath());
                    intent.putExtra("videoTum",videoContentResult.get(position).getRecommendedBean().getVideocoverpicture());
                    intent.putExtra("message",videoContentResult.get(position).getRecommendedBean().getJxmyvideozhuList() == null?0:videoContentResult.get(position).getRecommendedBean().getJxmyvideozhuList().size());//留言数

                    startActivity(intent);
                }catch (Exception e)
                {
                    // Any exception while reading the bean or starting the activity is printed,
                    // and the tap has no further effect.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public BaseView getBaseView() {
        // The activity itself is returned as the view.
        return this;
    }

    @Override
    public void showErrorWithStatus(String object) {
        // Serves both errors and the subscribe result: hides the loading dialog and shows the text
        // as a toast.
        hideLoadingDialog();
        showToast(object);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returns true when the player handles the back press, for example by
        // leaving fullscreen; only otherwise does the activity go back.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video whenever the screen is paused.
        Jzvd.releaseAllVideos();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow closes the screen; the event is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 排行榜
     * @param result
     */
    @Override
    public void findTopTen(List<VideoTop10Bean> result) {
        // Wraps each bean with compare and gives the resulting list to the ranking adapter,
        // leaving videoTopResults referring to that list. Example: if ids holds the id of the
        // first of two beans, the first wrapper's third flag is true and the second's is false.
        hideLoadingDialog();
       compare(result);
        videoTopResults=compare(result);
        videoTop10Adapter.setNewData(videoTopResults);
        videoTop10Adapter.notifyDataSetChanged();
    }

    /**
     * 排行榜数据
     * @param youliList 总数据
     */
    private List<VideoTopResult> compare(List<VideoTop10Bean> youliList) {
        // The second constructor flag is always false here. The third is true only when the bean's
        // id is in ids, so with ids empty every item gets false for both.
        List<VideoTopResult> result = new ArrayList<>();
        if (ids.size() == 0) {
            for (int i = 0; i < youliList.size(); i++) {
                result.add(new VideoTopResult(youliList.get(i), false, false));
            }
        } else {
            for (int i = 0; i < youliList.size(); i++) {
                    if (ids.contains(youliList.get(i).getId()))
                    {
                        result.add(new VideoTopResult(youliList.get(i), false, true));
                    } else {
                        result.add(new VideoTopResult(youliList.get(i), false, false));
                    }

            }

        }
        return result;
    }


    /**
     * 精选内容列表
     * @param youliList 总数据
     */

    private List<VideoContentResult> compare2(List<VideoRecommendedBean> youliList) {
        // Each bean becomes a VideoContentResult. Its first flag is false, and its second is true
        // only when the bean's id is in ids. Its count is the size of getJxmyvideozhuList, or 0
        // when that list is null. Example: a bean in ids with a three-element list gives (false,
        // true, 3, bean).
        List<VideoContentResult> result = new ArrayList<>();
        if (ids.size() == 0) {
            for (VideoRecommendedBean beans : youliList) {
                if(beans.getJxmyvideozhuList() == null)
                {
                    result.add(new VideoContentResult(false, false,0,beans));
                }
                else
                {
                    result.add(new VideoContentResult(false, false,beans.getJxmyvideozhuList().size(),beans));
                }

            }
        } else {
            for (int i = 0; i < youliList.size(); i++) {
                    if(ids.contains(youliList.get(i).getId()))
                    {
                        if(youliList.get(i).getJxmyvideozhuList() == null)
                        {
                            result.add(new VideoContentResult(false, true,0,youliList.get(i)));
                        }
                        else
                        {
                            result.add(new VideoContentResult(false, true,youliList.get(i).getJxmyvideozhuList().size(),youliList.get(i)));
                        }

                    }
                    else
                    {
                        if(youliList.get(i).getJxmyvideozhuList() == null)
                        {
                            result.add(new VideoContentResult(false, false, 0,youliList.get(i)));
                        }
                        else
                        {
                            result.add(new VideoContentResult(false, false, youliList.get(i).getJxmyvideozhuList().size(),youliList.get(i)));
                        }

                    }
            }
        }
        // Only logs each getClickNum(); result is returned unchanged.
        for(int i = 0;i<result.size();i++)
        {
            Log.d("yds",result.get(i).getClickNum()+"-----------");
        }

        return result;
    }

    /**
     * 精选
     *
     * @param result
     */
    @Override
    public void findAll(List<VideoRecommendedBean> result) {
        // Appends rather than replaces, so new rows follow whatever the list already holds; the
        // tab listeners clear it beforehand. setNewData receives the same list the adapter already
        // holds.
        videoContentResult.addAll(compare2(result));

        videoContentAdapter.setNewData(videoContentResult);
        videoContentAdapter.notifyDataSetChanged();
    }

    @Override
    public void findTopTenError(String s) {
        // Ranking load errors take the same path: the dialog is hidden and a toast is shown.
        showErrorWithStatus(s);
    }

    /**
     * 关注
     *
     * @param result
     */
    @Override
    public void subscribeVideo(String result) {
        // The subscribe response text is shown as a toast.
        showErrorWithStatus(result);
    }

    /**
     * 列表点赞的数据
     *
     * @param result
     */
    @Override
    public void listZanId(List<String> result) {
        // The ids are stored before both requests so the wrappers built in findTopTen and findAll
        // can check them. Content is requested for the current page with a size of "10".
        ids = result;
        presenter.findTopTen(String.valueOf(videotype));
        presenter.findAllVideo(String.valueOf(videotype), String.valueOf(page), "10");
    }



    /**
     * 排行榜按钮
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // One handler serves both adapters. iv_like and iv_collect index videoTopResults, while
        // iv_head_portrait and iv_collect_content index videoContentResult, so each id must come
        // from rows of the matching list.
        switch (view.getId()) {
            case R.id.iv_like:
                // The like state is toggled only locally; no request is sent.
                videoTopResults.get(position).setClick(!videoTopResults.get(position).isClick());
                videoTop10Adapter.setNewData(videoTopResults);
                videoTop10Adapter.notifyDataSetChanged();
                break;
            case R.id.iv_collect:
                // The collect state flips on screen before the login check, so it changes even
                // when no subscribe request follows.
                videoTopResults.get(position).setCollect(!videoTopResults.get(position).isCollect());
                videoTop10Adapter.setNewData(videoTopResults);
                videoTop10Adapter.notifyDataSetChanged();
                if (new LogOnToCheckUtil(this).verify()) {
                    presenter.subscribeVideo(videoTopResults.get(position).getBean().getId(), SPUtils.getInstance().getString("token"));
                }
                break;
            case R.id.iv_head_portrait:
                // Opens UpZhuActivity with the id from the content item's getUserid().
                startActivity(new Intent(this, UpZhuActivity.class).putExtra("id", videoContentResult.get(position).getRecommendedBean().getUserid().getId()));
                break;
            case R.id.iv_collect_content:
                // A latest video's collect icon; the login check comes first, as on the all-videos screen.
                if (new LogOnToCheckUtil(this).verify()) {
                    presenter.subscribeVideo(videoContentResult.get(position).getRecommendedBean().getId(), SPUtils.getInstance().getString("token"));
                }
                break;
        }
    }
}
