package app.startup;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadHandler implements DownloadListener {
   public final WebView webView;

   public DownloadHandler(WebView webView) {

      this.webView = webView;
   }

   /**
    * Downloads are not saved by the WebView; each URL goes to whatever app handles ACTION_VIEW. If
    * no app matches, the download is dropped.
    */
   public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
      View view = this.webView;
      Intrinsics.checkNotNullParameter(view, "$webView");
      try {
         view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
      } catch (ActivityNotFoundException e) {
      }
   }
}
