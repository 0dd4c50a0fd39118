/*
 * Binds a page layout that is a FrameLayout holding one WebView, found under ViewIds.pageWebView.
 * inflate builds the tree and hands its root to bind. bind returns a binding with both views or
 * throws naming the missing WebView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class WebPageBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final WebView webView;

   private WebPageBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
      this.rootView = rootView;
      this.webView = webView;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static WebPageBinding bind(@NonNull View rootView) {
         WebView webView = ViewBindings.findChildViewById(rootView, ViewIds.pageWebView);
         if (webView == null) {
            // The exception message gives the resource name of the WebView id.
            String missingId = rootView.getResources().getResourceName(ViewIds.pageWebView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
         }

         return new WebPageBinding((FrameLayout) rootView, webView);
   }

   @NonNull
   public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the return value the page's root rather than parent. The attach below needs a
      // non-null parent.
      View root = inflater.inflate(LayoutIds.webPage, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
