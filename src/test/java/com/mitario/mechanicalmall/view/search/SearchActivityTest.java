/*
 * Tests the search screen opened from the home tab's search bar; start() runs before each test, so
 * activity is a fresh SearchActivity. shown() returns whichever fragment sits in R.id.frame: the
 * history page at first, the result page after a search. searchInTab() selects a tab and then
 * fires IME_ACTION_SEARCH on editSearch, as the keyboard's search key would, so the results follow
 * the selected tab. Back is expected to leave the results first and close the screen only on the
 * next press.
 */
package com.mitario.mechanicalmall.view.search;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.ServerTest;
import com.mitario.mechanicalmall.view.MainActivity;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SearchActivityTest extends ServerTest {
    private MainActivity main;
    private SearchActivity activity;

    @Before
    public void start() {
        main = startApp();
        open();
    }

    /** Opens the search screen from the home tab's search bar. */
    private void open() {
        click(main, R.id.search_home);
        activity = next(main, SearchActivity.class);
    }

    private Fragment shown() {
        waitFor(() -> true);
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private void searchInTab(int tab) {
        TabLayout tabs = activity.findViewById(R.id.tab_search);
        tabs.getTabAt(tab).select();
        // No text is typed, so the search runs with whatever editSearch already holds.
        activity.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void historyPageHasTabsAndSearchShowsTheChosenTabsResults() {
        assertTrue(shown() instanceof SearchHistoryFragment);
        TabLayout tabs = activity.findViewById(R.id.tab_search);
        assertEquals(3, tabs.getTabCount());
        assertEquals("商铺", tabs.getTabAt(2).getText());

        searchInTab(2);
        assertTrue(shown() instanceof SearchResultFragment);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(10, list.getAdapter().getItemCount());
        // Each result row is itself a TextView, and its text names the tab whose data was
        // searched.
        assertEquals("我是商铺数据0", ((TextView) list.getLayoutManager().findViewByPosition(0)).getText().toString());
    }

    @Test
    public void backLeavesResultsThenClosesAndCancelCloses() {
        searchInTab(1);
        assertTrue(shown() instanceof SearchResultFragment);
        // onKeyUp is called directly with a back key event rather than going through the back
        // dispatch.
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(shown() instanceof SearchHistoryFragment);
        // The first back only swaps the result page for the history page.
        assertFalse(activity.isFinishing());
        // a new search runs in the history page's first tab again
        activity.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = ((SearchResultFragment) shown()).getView().findViewById(R.id.recyclerView);
        // The "全部" data shows the first tab is searched, not tab 1 chosen before the back.
        assertEquals("我是全部数据0", ((TextView) list.getLayoutManager().findViewByPosition(0)).getText().toString());
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Two backs are needed here: the first leaves the results, the second closes the screen
        // from history.
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());

        // open() replaces activity with a new SearchActivity, so tv_cancel is tested on a fresh
        // screen.
        open();
        click(activity, R.id.tv_cancel);
        assertTrue(activity.isFinishing());
    }
}
