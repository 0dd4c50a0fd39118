/*
 * Binds a layout from LayoutIds.webView whose root is itself a WebView, so the root and the single
 * webView field are the same object and bind does no child lookups.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources2.LayoutIds;

public final class WebViewBinding implements ViewBinding {
   @NonNull
   private final WebView rootView;

   /**
    * Same instance that getRoot returns; bind passes the cast root for both.
    */
   @NonNull
   public final WebView webView;

   private WebViewBinding(@NonNull WebView rootView, @NonNull WebView webView) {
     this.rootView = rootView;
     this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
     return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent contributes layout parameters only; the explicit addView below does the
     // attaching when requested.
     View root = inflater.inflate(LayoutIds.webView, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
     // Stops a null from passing the cast and being stored in both fields; the message is the
     // parameter name.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // Throws ClassCastException if the inflated top view is not a WebView.
     WebView webView = (WebView) rootView;
     return new WebViewBinding(webView, webView);
  }
}
