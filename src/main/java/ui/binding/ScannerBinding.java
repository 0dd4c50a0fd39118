/*
 * Typed access to a scanner layout rooted at a LinearLayout that holds an NFC scanner view and a
 * QR scanner view. bind finds both by id, NFC first, and throws a NullPointerException naming the
 * first missing id. inflate builds LayoutIds.scanner and can attach it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.guide.ui.main.view.nfc.NfcScannerView;
import pl.renbelio.guide.ui.main.view.qr_code.QrScannerView;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ScannerBinding implements ViewBinding {

    private final LinearLayout root;

    public final NfcScannerView nfcScanner;

    public final QrScannerView qrScanner;

    private ScannerBinding(LinearLayout root,
                           NfcScannerView nfcScanner,
                           QrScannerView qrScanner) {
        this.root = root;
        this.nfcScanner = nfcScanner;
        this.qrScanner = qrScanner;
    }

    public static ScannerBinding bind(View view) {
        // Holds the id of the lookup in progress for the failure message.
        int id;
        id = ViewIds.nfc_scanner;
        NfcScannerView nfcScanner = ViewBindings.<NfcScannerView>findChildViewById(view, id);
        if (nfcScanner != null) {
            id = ViewIds.qr_scanner;
            QrScannerView qrScanner = ViewBindings.<QrScannerView>findChildViewById(view, id);
            if (qrScanner != null) {
                // Both children were found; the cast requires a LinearLayout root.
                return new ScannerBinding((LinearLayout) view, nfcScanner, qrScanner);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ScannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflated unattached so root only supplies layout params; it is attached below on
        // request, which needs a non-null root.
        View view = inflater.inflate(LayoutIds.scanner, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
