// Stand-in for com.jude.rollviewpager's page click listener (not served), from this app's use.
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
