/*
 * Checks the classify tab's two lists: top classes on the left, and a banner, headers and
 * sub-classes on the right. It covers choosing a class directly in the tab and arriving from the
 * home menu. row and classifyTab are public static so that HomeFragmentTest can reuse them.
 */
package com.mitario.mechanicalmall.view.home;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.ServerTest;
import com.mitario.mechanicalmall.view.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ClassifyFragmentTest extends ServerTest {

    /** Lays the list out and gives the row at the adapter position. */
    public static View row(RecyclerView rv, int position) {
        // Laying the list out at 1080 by 4000 lets findViewHolderForAdapterPosition find the row.
        // A position without a holder throws here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The classify tab's view, once its left list has the three top classes and its right list this many rows. */
    public static View classifyTab(MainActivity main, int rightRows) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClassifyFragment) {
                RecyclerView left = f.getView().findViewById(R.id.left_view), right = f.getView().findViewById(R.id.right_view);
                // Both counts are awaited because the right list fills after the left one and is
                // replaced when another class is chosen.
                waitFor(() -> left.getAdapter().getItemCount() == 3 && right.getAdapter() != null && right.getAdapter().getItemCount() == rightRows);
                return f.getView();
            }
        }
        throw new AssertionError("no classify tab");
    }

    private static String text(View tab, int list, int position, int id) {
        return ((TextView) row(tab.findViewById(list), position).findViewById(id)).getText().toString();
    }

    @Test
    public void theTabListsTheClassesAndAChosenOneShowsItsBannerAndSubClasses() {
        MainActivity main = startApp();
        click(main, R.id.rb_classify);
        // the first class (the one the tab asks banners for), with its banner: headers 立式/卧式加工中心,
        // each with its one sub-class
        View tab = classifyTab(main, 5);
        assertEquals("金属加工", text(tab, R.id.left_view, 0, R.id.tv_classify_name));
        assertNotNull(row(tab.findViewById(R.id.right_view), 0).findViewById(R.id.rpv_content));
        assertEquals("立式加工中心", text(tab, R.id.right_view, 1, R.id.classify_title));
        assertEquals("三轴立式加工中心", text(tab, R.id.right_view, 2, R.id.tv_content_classify));

        row(tab.findViewById(R.id.left_view), 2).findViewById(R.id.tv_classify_name).performClick();
        // tab is reassigned below, so the wait's lambda captures this unchanging copy.
        View chosen = tab;
        waitFor(() -> "变频器".equals(text(chosen, R.id.right_view, 1, R.id.classify_title)));
        // The second call waits until the chosen class's 5 rows are all in place.
        tab = classifyTab(main, 5);
        assertNotNull(row(tab.findViewById(R.id.right_view), 0).findViewById(R.id.rpv_content));
        assertEquals("变频器", text(tab, R.id.right_view, 1, R.id.classify_title));
        assertEquals("通用变频器", text(tab, R.id.right_view, 2, R.id.tv_content_classify));
    }

    @Test
    public void aClassChosenOnTheHomeMenuArrivesSelected() {
        MainActivity main = startApp();
        RecyclerView menu = main.findViewById(R.id.rl_menu);
        waitFor(() -> menu.getAdapter() != null);
        row(menu, 1).performClick();
        // Here the right list has 3 rows and no banner: header, sub-class, header.
        View tab = classifyTab(main, 3);

        assertTrue(((RadioButton) main.findViewById(R.id.rb_classify)).isChecked());
        // The selected left row is the one with red text.
        assertEquals(Color.RED, ((TextView) row(tab.findViewById(R.id.left_view), 1).findViewById(R.id.tv_classify_name)).getCurrentTextColor());
        assertEquals("自动化生产线", text(tab, R.id.right_view, 0, R.id.classify_title));
        assertEquals("汽车零件生产线", text(tab, R.id.right_view, 1, R.id.tv_content_classify));
        assertEquals("专用机床", text(tab, R.id.right_view, 2, R.id.classify_title));
    }
}
