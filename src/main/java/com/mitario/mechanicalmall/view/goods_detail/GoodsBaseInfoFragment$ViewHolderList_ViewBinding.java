/*
 * Connects the attribute dialog's view holder to its twelve views. The constructor finds each view
 * by id under the source view, casts it and stores it in the matching field of the holder. unbind
 * drops the holder and sets all those fields back to null. ButterKnife.bind on the holder creates
 * this class, and unbind may run only once per instance.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MoreAndLessView;

public class GoodsBaseInfoFragment$ViewHolderList_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It stays set until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  private GoodsBaseInfoFragment.ViewHolderList target;

  @UiThread
  public GoodsBaseInfoFragment$ViewHolderList_ViewBinding(GoodsBaseInfoFragment.ViewHolderList target,
      View source) {
    // The holder is kept first so that unbind can reach the same fields later.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type. The quoted field name is used only in that error message.
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.textView29 = Utils.findRequiredViewAsType(source, R.id.textView29, "field 'textView29'", TextView.class);
    target.textView31 = Utils.findRequiredViewAsType(source, R.id.textView31, "field 'textView31'", TextView.class);
    target.textView30 = Utils.findRequiredViewAsType(source, R.id.textView30, "field 'textView30'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.textView32 = Utils.findRequiredViewAsType(source, R.id.textView32, "field 'textView32'", TextView.class);
    target.malvAddLess = Utils.findRequiredViewAsType(source, R.id.malv_add_less, "field 'malvAddLess'", MoreAndLessView.class);
    target.button3 = Utils.findRequiredViewAsType(source, R.id.button3, "field 'button3'", Button.class);
    target.button4 = Utils.findRequiredViewAsType(source, R.id.button4, "field 'button4'", Button.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.choosetitle = Utils.findRequiredViewAsType(source, R.id.choose_title, "field 'choosetitle'", TextView.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared first, so a second call finds null
    // and throws instead of running twice.
    GoodsBaseInfoFragment.ViewHolderList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the holder from keeping the dialog's views alive once it is
    // unbound.
    target.ivContent = null;
    target.textView29 = null;
    target.textView31 = null;
    target.textView30 = null;
    target.imageView2 = null;
    target.textView32 = null;
    target.malvAddLess = null;
    target.button3 = null;
    target.button4 = null;
    target.recyclerView3 = null;
    target.choosetitle = null;
    target.recyclerView4 = null;
  }
}
