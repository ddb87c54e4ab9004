/*
 * Inflates the QR scanner layout and binds its toolbar include and its decorated barcode view,
 * also keeping the camera preview that barcode view wraps.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import dbl.play.R;

/** The QR scanner screen: its toolbar and the camera view that decodes codes. */
public final class QrScannerBinding implements ViewBinding {

    public final View root;
    public final ToolbarBinding toolbarLayout;
    public final DecoratedBarcodeView barcodeView;
    /** The camera preview inside the barcode view. */
    public final BarcodeView scannerView;

    public QrScannerBinding(View root, ToolbarBinding toolbarLayout, DecoratedBarcodeView barcodeView) {
        this.root = root;
        this.toolbarLayout = toolbarLayout;
        this.barcodeView = barcodeView;
        // Read once at construction, so scannerView is whichever preview the barcode view held
        // then.
        this.scannerView = barcodeView.getBarcodeView();
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root gets no parent layout params
     * and the caller attaches it.
     */
    public static QrScannerBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_qr_scanner, null, false);
        ToolbarBinding toolbar = ToolbarBinding.bind(root.findViewById(R.id.toolbar_layout));
        return new QrScannerBinding(root, toolbar, root.findViewById(R.id.barcode_view));
    }
}
