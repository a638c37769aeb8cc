/*
 * Connects the views of a VideoContentFragment's layout to the fragment's fields, sends clicks on
 * four of them to its onViewClicked method, and later undoes both. The constructor looks up each
 * id under the given source view; the Utils helpers throw if an id is missing or has the wrong
 * view type. The four clickable views are also kept in this object's own fields so that unbind can
 * detach their listeners. unbind may run only once after construction, because a second call
 * throws.
 */
package com.mitario.mechanicalmall.view.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class VideoContentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. The constructor sets it and unbind clears it, and unbind treats
   * null as a sign that it already ran.
   */
  private VideoContentFragment target;

  /**
   * Holds the attention view (tv_attention) only so that unbind can remove its click listener.
   */
  private View view2131297225;

  /**
   * Holds the like container (ll_like) for the same listener removal in unbind.
   */
  private View view2131296830;

  /**
   * Holds the collect container (ll_collect) for the same listener removal in unbind.
   */
  private View view2131296818;

  /**
   * Holds the transpond container (ll_transpond) for the same listener removal in unbind.
   */
  private View view2131296863;

  @UiThread
  public VideoContentFragment_ViewBinding(final VideoContentFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view, so one lookup can feed the typed field,
    // the stored field and the listener.
    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Found untyped first, then cast, so that the same View instance gets both the field
    // assignment and the listener.
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    view2131297225 = view;
    // All four listeners call the same onViewClicked, so the fragment has to tell them apart by
    // the clicked view's id. The debouncing base class drops a click that arrives while an earlier
    // one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCointnet = Utils.findRequiredViewAsType(source, R.id.tv_cointnet, "field 'tvCointnet'", TextView.class);
    target.ivLook = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'ivLook'", ImageView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onViewClicked'");
    target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivTranspond = Utils.findRequiredViewAsType(source, R.id.iv_transpond, "field 'ivTranspond'", ImageView.class);
    target.tvTranspond = Utils.findRequiredViewAsType(source, R.id.tv_transpond, "field 'tvTranspond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_transpond, "field 'llTranspond' and method 'onViewClicked'");
    target.llTranspond = Utils.castView(view, R.id.ll_transpond, "field 'llTranspond'", LinearLayout.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlVideoDescription = Utils.findRequiredViewAsType(source, R.id.rl_video_description, "field 'rlVideoDescription'", RelativeLayout.class);
    target.nest = Utils.findRequiredViewAsType(source, R.id.nest, "field 'nest'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled at once. An earlier unbind leaves it null, and
    // that case throws IllegalStateException instead of clearing twice.
    VideoContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view hierarchy without holding
    // references to the views.
    target.rvContent = null;
    target.ivHeadPortrait = null;
    target.tvName = null;
    target.tvAttention = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.tvCointnet = null;
    target.ivLook = null;
    target.tvLook = null;
    target.ivLike = null;
    target.tvLike = null;
    target.llLike = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.llCollect = null;
    target.ivTranspond = null;
    target.tvTranspond = null;
    target.llTranspond = null;
    target.rlVideoDescription = null;
    target.nest = null;

    // The listeners are anonymous classes that capture target, so removing them breaks the link
    // from the views back to the fragment.
    view2131297225.setOnClickListener(null);
    view2131297225 = null;
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
  }
}
