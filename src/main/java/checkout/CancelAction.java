/*
 * Zero-argument callback whose kind selects one checkout action on the owning fragment. Each case
 * reads the order from the view model's current state. Kinds 0 and 4 send a payment-method or
 * shipping-address request. Kind 1 sets the "order-canceled-key" fragment result and dispatches
 * through a Dispatcher. Kinds 2 and 3 emit events. Every kind except the default returns Unit.
 */
package checkout;

import android.content.Context;

import com.google.android.gms.internal.measurement.X1_2;
import com.google.android.gms.internal.play_billing.z_2;

import app.deeplink.BasePlayerController;
import app.events2.ParcelMapHelper;
import app.mvi.MviViewModel;
import app.store.request.PaymentMethods;
import app.store.request.ShippingAddressRequest;

import androidx.fragment.app.FragmentActivity;

import navigation.Dispatcher;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CancelAction implements Function0 {
    public final int kind;
    public final StoreCheckoutFragment owner;

    public CancelAction(StoreCheckoutFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Returned by every kind but the default.
        Unit unit = Unit.INSTANCE;
        StoreCheckoutFragment fragment = this.owner;
        switch (this.kind) {
            case 0: {
                Order order = ((StoreCheckoutState) fragment.getViewModel().getCurrentState()).order;
                // With no order loaded, no payment-method request is sent.
                if (order != null) {
                    Order currentOrder = ((StoreCheckoutState) fragment.getViewModel().getCurrentState()).order;
                    PaymentMethod2 paymentMethod = currentOrder == null ? null : currentOrder.paymentMethod;
                    Context context = fragment.getContext();
                    // getContext is null when the fragment is detached, and then nothing is sent.
                    if (context != null) {
                        // A null payment method passes a null id, so the request carries only the
                        // seller.
                        BasePlayerController.sendCommand(new PaymentMethods(context, order.sellerId, paymentMethod == null ? null : paymentMethod.paymentMethodId));
                    }
                }
                break;
            }
            case 1: {
                // Sets the fragment result under "order-canceled-key" before navigating.
                ParcelMapHelper.setFragmentResult(X1_2.c(), fragment, "order-canceled-key");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    Dispatcher dispatcher = new Dispatcher(activity);
                    if (dispatcher != null) {
                        dispatcher.dispatch();
                    }
                }
                break;
            }
            case 2: {
                MviViewModel viewModel = fragment.getViewModel();
                Order order = ((StoreCheckoutState) viewModel.getCurrentState()).order;
                // A missing order counts the same as a missing address, so both show the toast and
                // no PROCEED is emitted.
                if ((order == null ? null : order.shippingAddress) == null) {
                    viewModel.setEvent(new ToastMessage("Please select an address first"));
                    return unit;
                }
                viewModel.setEvent(OrderCancelEvent.PROCEED);
                return unit;
            }
            case 3: {
                MviViewModel viewModel = fragment.getViewModel();
                // CONFIRM is emitted only while an order is loaded; otherwise the call is silently
                // a no-op.
                if (((StoreCheckoutState) viewModel.getCurrentState()).order != null) {
                    viewModel.setEvent(OrderCancelEvent.CONFIRM);
                }
                return unit;
            }
            case 4: {
                Order order = ((StoreCheckoutState) fragment.getViewModel().getCurrentState()).order;
                ShippingAddress shippingAddress = order == null ? null : order.shippingAddress;
                Context context = fragment.getContext();
                if (context != null) {
                    // Sent even without an order or address, passing a null address id.
                    BasePlayerController.sendCommand(new ShippingAddressRequest(context, shippingAddress == null ? null : shippingAddress.addressId));
                }
                break;
            }
            default: {
                // Returns z_2.n's result for the "store-order-id" argument instead of Unit;
                // requireArguments throws if the fragment has no arguments.
                return z_2.n(fragment.requireArguments().getLong("store-order-id"));
            }
        }
        return unit;
    }
}
