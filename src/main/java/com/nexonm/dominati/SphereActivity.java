/*
 * Shows the page from the intent data in a stack of WebViews: index 0 is the page, and later
 * entries are popups opened over it. applyWebViewSettings configures every view and pushes it onto
 * the stack. Back removes popups first, then goes back in page history, then leaves the activity.
 * The camera permission launcher reports to ActivityResultHandler with 0, and the file chooser
 * launcher reports with 1.
 */
package com.nexonm.dominati;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.startup.ActivityResultHandler;
import app.startup.DownloadHandler;
import app.startup.SphereChromeClient;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * The web screen: loads the page address of its start intent; popups open in further web views
 * on top, and Back closes them.
 */
public class SphereActivity extends ComponentActivity {
   public ActivitySphereBinding binding;
   public final List<WebView> webViews = new ArrayList<>();
   public Pair pendingPermission;
   public ValueCallback<Uri[]> filePathCallback;
   /**
    * Registered in field initializers, which run before onCreate, as launcher registration
    * requires.
    */
   public final ActivityResultLauncher<String> requestPermissionLauncher =
         registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultHandler(this, 0));
   public final ActivityResultLauncher<android.content.Intent> fileChooserLauncher =
         registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = ActivitySphereBinding.inflate(getLayoutInflater());
      setContentView(binding.getRoot());
      applyWebViewSettings(binding.webView);
      // getDataString is null when the start intent carries no data.
      binding.webView.loadUrl(getIntent().getDataString());
   }

   public final void applyWebViewSettings(WebView webView) {
      WebSettings settings = webView.getSettings();
      settings.setJavaScriptEnabled(true);
      settings.setDomStorageEnabled(true);
      settings.setSupportMultipleWindows(true);
      settings.setJavaScriptCanOpenWindowsAutomatically(true);
      webView.setWebChromeClient(new SphereChromeClient(this));
      webView.setWebViewClient(new WebViewClient());
      webView.setDownloadListener(new DownloadHandler(webView));
      // Adds the view to the stack, so calling it twice for one view would list that view twice.
      webViews.add(webView);
   }

   @Override
   public void onBackPressed() {
      // Index 0 is always the page, since only popups are ever removed.
      WebView page = webViews.get(0);
      if (webViews.size() > 1) {
         // Only the topmost view is removed and destroyed, then the page at index 0 is shown
         // again.
         WebView popup = webViews.remove(webViews.size() - 1);
         binding.getRoot().removeView(popup);
         popup.destroy();
         page.setVisibility(View.VISIBLE);
      } else if (page.canGoBack()) {
         page.goBack();
      } else {
         super.onBackPressed();
      }
   }
}
