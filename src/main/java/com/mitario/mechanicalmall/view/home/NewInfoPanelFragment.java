/*
 * Shows a two-tab list on the home screen: news (genre 0, categories from MESSAGE_MENU) and
 * questions and answers (genre 3, categories from MESSAGE_MENU2). One RecyclerView stacks a
 * category menu, a placeholder and a content adapter. Tab taps, category taps and scrolling to the
 * bottom each call presenter.findAritByType with a page, the current title and the genre. Each tab
 * has its own page counter, last-page flag and cache, and the findAritByType callback copies the
 * returned tab's cache into the list the content adapter shows. Item taps open a detail screen,
 * while like and trample go to the presenter, whose replies appear as toasts.
 */
package com.mitario.mechanicalmall.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.MessageMenuAdapter;
import com.mitario.mechanicalmall.adapter.MessageQaaContentAdapter;
import com.mitario.mechanicalmall.adapter.PlaceholderAdapter;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.NewInfoMationListBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.model.home.NewInfoPanelModel;
import com.mitario.mechanicalmall.presenter.home.NewInfoPanelPresenter;
import com.mitario.mechanicalmall.utils.LogOnToCheckUtil;
import com.mitario.mechanicalmall.utils.RecyclerViewUtil;
import com.mitario.mechanicalmall.view.call_for_bids.PostMessageActivity;
import com.mitario.mechanicalmall.view.questions_and_answers.QuestionsAndAnswersActivity;
import com.mitario.mechanicalmall.view.questions_and_answers.QuestionsAndAnswersMessageActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @description: 首页-资讯面板
 */
public class NewInfoPanelFragment extends BaseFragment<NewInfoPanelModel, NewInfoPanelPresenter> implements Contract.findAritByType.View, MessageMenuAdapter.MessageMenuClickListener, MessageQaaContentAdapter.MessageQaaContentClickListener {

    Unbinder unbinder;

    @BindView(R.id.tv_title_message)
    TextView tvTitleMessage;
    @BindView(R.id.v_title_message)
    View vTitleMessage;
    @BindView(R.id.ll_title_message)
    LinearLayout llTitleMessage;
    @BindView(R.id.tv_title_answer)
    TextView tvTitleAnswer;
    @BindView(R.id.v_title_answer)
    View vTitleAnswer;
    @BindView(R.id.ll_title_answer)
    LinearLayout llTitleAnswer;
    @BindView(R.id.ll_title_search)
    LinearLayout llTitleSearch;
    @BindView(R.id.rl_content)
    RecyclerView rlContent;

    /**
     * Read from the shared-preferences key "token" in initView, and read again before each like
     * request.
     */
    private String userId;

    /**
     * Paging state for the news tab: isLastPage stops loading on scroll, page is the last page
     * asked for, and pageSize is sent with every request.
     */
    private boolean isLastPage=false;
    private int page=1;
    private String pageSize="10";

    /**
     * Fixed category names for the news tab and for the Q&A tab; one of them is copied into menu
     * whenever its tab is selected.
     */
    private List<String> MESSAGE_MENU;
    private List<String> MESSAGE_MENU2;

    private int genre;//分类  0：资讯   3：问答
    /**
     * This is the list the menu adapter was built with, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<String> menu;
    /**
     * Holds exactly one entry, the selected menu position as a string, e.g. "2" after the third
     * category is tapped.
     */
    private List<String> subscript;
    private VirtualLayoutManager virtualLayoutManager;
    private MessageMenuAdapter messageMenuAdapter;
    private PlaceholderAdapter placeholderAdapter;
    private MessageQaaContentAdapter messageQaaContentAdapter;
    /**
     * Category name sent as the request title; it follows the selected menu entry.
     */
    private String title;
    /**
     * Holds one entry, the current type string, shared with the content adapter; the tabs set "0"
     * or "3", and each findAritByType result sets the type it returns.
     */
    List<String> messageClassify;
    /**
     * Per-tab caches: list 1 accumulates news pages and list 2 accumulates Q&A pages, while
     * newInfoMationListBeans is the displayed copy of whichever was filled last; item positions
     * index into it.
     */
    List<NewInfoMationListBean> newInfoMationListBeans1;
    List<NewInfoMationListBean> newInfoMationListBeans2;
    List<NewInfoMationListBean> newInfoMationListBeans;

    List<Boolean> likeBoolean;
    /**
     * Passed to the content adapter, and refilled with one true per item whenever a Q&A result
     * arrives.
     */
    List<Boolean> footBoolean;

    /**
     * Q&A counterpart of isLastPage and page.
     */
    private boolean isLastPageQaa=false;
    private int pageQaa=1;

    @Override
    protected int getLayoutId() {   return R.layout.fragment_newinfo_panel;  }

    @Override
    protected BaseView getViewImp() { return this; }

