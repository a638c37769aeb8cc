/*
 * Finds the title TextView and the delete ImageView in a history-title row by id and assigns them
 * to the holder's fields. Unbind nulls both fields and the stored target so the views can be
 * released.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class SearchHistoryTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryTitleAdapter.ViewHolder target;

  @UiThread
  public SearchHistoryTitleAdapter$ViewHolder_ViewBinding(SearchHistoryTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.search_title = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'search_title'", TextView.class);
    target.search_delete = Utils.findRequiredViewAsType(source, R.id.search_delete, "field 'search_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryTitleAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws rather than repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_title = null;
    target.search_delete = null;
  }
}
