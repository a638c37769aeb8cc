// Stand-in for Android-AlertView's OnItemClickListener: reports which AlertView button was pressed.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
