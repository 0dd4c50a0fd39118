/*
 * Binds a paged screen: a FrameLayout root with a ViewPager2, a page IndicatorView, previous, next
 * and back buttons, a counter text, a progress bar and the layouts around them. bind looks up all
 * ten children in a fixed order and returns a binding only when each one is found; otherwise it
 * throws naming the first missing id. inflate builds the tree detached, optionally adds it to the
 * parent, and then binds it, so a caller that gets a binding always has every field populated.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import com.zhpan.indicator.IndicatorView;

public final class PagerScreenBinding implements ViewBinding {
   private final FrameLayout container;

   public final LinearLayoutCompat bottomBar;

   public final ImageButton backButton;

   public final LinearLayout contentLayout;

   public final TextView counterText;

   public final LinearLayoutCompat controlsBar;

   public final ImageButton nextButton;

   public final ViewPager2 pager;

   public final ProgressBar progressBar;

   public final ImageButton previousButton;

   public final IndicatorView indicator;

   /**
    * Parameter order follows bind's lookup order; every argument except the root comes from one
    * successful lookup.
    */
   private PagerScreenBinding(FrameLayout container, ImageButton backButton, IndicatorView indicator, LinearLayout contentLayout, TextView counterText, LinearLayoutCompat controlsBar, ImageButton previousButton, ImageButton nextButton, LinearLayoutCompat bottomBar, ProgressBar progressBar, ViewPager2 pager) {
      this.container = container;
      this.backButton = backButton;
      this.indicator = indicator;
      this.contentLayout = contentLayout;
      this.counterText = counterText;
      this.controlsBar = controlsBar;
      this.previousButton = previousButton;
      this.nextButton = nextButton;
      this.bottomBar = bottomBar;
      this.progressBar = progressBar;
      this.pager = pager;
   }

   /**
    * Lookup order is back button, indicator, content layout, counter, controls bar, previous,
    * next, bottom bar, progress bar, pager; the pager is searched last, so a layout missing both
    * the indicator and the pager reports only the indicator.
    */
   public static PagerScreenBinding bind(View view) {
      int id = ViewIds.pagerBackButton;
      ImageButton backButton = (ImageButton)ViewBindings.findChildViewById(view, id);
      if (backButton != null) {
         id = ViewIds.pagerIndicator;
         // IndicatorView comes from an external package; the cast fails with ClassCastException if
         // the view with this id is of another type.
         IndicatorView indicator = (IndicatorView)ViewBindings.findChildViewById(view, id);
         if (indicator != null) {
            id = ViewIds.pagerContentLayout;
            LinearLayout contentLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if (contentLayout != null) {
               id = ViewIds.pagerCounterText;
               TextView counterText = (TextView)ViewBindings.findChildViewById(view, id);
               if (counterText != null) {
                  id = ViewIds.pagerControlsBar;
                  LinearLayoutCompat controlsBar = (LinearLayoutCompat)ViewBindings.findChildViewById(view, id);
                  if (controlsBar != null) {
                     id = ViewIds.pagerPreviousButton;
                     ImageButton previousButton = (ImageButton)ViewBindings.findChildViewById(view, id);
                     if (previousButton != null) {
                        id = ViewIds.pagerNextButton;
                        ImageButton nextButton = (ImageButton)ViewBindings.findChildViewById(view, id);
                        if (nextButton != null) {
                           id = ViewIds.pagerBottomBar;
                           LinearLayoutCompat bottomBar = (LinearLayoutCompat)ViewBindings.findChildViewById(view, id);
                           if (bottomBar != null) {
                              id = ViewIds.pagerProgressBar;
                              ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, id);
                              if (progressBar != null) {
                                 id = ViewIds.pager;
                                 ViewPager2 pager = (ViewPager2)ViewBindings.findChildViewById(view, id);
                                 if (pager != null) {
                                    // The root is cast to FrameLayout only here, after all ten
                                    // children have been found.
                                    return new PagerScreenBinding((FrameLayout)view, backButton, indicator, contentLayout, counterText, controlsBar, previousButton, nextButton, bottomBar, progressBar, pager);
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

      // getResourceName turns the failed id into a readable name for the message; for example,
      // when only the progress bar is absent, id is pagerProgressBar.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static PagerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The inflater gets the parent for layout params only; addView below does the attaching and
      // needs a non-null parent when attachToParent is true.
      View view = inflater.inflate(LayoutIds.pagerScreen, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public FrameLayout getRoot() {
      return this.container;
   }
}
