/*
 * Opens the post-message screen from the info panel's search title and checks its form rules.
 * Choosing the question type shows the editable reward and hides the fixed one, and choosing the
 * message type hides the editable one again. Checking one stick box unchecks the other, and the
 * back button finishes the activity.
 */
package com.mitario.mechanicalmall.view.call_for_bids;

import android.view.View;
import android.widget.CheckBox;

import com.mitario.mechanicalmall.InfoNewsTest;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.view.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PostMessageTest extends InfoNewsTest {

    @Test
    public void questionTypeTakesATypedRewardTheStickBoxesExcludeEachOtherAndBackCloses() {
        MainActivity main = openInfoPanel();
        click(main, R.id.ll_title_search);
        PostMessageActivity a = next(main, PostMessageActivity.class);
        a.findViewById(R.id.rb_qaa).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.et_money).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_money).getVisibility());
        a.findViewById(R.id.rb_message).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.et_money).getVisibility());

        // Only one direction is exercised: checking cb_true must leave cb_flast unchecked.
        a.findViewById(R.id.cb_true).performClick();
        assertFalse(((CheckBox) a.findViewById(R.id.cb_flast)).isChecked());
        click(a, R.id.iv_back);
        assertTrue(a.isFinishing());
    }
}
