/*
 * Binds a fragment layout that is a FrameLayout holding one WebView, found under
 * ViewIds.fragmentWebView and inflated from LayoutIds.webViewFragment. inflate passes the new root
 * to bind. bind returns the binding or throws naming the absent WebView. It differs from
 * WebPageBinding in its layout and view ids.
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

public final class WebViewFragmentBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final WebView webView;

   private WebViewFragmentBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
      this.rootView = rootView;
      this.webView = webView;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static WebViewFragmentBinding bind(@NonNull View rootView) {
         WebView webView = ViewBindings.findChildViewById(rootView, ViewIds.fragmentWebView);
         if (webView == null) {
            // Resolves the WebView id to its resource name for the error message.
            String missingId = rootView.getResources().getResourceName(ViewIds.fragmentWebView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
         }

         return new WebViewFragmentBinding((FrameLayout) rootView, webView);
   }

   @NonNull
   public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Detached inflation returns the fragment layout's root for bind. Attaching afterwards
      // requires parent when attachToParent is true.
      View root = inflater.inflate(LayoutIds.webViewFragment, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
