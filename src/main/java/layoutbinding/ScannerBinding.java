/*
 * Holds the scanner layout's views in final fields, each set once by the constructor, and getRoot
 * returns the outer LinearLayout.
 */
package layoutbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.BarcodeView;

/**
 * The views of the barcode scanner screen: its app bar, the four corners of the scan frame, the
 * camera's barcode view, and the four views below it.
 */
public final class ScannerBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * The app bar is typed as its own binding rather than a view, so its inner views are reached
     * through that binding.
     */
    public final ViewBinding appBar;
    public final View cornerTopLeft;
    public final View cornerTopRight;
    public final View cornerBottomLeft;
    public final View cornerBottomRight;
    /**
     * Typed as the scanner library's BarcodeView, so callers can drive it without a cast.
     */
    public final BarcodeView barcodeView;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;

    /**
     * Every argument goes to the field of the same place. A caller that swaps two corners or two
     * of the four lower views puts them in the wrong fields without any error.
     */
    public ScannerBinding(LinearLayout root, ViewBinding appBar, View cornerTopLeft, View cornerTopRight,
            View cornerBottomLeft, View cornerBottomRight, BarcodeView barcodeView, View first, View second,
            View third, View fourth) {
        this.root = root;
        this.appBar = appBar;
        this.cornerTopLeft = cornerTopLeft;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomLeft = cornerBottomLeft;
        this.cornerBottomRight = cornerBottomRight;
        this.barcodeView = barcodeView;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
