/*
 * Hosts the search screen, one frame that shows either a search-history fragment or a
 * search-result fragment. The public fields are the state the fragments share with it: history
 * tabs write position, SearchFinish stores the result list in data for the result fragment to
 * read, and the result fragment sets currentFragment to 2. The keyboard's search action asks the
 * presenter to search with the current position.
 */
package com.mitario.mechanicalmall.view.search;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.model.search.SearchModel;
import com.mitario.mechanicalmall.presenter.search.SearchPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchModel,SearchPresenter> implements Contract.SearchContract.View {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Selected history tab index; reset to 0 whenever back returns to a new history page.
     */
    public int position=0;
    /**
     * Replaced, not filled, by SearchFinish; SearchResultFragment reads it when it builds its
     * list.
     */
    public List<String> data=new ArrayList<>();

    public int currentFragment=1;

    @Override

    public void initView() {
        SearchHistoryFragment searchHistoryFragment=new SearchHistoryFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame,searchHistoryFragment).commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onEvent() {
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    presenter.search(position);
                    return true;
                }
                return true;
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void SearchFinish(List<String> data) {
        // commit only schedules the swap, so the assignment below still happens before the
        // transaction runs and the new fragment reads searchActivity.data.
        SearchResultFragment searchResultFragment = new SearchResultFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame,searchResultFragment).commit();
        this.data=data;
    }

    /**
     * Back on results (currentFragment 2) puts a new history fragment in the frame and consumes
     * the key; back on history closes the activity; any other key goes to the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_BACK&&currentFragment==2){
                //返回fragment1
                SearchHistoryFragment searchHistoryFragment = new SearchHistoryFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.frame,searchHistoryFragment).commit();
                currentFragment=1;
                // The new history page's tabs start on "全部".
                position=0;
        return true;
        }

        else if (keyCode==KeyEvent.KEYCODE_BACK&&currentFragment==1){
            //退出activity
            finish();
            return true;
        }
        else {
            return super.onKeyUp(keyCode, event);
        }

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }
}
