/*
 * Inflates activity_sphere and looks up its progress bar and web view once, so activities read
 * fields instead of repeating lookups.
 */
package com.nexonm.dominati;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of activity_sphere.xml, as view binding would give them. */
public final class ActivitySphereBinding {
   public final ConstraintLayout rootView;
   public final ProgressBar progressBar;
   public final WebView webView;

   private ActivitySphereBinding(ConstraintLayout rootView) {
      this.rootView = rootView;
      // A layout without these ids leaves the fields null.
      this.progressBar = rootView.findViewById(R.id.progressBar);
      this.webView = rootView.findViewById(R.id.webView);
   }

   public ConstraintLayout getRoot() {
      return rootView;
   }

   public static ActivitySphereBinding inflate(LayoutInflater inflater) {
      // With no parent the root's layout attributes from the XML are not applied; the caller sets
      // the root as the content view.
      return new ActivitySphereBinding((ConstraintLayout) inflater.inflate(R.layout.activity_sphere, null, false));
   }
}
