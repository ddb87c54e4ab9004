/*
 * Runnable that passes a badge and a chip to com.bumptech.glide.d_2.c when it runs, so that call
 * can be posted and run later.
 */
package app.store.cart;

import com.google.android.material.chip.Chip;

public final class ChipImageLoader implements Runnable {
    public final Chip chip;
    public final C5.a_2 badge;

    // The first chip argument is not kept
    public ChipImageLoader(Chip anchor, C5.a_2 badge, Chip chip) {
        this.badge = badge;
        this.chip = chip;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.bumptech.glide.d_2.c(this.badge, this.chip);
    }
}