    @Override
    protected void initView(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("token");

        menu = new ArrayList<>();
        MESSAGE_MENU = new ArrayList<>();
        MESSAGE_MENU2 = new ArrayList<>();
        subscript = new ArrayList<>();

        messageClassify = new ArrayList<>();
        newInfoMationListBeans1 = new ArrayList<>();
        newInfoMationListBeans2 = new ArrayList<>();
        newInfoMationListBeans = new ArrayList<>();
        likeBoolean = new ArrayList<>();
        footBoolean = new ArrayList<>();

        menu.clear();
        MESSAGE_MENU.clear();
        MESSAGE_MENU2.clear();
        subscript.clear();

        messageClassify.clear();
        newInfoMationListBeans1.clear();
        newInfoMationListBeans2.clear();
        newInfoMationListBeans.clear();

        // 工业头条栏目
        MESSAGE_MENU.add("工业头条");
        MESSAGE_MENU.add("招标信息");
        MESSAGE_MENU.add("供应信息");
        MESSAGE_MENU.add("简历库");
        MESSAGE_MENU.add("经营招聘");
        MESSAGE_MENU.add("采购信息");

        // 问答栏目
        MESSAGE_MENU2.add("维护保养");
        MESSAGE_MENU2.add("杂谈");

        // The news tab is active first, so its categories fill the menu and position "0" is
        // highlighted.
        menu.addAll(MESSAGE_MENU);
        subscript.add("0");

        title = "工业头条";
        // requireNonNull throws if the fragment has no context, that is, if it is not attached.
        virtualLayoutManager = new VirtualLayoutManager(Objects.requireNonNull(getContext()));
        rlContent.setLayoutManager(virtualLayoutManager);
        // The adapters added below are laid out top to bottom in the order they are added: menu,
        // placeholder, content.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);

        messageMenuAdapter =new MessageMenuAdapter(getContext(),menu,subscript);
        messageMenuAdapter.setListener(this);
        delegateAdapter.addAdapter(messageMenuAdapter);// 展示工业头条下的栏目

        placeholderAdapter=new PlaceholderAdapter();
        delegateAdapter.addAdapter(placeholderAdapter);// 占位

        genre = 0;// 开始时选中的栏目id

        //  默认选中的栏目
        messageClassify.add(String.valueOf(genre));

        // Built over the shared lists, which later callbacks refill in place before calling
        // notifyDataSetChanged.
        messageQaaContentAdapter =new MessageQaaContentAdapter(getContext(),newInfoMationListBeans,messageClassify,footBoolean);
        messageQaaContentAdapter.setListener(this);
        delegateAdapter.addAdapter(messageQaaContentAdapter);// 展示资讯巨细

        rlContent.setAdapter(delegateAdapter);

        // 请求
        showLoadingDialog();
        // The first request is page "1" of 工业头条 in genre "0", with pageSize "10".
        presenter.findAritByType("1",pageSize,title,String.valueOf(genre));

    }

