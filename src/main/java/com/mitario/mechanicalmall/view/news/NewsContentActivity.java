/*
 * Shows one news article with its comments and replies. initView reads the id extra, requests the
 * article and inflates a header holding the WebView and like/report controls. That header goes on
 * top of a comment adapter that starts empty. NewsDetails fills the page, title and like count,
 * then flattens comments and their nested replies into one adapter list. Bottom-sheet dialogs send
 * a comment or a reply through the presenter. Each success callback requests the article again, so
 * the list is rebuilt from fresh data.
 */
package com.mitario.mechanicalmall.view.news;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.CommenAndReplyAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.CommenBean;
import com.mitario.mechanicalmall.bean.NewsDetails;
import com.mitario.mechanicalmall.bean.ReplyBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.ItemDivider;
import com.mitario.mechanicalmall.model.news.NewsContentModel;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.presenter.news.NewsContentPresemter;

import java.util.ArrayList;
import java.util.List;

public class NewsContentActivity extends BaseActivity<NewsContentModel, NewsContentPresemter> implements Contract.NewsContentContract.View {


    @BindView(R.id.iv_return)
    ImageView ivReturn;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_transpond)
    ImageView ivTranspond;
    @BindView(R.id.detail_page_do_comment)
    TextView commen;

    @BindView(R.id.recycle_content_news)
    RecyclerView recyclerView;

    private WebView webView;
    private String id;
    private LinearLayout ll_like, ll_report;
    private ImageView iv_like;
    private TextView tv_like;
    /**
     * Local like state only; toggling it changes the icon, color and count text but sends no
     * request.
     */
    boolean isDian=false;//是否点赞

    private CommenAndReplyAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_content;
    }

    @Override
    public void initView() {
        // The id put in by NewsActivity's item click; it is reused for reloads and as the target
        // of new comments.
        id = getIntent().getStringExtra("id");
        // The reply arrives in NewsDetails, which fills the header views found below and the
        // adapter.
        presenter.bulletin(id);
        View headerView = LayoutInflater.from(this).inflate(R.layout.content_news_header, null);
        webView = headerView.findViewById(R.id.wb_content);
        ll_like = headerView.findViewById(R.id.ll_like);
        ll_report = headerView.findViewById(R.id.ll_report);
        iv_like = headerView.findViewById(R.id.iv_like);
        tv_like = headerView.findViewById(R.id.tv_like);
        // No data yet, so only the header row shows until NewsDetails supplies the comment list.
        adapter = new CommenAndReplyAdapter(null);
        adapter.addHeaderView(headerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(NewsContentActivity.this));
        recyclerView.addItemDecoration(new ItemDivider().setDividerColor(Color.TRANSPARENT).setDividerWith(2));
        recyclerView.setAdapter(adapter);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onEvent() {
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is parsed from the label's own text, so the label must hold an
                // integer. For example, liking at "5" shows "6", and unliking then shows "5"
                // again. Unliking at "0" stays at "0".
                isDian = !isDian;
                iv_like.setImageResource(isDian ? R.drawable.like2: R.drawable.like1);
                tv_like.setTextColor(isDian ? ContextCompat.getColor(NewsContentActivity.this, R.color.liji_material_red_500) : ContextCompat.getColor(NewsContentActivity.this, R.color.text_gray2));
                if (isDian){
                    tv_like.setText(String.valueOf(Integer.valueOf(tv_like.getText().toString()) + 1));
                }else {
                    if (Integer.valueOf(tv_like.getText().toString())==0){
                        tv_like.setText("0");
                    }else {
                        tv_like.setText(String.valueOf(Integer.valueOf(tv_like.getText().toString()) - 1));
                    }
                }

            }
        });
        ll_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("已经提交举报信息，请耐心等候");
            }
        });
        // Returning true consumes every touch before the WebView's own handling, so the page
        // itself never scrolls or reacts to taps.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;//true 不能滑动消息不会失效，false 可以滑动
            }
        });
        commen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored "token" is passed in the dialog's userId slot and ends up as the
                // third argument of sendComment.
                showCommentDialog(id, SPUtils.getInstance().getString("token"));
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void NewsDetails(com.mitario.mechanicalmall.bean.NewsDetails details) {
        String  detaileinformation= details.getDetaileinformation();
        Html.fromHtml( detaileinformation).toString();
        // Wraps the article in a UTF-8 page whose styles force paragraphs, divs, tables, spans and
        // images to full width. Every src=" also gains an inline full-width style, and BASE_URL
        // goes in front of the path. For example, src="a.jpg" becomes style="width:100%"
        // src="<BASE_URL>a.jpg".
        String data = "<html><head><meta charset=\"utf-8\" /> <meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1\"/><style>p,div,table,span,img{width:100%;}</style></head>" +
                "<body>"
                + detaileinformation.replace("src=\"", "style=\"width:100%\" src=\"" + HttpUtils.BASE_URL)
                + "</body></html>";

        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // The data is passed as-is, with no URL escaping needed, and decoded as UTF-8.
        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        tvTitle.setText(details.getTitle());
        // Written as text so the like handler can parse it back and adjust it.
        tv_like.setText(""+details.getDianpoints());
        // Raw list because it mixes CommenBean and ReplyBean rows. Each comment is followed
        // directly by its replies. For example, comment A with replies r1 and r2, then comment B,
        // gives [A, r1, r2, B].
        final List itemEntities = new ArrayList<>();
        // Any exception, such as a null user or a date shorter than 10 characters, stops the
        // flattening. Rows gathered so far are still shown, because setNewData runs after the
        // catch.
        try {
            if (details.getList() != null) {
                for (int i = 0; i < details.getList().size(); i++) {
                    NewsDetails.ListBeanX llbx = details.getList().get(i);
                    // Only the first 10 characters of the update date are kept for display.
                    itemEntities.add(new CommenBean(llbx.getUserid().getHeadImg(), llbx.getUserid().getId(), llbx.getUserid().getAcount(),
                            llbx.getUpdateDate().substring(0, 10), llbx.getContext(), llbx.getDianpoints(), llbx.getId()));
                    if (details.getList().get(i).getList() != null) {
                        for (int j = 0; j < details.getList().get(i).getList().size(); j++) {
                            NewsDetails.ListBeanX.ListBean l = llbx.getList().get(j);
                            // Reply rows take an empty first value and the user's tel field, where
                            // comment rows take the head image and account.
                            itemEntities.add(new ReplyBean("", l.getUserid().getId(), l.getId(), l.getUserid().getTel()
                                    , l.getUpdateDate().substring(0, 10), l.getContext(), l.getDianpoints()));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("yds", e.getMessage() + "----------");
        }

        adapter.setNewData(itemEntities);
        adapter.notifyDataSetChanged();
        // Registered again on every load, replacing the previous listener. It captures this call's
        // itemEntities, so positions refer to the newest list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_reply:
                        // The cast expects the clicked reply button to sit in a comment row. Its
                        // id then becomes the parent of the reply.
                        CommenBean bean = (CommenBean) itemEntities.get(position);
                        showReplyDialog(bean.getId(), SPUtils.getInstance().getString("token"), bean.getName());
                        break;
                }
            }
        });
    }

   @Override
   public void commendSuccess(String msg) {
      // Reloads the whole article so NewsDetails rebuilds the list with the new comment included.
      presenter.bulletin(id);
       showToast(msg);
   }

    @Override
    public void replySuccess(String msg) {
        presenter.bulletin(id);
        showToast(msg);

    }

    /**
     * Shared by both dialogs; each show call replaces it with a new sheet, which the button
     * handler later dismisses.
     */
    private BottomSheetDialog dialog;

    private void showCommentDialog(final String infoid, final String userId) {
        dialog = new BottomSheetDialog(NewsContentActivity.this);
        View commentView = LayoutInflater.from(NewsContentActivity.this).inflate(R.layout.comment_dialog_layout, null);
        final EditText commentText = (EditText) commentView.findViewById(R.id.dialog_comment_et);
        final Button bt_comment = (Button) commentView.findViewById(R.id.dialog_comment_bt);
        dialog.setContentView(commentView);
        /** 解决bsd显示不全的情况 */
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) commentView.getParent());
        // Measuring with zero specs, which means UNSPECIFIED, gives the layout's natural height.
        // Using it as the peek height opens the sheet fully instead of partly collapsed.
        commentView.measure(0, 0);
        behavior.setPeekHeight(commentView.getMeasuredHeight());

        bt_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so whitespace-only input counts as empty and is rejected with a toast
                // while the dialog stays open.
                String content = commentText.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    presenter.sendComment(content,infoid,userId);
                    dialog.dismiss();
                } else {
                    Toast.makeText(NewsContentActivity.this, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button takes one color when any text is present and another when empty. This
                // check does not trim, so spaces alone light the button, yet submitting them is
                // still refused.
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    bt_comment.setBackgroundColor(Color.parseColor("#FFB568"));
                } else {
                    bt_comment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dialog.show();
    }


    /**
     * Same layout as the comment dialog, but the hint names the comment's author, and zhuId is the
     * comment id passed on to sendReply. No peek-height adjustment is made here.
     */
    private void showReplyDialog(final String zhuId, final String userID, String name) {
        dialog = new BottomSheetDialog(NewsContentActivity.this);
        View commentView = LayoutInflater.from(NewsContentActivity.this).inflate(R.layout.comment_dialog_layout, null);
        final EditText commentText = (EditText) commentView.findViewById(R.id.dialog_comment_et);
        final Button bt_comment = (Button) commentView.findViewById(R.id.dialog_comment_bt);
        commentText.setHint("回复 " + name + " 的评论:");
        dialog.setContentView(commentView);
        bt_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = commentText.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    dialog.dismiss();
                    presenter.sendReply(content,zhuId,userID);
                } else {
                    Toast.makeText(NewsContentActivity.this, "回复内容不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    bt_comment.setBackgroundColor(Color.parseColor("#FFB568"));
                } else {
                    bt_comment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dialog.show();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    /**
     * Does nothing with the message, so errors leave the screen as it was.
     */
    @Override
    public void showErrorWithStatus(String msg) {

    }
}
