/*
 * Butter Knife binding for SearchBankListActivity: it looks up the four @BindView ids and assigns
 * them to the activity's fields, and unbind sets those fields back to null. findRequiredViewAsType
 * throws if an id is absent or belongs to a different view type.
 */
package com.mitario.businessmanagement.view.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class SearchBankListActivity_ViewBinding implements Unbinder {
  private SearchBankListActivity target;

  @UiThread
  public SearchBankListActivity_ViewBinding(SearchBankListActivity target) {
    // The one-argument form searches from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBankListActivity_ViewBinding(SearchBankListActivity target, View source) {
    this.target = target;

    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBankListActivity target = this.target;
    // Only the first unbind succeeds; any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete = null;
    target.search = null;
    target.recycle = null;
    target.editText = null;
  }
}
