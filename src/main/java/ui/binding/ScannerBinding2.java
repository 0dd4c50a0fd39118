/*
 * Binds the barcode scanner screen inflated from LayoutIds.qrScanner, whose root is a
 * LinearLayout. bind looks up seven child views by id, one of them a DecoratedBarcodeView from the
 * journeyapps barcodescanner package. For buttonsLayout it reuses the root itself instead of
 * searching for a child. A missing view stops the lookups and leads to a NullPointerException
 * carrying that view's resource name. Otherwise every field is set and non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ScannerBinding2 implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final Button cancelButton;

   @NonNull
   public final Button submitButton;

   /**
    * Holds the same object as the root, because bind assigns the cast root instead of a looked-up
    * child; getRoot() and buttonsLayout therefore return one view.
    */
   @NonNull
   public final LinearLayout buttonsLayout;

   @NonNull
   public final FrameLayout frameLayout;

   @NonNull
   public final TextView statusText;

   @NonNull
   public final ImageButton toggleFlashlightButton;

   @NonNull
   public final TextView status2;

   /**
    * Found by ViewIds.zxingBarcodeScanner; the view with that id must be a DecoratedBarcodeView or
    * the assignment in bind throws ClassCastException.
    */
   @NonNull
   public final DecoratedBarcodeView zxingBarcodeScanner;

   /**
    * Private so instances exist only after bind has found every view; the parameter order must
    * match the argument order at the end of bind.
    */
   private ScannerBinding2(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
        @NonNull Button submitButton, @NonNull LinearLayout buttonsLayout,
        @NonNull FrameLayout frameLayout, @NonNull TextView statusText,
        @NonNull ImageButton toggleFlashlightButton, @NonNull TextView status2,
        @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
     this.rootView = rootView;
     this.cancelButton = cancelButton;
     this.submitButton = submitButton;
     this.buttonsLayout = buttonsLayout;
     this.frameLayout = frameLayout;
     this.statusText = statusText;
     this.toggleFlashlightButton = toggleFlashlightButton;
     this.status2 = status2;
     this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
     return rootView;
  }

  @NonNull
  public static ScannerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is used for layout parameters only; the explicit addView below does the
     // attaching and needs a non-null parent when attachToParent is true.
     View root = inflater.inflate(LayoutIds.qrScanner, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
  }

  @NonNull
  public static ScannerBinding2 bind(@NonNull View rootView) {
     // Each lookup that finds nothing breaks out with the id of the missing view.
     int id;
     // When cancelButton and submitButton are both missing, the break happens at the first check
     // with id equal to ViewIds.cancelButton, so that is the name reported.
     missingId: {
       id = ViewIds.cancelButton;
       Button cancelButton = ViewBindings.findChildViewById(rootView, id);
       if (cancelButton == null) {
         break missingId;
       }

       id = ViewIds.submitButton;
       Button submitButton = ViewBindings.findChildViewById(rootView, id);
       if (submitButton == null) {
         break missingId;
       }

       // No lookup or null check here: the root is cast directly, so a non-LinearLayout root
       // throws ClassCastException at this point and the later lookups never run.
       LinearLayout buttonsLayout = (LinearLayout) rootView;

       id = ViewIds.frameLayout;
       FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
       if (frameLayout == null) {
         break missingId;
       }

       id = ViewIds.statusText;
       TextView statusText = ViewBindings.findChildViewById(rootView, id);
       if (statusText == null) {
         break missingId;
       }

       id = ViewIds.toggleFlashlightButton;
       ImageButton toggleFlashlightButton = ViewBindings.findChildViewById(rootView, id);
       if (toggleFlashlightButton == null) {
         break missingId;
       }

       id = ViewIds.status2;
       TextView status2 = ViewBindings.findChildViewById(rootView, id);
       if (status2 == null) {
         break missingId;
       }

       id = ViewIds.zxingBarcodeScanner;
       DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
       if (zxingBarcodeScanner == null) {
         break missingId;
       }

       // This second cast of the root cannot fail, since the same cast already succeeded when
       // buttonsLayout was set.
       return new ScannerBinding2((LinearLayout) rootView, cancelButton, submitButton, buttonsLayout,
           frameLayout, statusText, toggleFlashlightButton, status2, zxingBarcodeScanner);
     }
     // Runs only after a break; id holds the view that was not found.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
