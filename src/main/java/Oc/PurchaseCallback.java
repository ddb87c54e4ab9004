package Oc;

/** Told when a purchase has gone through. */
public interface PurchaseCallback {
    void onPurchaseSuccess();
}
