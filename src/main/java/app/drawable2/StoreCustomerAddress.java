package app.drawable2;

import android.graphics.drawable.Animatable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import app.session.DpUtils;

public final class StoreCustomerAddress extends DpUtils {
    /**
     * kind 0 calls the Animatable directly. Any other value casts it to Animatable2Compat, which throws
     * if the object is of another type.
     */
    public final int kind;
    public final Animatable animatable;

    public StoreCustomerAddress(Animatable animatable, int arg1) {
        this.kind = arg1;
        this.animatable = animatable;
    }

    @Override
    public final void start() {
        switch (this.kind) {
            case 0:
                this.animatable.start();
                return;
            default:
                ((Animatable2Compat) this.animatable).start();
                return;
        }
    }

    @Override
    public final void stop() {
        switch (this.kind) {
            case 0:
                this.animatable.stop();
                return;
            default:
                ((Animatable2Compat) this.animatable).stop();
                return;
        }
    }
}
