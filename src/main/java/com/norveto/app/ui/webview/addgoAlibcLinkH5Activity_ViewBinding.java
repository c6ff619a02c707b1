package com.norveto.app.ui.webview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.addgoRoundGradientView;
import com.belrovio.widget.addgoWebviewTitleBar;
import com.belrovio.widget.progress.addgoHProgressBarLoading;
import com.norveto.app.R;
import com.tencent.smtt.sdk.WebView;

public class addgoAlibcLinkH5Activity_ViewBinding implements Unbinder {
  public addgoAlibcLinkH5Activity target;

  @UiThread
  public addgoAlibcLinkH5Activity_ViewBinding(addgoAlibcLinkH5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addgoAlibcLinkH5Activity_ViewBinding(addgoAlibcLinkH5Activity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_alibc, "field 'webView'", WebView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.webview_title_bar, "field 'titleBar'", addgoWebviewTitleBar.class);
    target.ll_webview_title_bar = Utils.findRequiredView(source, R.id.ll_webview_title_bar, "field 'll_webview_title_bar'");
    target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'mTopProgress'", addgoHProgressBarLoading.class);
    target.statusbar_bg = Utils.findRequiredViewAsType(source, R.id.statusbar_bg, "field 'statusbar_bg'", addgoRoundGradientView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addgoAlibcLinkH5Activity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.webView = null;
    target.titleBar = null;
    target.ll_webview_title_bar = null;
    target.mTopProgress = null;
    target.statusbar_bg = null;
  }
}
