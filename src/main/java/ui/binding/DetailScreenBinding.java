/*
 * Binds the detail screen, a FrameLayout root holding seventeen required children. These mix
 * platform widgets (image buttons, texts, frames, a scroll view, a list and a web view) with
 * app-specific detail, gallery, player and retrospection views. bind walks them in one fixed
 * order, with each step nested inside the success of the previous one, and throws naming the first
 * id that cannot be found. inflate creates the tree and passes it to bind; the binding only holds
 * the references, exposing them as public fields and the root through getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import pl.renbelio.guide.ui.main.dialogs.detail.view.DetailAccessibilityView;
import pl.renbelio.guide.ui.main.dialogs.detail.view.DetailButtonsView;
import pl.renbelio.guide.ui.main.dialogs.detail.view.DetailContactView;
import pl.renbelio.guide.ui.main.dialogs.detail.view.RetrospectionView;
import pl.renbelio.guide.ui.main.view.GalleryView;
import pl.renbelio.guide.ui.main.view.PlayerView;

public final class DetailScreenBinding implements ViewBinding {
   /**
    * The FrameLayout root; kept private and reached only through getRoot.
    */
   private final FrameLayout container;

   public final DetailAccessibilityView accessibilityView;

   public final FrameLayout bottomFrame;

   public final CardView cardView;

   public final DetailContactView contactView;

   public final LinearLayout infoLayout;

   public final TextView titleText;

   public final PlayerView playerView;

   public final NestedScrollView scrollView;

   public final FrameLayout contentFrame;

   public final TextView descriptionText;

   public final ImageButton closeButton;

   public final ImageButton backButton;

   public final RecyclerView listView;

   public final DetailButtonsView buttonsView;

   public final GalleryView galleryView;

   public final RetrospectionView retrospectionView;

   public final WebView webView;

   /**
    * Constructor arguments follow the lookup order in bind, not the order the fields are declared
    * in, so any change to the parameters must be matched at the single call in bind.
    */
   private DetailScreenBinding(FrameLayout container, DetailAccessibilityView accessibilityView, ImageButton closeButton, FrameLayout contentFrame, TextView titleText, FrameLayout bottomFrame, DetailButtonsView buttonsView, DetailContactView contactView, LinearLayout infoLayout, GalleryView galleryView, TextView descriptionText, PlayerView playerView, RecyclerView listView, CardView cardView, RetrospectionView retrospectionView, NestedScrollView scrollView, ImageButton backButton, WebView webView) {
      this.container = container;
      this.accessibilityView = accessibilityView;
      this.closeButton = closeButton;
      this.contentFrame = contentFrame;
      this.titleText = titleText;
      this.bottomFrame = bottomFrame;
      this.buttonsView = buttonsView;
      this.contactView = contactView;
      this.infoLayout = infoLayout;
      this.galleryView = galleryView;
      this.descriptionText = descriptionText;
      this.playerView = playerView;
      this.listView = listView;
      this.cardView = cardView;
      this.retrospectionView = retrospectionView;
      this.scrollView = scrollView;
      this.backButton = backButton;
      this.webView = webView;
   }

   /**
    * Lookup order is accessibility view, close button, content frame, title, bottom frame, buttons
    * view, contact view, info layout, gallery, description, player, list, card, retrospection,
    * scroll view, back button, web view; when several children are missing, only the first in this
    * order is reported.
    */
   public static DetailScreenBinding bind(View view) {
      int id = ViewIds.detailAccessibilityView;
      // The cast applies to whatever view carries this id, so a view of another class there fails
      // with ClassCastException rather than the missing-view message.
      DetailAccessibilityView accessibilityView = (DetailAccessibilityView)ViewBindings.findChildViewById(view, id);
      if (accessibilityView != null) {
         id = ViewIds.detailCloseButton;
         ImageButton closeButton = (ImageButton)ViewBindings.findChildViewById(view, id);
         if (closeButton != null) {
            id = ViewIds.detailContentFrame;
            FrameLayout contentFrame = (FrameLayout)ViewBindings.findChildViewById(view, id);
            if (contentFrame != null) {
               id = ViewIds.detailTitleText;
               TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
               if (titleText != null) {
                  id = ViewIds.detailBottomFrame;
                  FrameLayout bottomFrame = (FrameLayout)ViewBindings.findChildViewById(view, id);
                  if (bottomFrame != null) {
                     id = ViewIds.detailButtonsView;
                     DetailButtonsView buttonsView = (DetailButtonsView)ViewBindings.findChildViewById(view, id);
                     if (buttonsView != null) {
                        id = ViewIds.detailContactView;
                        DetailContactView contactView = (DetailContactView)ViewBindings.findChildViewById(view, id);
                        if (contactView != null) {
                           id = ViewIds.detailInfoLayout;
                           LinearLayout infoLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                           if (infoLayout != null) {
                              id = ViewIds.detailGalleryView;
                              GalleryView galleryView = (GalleryView)ViewBindings.findChildViewById(view, id);
                              if (galleryView != null) {
                                 id = ViewIds.detailDescriptionText;
                                 TextView descriptionText = (TextView)ViewBindings.findChildViewById(view, id);
                                 if (descriptionText != null) {
                                    id = ViewIds.detailPlayerView;
                                    PlayerView playerView = (PlayerView)ViewBindings.findChildViewById(view, id);
                                    if (playerView != null) {
                                       // The list is found by the plain listView id, which
                                       // ListBinding also looks up; the search stays inside this
                                       // root's children.
                                       id = ViewIds.listView;
                                       RecyclerView listView = (RecyclerView)ViewBindings.findChildViewById(view, id);
                                       if (listView != null) {
                                          id = ViewIds.detailCardView;
                                          CardView cardView = (CardView)ViewBindings.findChildViewById(view, id);
                                          if (cardView != null) {
                                             id = ViewIds.detailRetrospectionView;
                                             RetrospectionView retrospectionView = (RetrospectionView)ViewBindings.findChildViewById(view, id);
                                             if (retrospectionView != null) {
                                                id = ViewIds.detailScrollView;
                                                NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(view, id);
                                                if (scrollView != null) {
                                                   id = ViewIds.detailBackButton;
                                                   ImageButton backButton = (ImageButton)ViewBindings.findChildViewById(view, id);
                                                   if (backButton != null) {
                                                      id = ViewIds.detailWebView;
                                                      WebView webView = (WebView)ViewBindings.findChildViewById(view, id);
                                                      if (webView != null) {
                                                         // Casting the root comes last, so a layout whose
                                                         // root is not a FrameLayout passes every child check
                                                         // before failing.
                                                         return new DetailScreenBinding((FrameLayout)view, accessibilityView, closeButton, contentFrame, titleText, bottomFrame, buttonsView, contactView, infoLayout, galleryView, descriptionText, playerView, listView, cardView, retrospectionView, scrollView, backButton, webView);
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null; id then names that lookup, so a missing web
      // view reports detailWebView's resource name.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Overload for standalone use: with no parent, the inflated root gets no layout params from a
    * parent and is not attached anywhere.
    */
   public static DetailScreenBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static DetailScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent is passed only for layout params; attaching is left to addView, so inflate
      // returns the inflated root itself rather than the parent, which is the view bind needs.
      View view = inflater.inflate(LayoutIds.detailScreen, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public FrameLayout getRoot() {
      // Returns the root that bind cast, which is the view passed to bind or produced by inflate.
      return this.container;
   }
}
