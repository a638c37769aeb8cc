/*
 * Shows the user's browsing history as a paged, date-grouped list, with an edit mode for selecting
 * and deleting entries. initView builds the adapter around two lists it shares with it and asks
 * the presenter for page 1. The presenter answers through browsingHistory, which flattens records
 * into header and record rows, and through delHistory after a delete. Selection lives in each
 * row's pitchOn flag: header, record and select-all clicks keep headers and the select-all box in
 * step with their records, and the delete button sends the ids of selected rows.
 */
package com.mitario.mechanicalmall.view.my_info;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.BrowseRecordAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.BrowseRecordBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.my_info.MyBrowseRecordModel;
import com.mitario.mechanicalmall.presenter.my_info.MyBrowseRecordPresenter;
import com.mitario.mechanicalmall.utils.RecyclerViewUtil;

import java.util.ArrayList;
import java.util.List;

public class MyBrowseRecordActivity extends BaseActivity<MyBrowseRecordModel, MyBrowseRecordPresenter> implements Contract.MyBrowseRecordContract.View, BrowseRecordAdapter.BrowseRecordListener {
    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.rl_content)
    RecyclerView rlContent;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout llBottomBar;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.bt_delete)
    Button btDelete;

    /**
     * Set from each history response; while true, reaching the bottom requests nothing more.
     */
    private boolean isLastPage = false;
    /**
     * Last page merged into the list; it grows only when a later page arrives in browsingHistory,
     * not when the request is sent.
     */
    private int page = 1;
    private String pageSize = "10";
    private String userId;

    /**
     * Flat list the adapter renders, mixing header and record rows; the positions the adapter
     * reports back index into it.
     */
    private List<BrowseRecordBean> browseRecordBeans;
    /**
     * Single-element edit-mode holder shared by reference with the adapter; it is changed by clear
     * and add rather than replaced, so the adapter sees the new value.
     */
    private List<Boolean> editBoolean;
    private BrowseRecordAdapter browseRecordAdapter;
    /**
     * Indices of the rows selected at the last delete click, in ascending order, consumed by
     * delHistory.
     */
    private List<Integer> delete;

    @Override
    public BaseView getBaseView() {
        return this;
    }


    @Override
    public void initView() {
        userId = SPUtils.getInstance().getString("token");
        cbAll.setChecked(false);

        browseRecordBeans = new ArrayList<>();
        editBoolean = new ArrayList<>();
        delete = new ArrayList<>();
        // Starts outside edit mode; rightMenuClickCallback reads element 0, so this list must
        // never be empty.
        editBoolean.add(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlContent.setLayoutManager(linearLayoutManager);
        browseRecordAdapter = new BrowseRecordAdapter(this, browseRecordBeans, editBoolean);
        browseRecordAdapter.setListener(MyBrowseRecordActivity.this);
        rlContent.setAdapter(browseRecordAdapter);

        showLoadingDialog();
        presenter.browsingHistory(userId, String.valueOf(page), pageSize);
    }

    @Override
    public void onEvent() {
        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }

            @Override
            public void rightMenuClickCallback(TextView tvRightTextMenu) {
                // Flips edit mode and shows the bottom bar only while editing;
                // notifyDataSetChanged makes the adapter redraw with the new flag.
                if (editBoolean.get(0)) {
                    editBoolean.clear();
                    editBoolean.add(false);
                    llBottomBar.setVisibility(View.GONE);
                } else {
                    editBoolean.clear();
                    editBoolean.add(true);
                    llBottomBar.setVisibility(View.VISIBLE);
                }
                browseRecordAdapter.notifyDataSetChanged();

            }
        });
        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when onClick runs, so its new state is copied to
                // every row, header rows included.
                if (!cbAll.isChecked()) {
                    cbAll.setChecked(false);
                    for (int i = 0; i < browseRecordBeans.size(); i++) {
                        browseRecordBeans.get(i).setPitchOn(false);
                    }
                    browseRecordAdapter.notifyDataSetChanged();
                } else {
                    cbAll.setChecked(true);
                    for (int i = 0; i < browseRecordBeans.size(); i++) {
                        browseRecordBeans.get(i).setPitchOn(true);
                    }
                    browseRecordAdapter.notifyDataSetChanged();

                }
            }
        });
        rlContent.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so a request goes out only once
                // scrolling stops at the bottom; it asks for page + 1 and leaves page for
                // browsingHistory to advance.
                if (newState == 0) {
                    if (RecyclerViewUtil.isVisBottom(rlContent)) {
                        if (!isLastPage) {
                            showLoadingDialog();
                            presenter.browsingHistory(userId, String.valueOf(page + 1), pageSize);
                        }
                    }
                }
            }
        });
        btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a comma-separated id string with a trailing comma, e.g. selected rows
                // with ids 7 and 9 give "7,9,", while noting each selected index for delHistory.
                String id = "";
                delete.clear();
                for (int i = 0; i < browseRecordBeans.size(); i++) {
                    if (browseRecordBeans.get(i).isPitchOn()) {
                        id = id + browseRecordBeans.get(i).getId() + ",";
                        delete.add(i);
                    }
                }
                if (StringUtils.isEmpty(id)) {
                    return;
                }
                showLoadingDialog();
                // Drops the "null," pieces that rows with a null id add to the string.
                String del = id.replace("null,", "");
                presenter.delHistory(del);
            }
        });
    }

    @Override
    public void showErrorWithStatus(String msg) {
        hideLoadingDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_browse_record;
    }

    /**
     * Merges one page into the shared list, inserting a header wherever the day changes, judged by
     * the first ten characters of createDate, so every date must be at least that long. Page "1"
     * rebuilds: records on days A, A, B become header A, A, A, header B, B. Later pages append and
     * advance page. Incoming records are added as received, with pitchOn set to the select-all
     * state and type to 2.
     */
    @Override
    public void browsingHistory(boolean isLastPage, String page, List<BrowseRecordBean> browseRecordBeans) {
        this.isLastPage = isLastPage;
        // type 1 is a date header row, type 2 a record row
        if ("1".equals(page)) {
            this.browseRecordBeans.clear();
            for (int i = 0; i < browseRecordBeans.size(); i++) {
                if (i == 0) {
                    BrowseRecordBean bean = new BrowseRecordBean();
                    bean.setType(1);
                    bean.setPitchOn(cbAll.isChecked());
                    bean.setCreateDate(browseRecordBeans.get(i).getCreateDate());
                    this.browseRecordBeans.add(bean);
                }
                BrowseRecordBean bean = new BrowseRecordBean();
                bean = browseRecordBeans.get(i);
                bean.setPitchOn(cbAll.isChecked());
                bean.setType(2);
                this.browseRecordBeans.add(bean);

                if (i < browseRecordBeans.size() - 1) {
                    // Compares the row just added with the next incoming record; the new header
                    // carries that record's createDate so day matching also works on headers.
                    if (!this.browseRecordBeans.get(this.browseRecordBeans.size() - 1).getCreateDate().substring(0, 10).equals(browseRecordBeans.get(i + 1).getCreateDate().substring(0, 10))) {
                        bean = new BrowseRecordBean();
                        bean.setType(1);
                        bean.setPitchOn(cbAll.isChecked());
                        bean.setCreateDate(browseRecordBeans.get(i + 1).getCreateDate());
                        this.browseRecordBeans.add(bean);
                    }
                }
            }
        } else {
            this.page++;
            for (int i = 0; i < browseRecordBeans.size(); i++) {
                if (i == 0) {
                    // Continues a day group across pages: a header is added only when the first
                    // new record starts a different day from the last row already shown.
                    if (!this.browseRecordBeans.get(this.browseRecordBeans.size() - 1).getCreateDate().substring(0, 10).equals(browseRecordBeans.get(i).getCreateDate().substring(0, 10))) {
                        BrowseRecordBean bean = new BrowseRecordBean();
                        bean.setType(1);
                        bean.setPitchOn(cbAll.isChecked());
                        bean.setCreateDate(browseRecordBeans.get(i).getCreateDate());
                        this.browseRecordBeans.add(bean);
                    }
                }
                BrowseRecordBean bean = new BrowseRecordBean();
                bean = browseRecordBeans.get(i);
                bean.setPitchOn(cbAll.isChecked());
                bean.setType(2);
                this.browseRecordBeans.add(bean);

                if (i < browseRecordBeans.size() - 1) {
                    if (!this.browseRecordBeans.get(this.browseRecordBeans.size() - 1).getCreateDate().substring(0, 10).equals(browseRecordBeans.get(i + 1).getCreateDate().substring(0, 10))) {
                        bean = new BrowseRecordBean();
                        bean.setType(1);
                        bean.setPitchOn(cbAll.isChecked());
                        bean.setCreateDate(browseRecordBeans.get(i + 1).getCreateDate());
                        this.browseRecordBeans.add(bean);
                    }
                }
            }
        }
        hideLoadingDialog();
        browseRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void similarityListener(int position) {

    }

    @Override
    public void delHistory(String msg) {
        // Removes from the highest index down, since delete is ascending and removing a lower
        // index first would shift the rest; selected header rows are removed too.
        for (int index = delete.size() - 1; index >= 0; index--) {
            int i = delete.get(index);
            browseRecordBeans.remove(i);
        }
        browseRecordAdapter.notifyDataSetChanged();
        // Called only to hide the loading dialog; msg is not shown.
        showErrorWithStatus(msg);
    }

    /**
     * Ticks select-all only when every row, headers included, is selected, and unticks it at the
     * first unselected row; an empty list leaves the box unchanged.
     */
    private void allbt() {
        a:
        for (int j = 0; j < browseRecordBeans.size(); j++) {
            if (!browseRecordBeans.get(j).isPitchOn()) {
                cbAll.setChecked(false);
                break a;
            } else {
                if (j == browseRecordBeans.size() - 1) {
                    cbAll.setChecked(true);
                }
            }
        }
    }

    /**
     * Toggles a header row and copies its new state to the following rows while they share its
     * day, stopping at the first row of another day, then rechecks select-all.
     */
    @Override
    public void rbSelectedDateListener(int position) {
        if (browseRecordBeans.get(position).isPitchOn()) {
            browseRecordBeans.get(position).setPitchOn(false);
        } else {
            browseRecordBeans.get(position).setPitchOn(true);
        }
        for (int i = position + 1; i < browseRecordBeans.size(); i++) {
            if (browseRecordBeans.get(position).getCreateDate().substring(0, 10).equals(browseRecordBeans.get(i).getCreateDate().substring(0, 10))) {
                browseRecordBeans.get(i).setPitchOn(browseRecordBeans.get(position).isPitchOn());
                continue;
            } else {
                break;
            }
        }
        browseRecordAdapter.notifyDataSetChanged();
        allbt();
    }

    /**
     * Toggles one record, then updates the first row of its day, its header: once selected, the
     * header is ticked only if no record of that day is still unselected; once unselected, the
     * header is unticked.
     */
    @Override
    public void rbSelectedContentListener(int position) {
        if (browseRecordBeans.get(position).isPitchOn()) {
            browseRecordBeans.get(position).setPitchOn(false);
        } else {
            browseRecordBeans.get(position).setPitchOn(true);
        }
        String date = browseRecordBeans.get(position).getCreateDate().substring(0, 10);
        boolean pitchOn = browseRecordBeans.get(position).isPitchOn();
        if (pitchOn) {
            a:
            {
                for (int i = 0; i < browseRecordBeans.size(); i++) {
                    if (date.equals(browseRecordBeans.get(i).getCreateDate().substring(0, 10))) {
                        if (browseRecordBeans.get(i).getType() == 2) {
                            if (!pitchOn == browseRecordBeans.get(i).isPitchOn()) {
                                for (int m = 0; m < browseRecordBeans.size(); m++) {
                                    if (date.equals(browseRecordBeans.get(m).getCreateDate().substring(0, 10))) {
                                        browseRecordBeans.get(m).setPitchOn(false);
                                        break a;
                                    }
                                }
                                break a;
                            }
                        }
                    }
                    // Reached only when the scan ends without finding an unselected record of this
                    // day, so all are selected and the header is ticked.
                    if (i == browseRecordBeans.size() - 1) {
                        for (int n = 0; n < browseRecordBeans.size(); n++) {
                            if (date.equals(browseRecordBeans.get(n).getCreateDate().substring(0, 10))) {
                                browseRecordBeans.get(n).setPitchOn(true);
                                break a;
                            }
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < browseRecordBeans.size(); i++) {
                if (date.equals(browseRecordBeans.get(i).getCreateDate().substring(0, 10))) {
                    browseRecordBeans.get(i).setPitchOn(false);
                    break;
                }
            }
        }
        browseRecordAdapter.notifyDataSetChanged();
        allbt();
    }

    @Override
    public void clContentListener(int position) {

    }
}
