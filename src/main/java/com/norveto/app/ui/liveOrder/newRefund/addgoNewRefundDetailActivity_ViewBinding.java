/*
 * Finds the progress RecyclerView in the given root, the window's decor view by default, and
 * assigns it to the activity field. unbind clears both that field and the stored target, so a
 * second call throws.
 */
package com.norveto.app.ui.liveOrder.newRefund;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norveto.app.R;

public class addgoNewRefundDetailActivity_ViewBinding implements Unbinder {
  public addgoNewRefundDetailActivity target;

  @UiThread
  public addgoNewRefundDetailActivity_ViewBinding(addgoNewRefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addgoNewRefundDetailActivity_ViewBinding(addgoNewRefundDetailActivity target, View source) {
    this.target = target;

    // The required lookup throws if the id is missing from the layout or the view is not a
    // RecyclerView.
    target.refundProgressRecyclerView = Utils.findRequiredViewAsType(source, R.id.refund_progress_recyclerView, "field 'refundProgressRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addgoNewRefundDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the field, so the null check above catches any repeated unbind.
    this.target = null;

    target.refundProgressRecyclerView = null;
  }
}
