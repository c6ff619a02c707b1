package com.norveto.app.ui.webview;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.addgoRoundGradientView;
import com.belrovio.widget.addgoWebviewTitleBar;
import com.belrovio.widget.progress.addgoHProgressBarLoading;
import com.norveto.app.R;
import com.norveto.app.ui.webview.widget.addgoCommWebView;

public class addgoApiLinkH5Frgment_ViewBinding implements Unbinder {
  public addgoApiLinkH5Frgment target;

  @UiThread
  public addgoApiLinkH5Frgment_ViewBinding(addgoApiLinkH5Frgment target, View source) {
    this.target = target;

    target.ll_webview_title_bar = Utils.findRequiredView(source, R.id.ll_webview_title_bar, "field 'll_webview_title_bar'");
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.webview_title_bar, "field 'titleBar'", addgoWebviewTitleBar.class);
    target.statusbar_bg = Utils.findRequiredViewAsType(source, R.id.statusbar_bg, "field 'statusbar_bg'", addgoRoundGradientView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview2, "field 'webView'", addgoCommWebView.class);
    target.my_fragment = Utils.findRequiredViewAsType(source, R.id.my_fragment, "field 'my_fragment'", FrameLayout.class);
    target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'mTopProgress'", addgoHProgressBarLoading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addgoApiLinkH5Frgment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ll_webview_title_bar = null;
    target.titleBar = null;
    target.statusbar_bg = null;
    target.webView = null;
    target.my_fragment = null;
    target.mTopProgress = null;
  }
}