    @Override
    protected void onEvent() {
        llTitleMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vTitleMessage.setVisibility(View.VISIBLE);
                vTitleAnswer.setVisibility(View.INVISIBLE);
                // Switching to the news tab restores its menu, highlights the first category,
                // resets page and asks for page 1 of 工业头条; the news cache is replaced when that
                // page arrives.
                menu.clear();
                menu.addAll(MESSAGE_MENU);
                subscript.clear();
                subscript.add("0");
                messageMenuAdapter.notifyDataSetChanged();
                messageClassify.clear();
                messageClassify.add("0");
                messageQaaContentAdapter.notifyDataSetChanged();

                genre=0;
                title="工业头条";
                page=1;
                showLoadingDialog();
                presenter.findAritByType("1",pageSize,title,String.valueOf(genre));
            }
        });

        llTitleAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vTitleAnswer.setVisibility(View.VISIBLE);
                vTitleMessage.setVisibility(View.INVISIBLE);
                // Same as the news tab, but with MESSAGE_MENU2, type "3", title 维护保养 and pageQaa
                // reset to 1.
                menu.clear();
                menu.addAll(MESSAGE_MENU2);
                subscript.clear();
                subscript.add("0");
                messageMenuAdapter.notifyDataSetChanged();

                messageClassify.clear();
                messageClassify.add("3");
                messageQaaContentAdapter.notifyDataSetChanged();

                genre=3;
                title="维护保养";
                pageQaa=1;
                showLoadingDialog();
                presenter.findAritByType("1",pageSize,title,String.valueOf(genre));
            }
        });

        rlContent.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 下滑加载：工业头条
                if(newState==RecyclerView.SCROLL_STATE_IDLE){//监听停止时的状态
                    // A next page is requested only when scrolling has stopped,
                    // RecyclerViewUtil.isVisBottom reports the bottom, and the active tab's
                    // last-page flag is false. The counter is raised before the request, e.g. page
                    // 1 → 2, and findAritByTypeError lowers it again if the request fails.
                    if (RecyclerViewUtil.isVisBottom(rlContent)){
                        if(genre==0){
                            if(!isLastPage){
                                page = page + 1;
                                showLoadingDialog();
                                presenter.findAritByType(String.valueOf(page),pageSize,title,String.valueOf(genre));
                            }
                        }else {
                            // 下滑加载：问答
                            if(!isLastPageQaa){
                                pageQaa=pageQaa+1;
                                showLoadingDialog();
                                presenter.findAritByType(String.valueOf(pageQaa),pageSize,title,String.valueOf(genre));
                            }
                        }
                    }
                }
            }
        });

        llTitleSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到发布信息界面
                Intent intent = new Intent(getContext(), PostMessageActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Empty, because the first request is made in initView instead.
     */
    @Override
    protected void lazyFetchData() { }

    @Override
    public void showErrorWithStatus(String message) {
        hideLoadingDialog();
        showToast(message);
    }

    @Override
    public void messageMenuClickListener(int position, String messageMenuTittle) {
        // Highlights the tapped category, makes it the request title and reloads page 1 of it in
        // the current genre, resetting only that genre's counter.
        subscript.clear();
        subscript.add(String.valueOf(position));
        messageMenuAdapter.notifyDataSetChanged();

        title=messageMenuTittle;
        if(genre==0){
            page=1;
            showLoadingDialog();
            presenter.findAritByType(String.valueOf(page),pageSize,messageMenuTittle,String.valueOf(genre));
        }else {
            pageQaa=1;
            showLoadingDialog();
            presenter.findAritByType(String.valueOf(pageQaa),pageSize,messageMenuTittle,String.valueOf(genre));
        }
    }

    @Override
    public void messageQaaContentClickListener(int position, String messageClassify) {
        // 按分类跳转到对应的详情界面
        if("0".equals(messageClassify)){
            Intent intent = new Intent(getContext(),QuestionsAndAnswersMessageActivity.class);
            // position indexes newInfoMationListBeans, the displayed list; the item id travels as
            // extra "qaaId" to both screens.
            intent.putExtra("qaaId",newInfoMationListBeans.get(position).getId());
            startActivity(intent);
        }else {
            Intent intent = new Intent(getContext(), QuestionsAndAnswersActivity.class);
            intent.putExtra("qaaId",newInfoMationListBeans.get(position).getId());
            startActivity(intent);
        }
    }

    // 点赞
    @Override
    public void messageQaaContentLikeClickListener(int position, String messageClassify, int like) {
        // Acts only when LogOnToCheckUtil.verify() passes, the type is "0" and like is 0; the
        // token is read fresh and sent with "0" to articleDianZan. Any other case does nothing.
        if(new LogOnToCheckUtil(getContext()).verify()){
            if("0".equals(messageClassify)){
                if(like==0){
                    userId = SPUtils.getInstance().getString("token");
                    presenter.articleDianZan(newInfoMationListBeans.get(position).getId(),userId,"0");
                }
            }
        }
    }

    // 踩
    @Override
    public void messageQaaContentTrampleClickListener(int position) {
        // Sends only the tapped item's id; the reply message arrives in foot().
        presenter.foot(newInfoMationListBeans.get(position).getId());
    }

    @Override
    public void findAritByType(String type, boolean lastPage, String page, List<NewInfoMationListBean> recordsArt, List<NewInfoMationListBean> recordsQaa) {
        hideLoadingDialog();

        // The returned type decides which tab's state is updated: "0" is news, and anything else
        // is Q&A.
        messageClassify.clear();
        messageClassify.add(type);
        if("0".equals(type)){
            isLastPage = lastPage;
            // Page "1" replaces the cache and later pages append to it: page 1 with 10 records
            // followed by page 2 with 10 gives 20 cached and shown.
            if("1".equals(page)){
                newInfoMationListBeans1.clear();
                newInfoMationListBeans1.addAll(recordsArt);
            }else {
                newInfoMationListBeans1.addAll(recordsArt);
            }
            // The displayed list is cleared and refilled from the cache, so the adapter's list
            // object stays the same.
            newInfoMationListBeans.clear();
            newInfoMationListBeans.addAll(newInfoMationListBeans1);
        }else {
            isLastPageQaa=lastPage;
            if("1".equals(page)){
                newInfoMationListBeans2.clear();
                newInfoMationListBeans2.addAll(recordsQaa);
            }else {
                newInfoMationListBeans2.addAll(recordsQaa);
            }
            newInfoMationListBeans.clear();
            newInfoMationListBeans.addAll(newInfoMationListBeans2);

            // Rebuilt to match the new item count, so 20 items give 20 true entries.
            footBoolean.clear();
            for (int i = 0; i < newInfoMationListBeans.size(); i++) {
                footBoolean.add(true);
            }
        }
        messageQaaContentAdapter.notifyDataSetChanged();
    }

    @Override
    public void findAritByTypeError(String message) {
        // showErrorWithStatus also hides the dialog and shows the message as a toast.
        // A failed next-page request lowers the current tab's counter so the page is asked for again.
        if(genre==0){
            if(page>1){ page=page-1; }
        }else if(pageQaa>1){
            pageQaa=pageQaa-1;
        }
        hideLoadingDialog();
        showErrorWithStatus(message);
    }

    @Override
    public void spuriousTriggering() {
        // Only closes the loading dialog; no list state changes.
        hideLoadingDialog();
    }

    @Override
    public void articleDianZan(String message) {
        // Replies to both like and trample are shown as a toast, with the dialog hidden.
        showErrorWithStatus(message);
    }

    @Override
    public void foot(String message) {
        showErrorWithStatus(message);
    }
}
