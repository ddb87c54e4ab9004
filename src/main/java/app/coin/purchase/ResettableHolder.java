package app.coin.purchase;

import app.holder.ResettableBase;

public final class ResettableHolder extends ResettableBase {
    public Object value;
    public final int kind;

    @Override
    public final void reset() {
        // Both branches clear value, so kind has no effect on reset.
        switch (kind) {
            case 0:
                this.value = null;
                break;
            default:
                this.value = null;
                break;
        }
    }

    public ResettableHolder(int kind) {
        super();
        this.kind = kind;
    }
}
