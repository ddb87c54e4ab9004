package com.google.android.gms.internal.play_billing;

import android.os.IInterface;

/** The Play Store's in-app billing service, as the billing client holds it. */
public interface S0_2 extends IInterface {
}
