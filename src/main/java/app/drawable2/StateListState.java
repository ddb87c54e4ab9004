/*
 * The shared ConstantState behind AddressSavedEvent drawables. It holds the child drawables, each
 * child's state set, tint and filter settings, and cached padding and size values. A copy built
 * from another state does not inflate children at once: each child that has a ConstantState is
 * recorded in childStates. getChild inflates such a child when it is first asked for, and
 * createAllChildren inflates all of them together. addChild appends a child and clears the cached
 * flags, and computeConstants refills the size fields. newDrawable wraps this state in a new
 * AddressSavedEvent.
 */
package app.drawable2;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.util.StateSet;

import com.google.android.gms.internal.play_billing.z_2;

import androidx.collection.LongSparseArray;
import w.h_2;
import w.j;

public final class StateListState extends Drawable.ConstantState {
    /**
     * Density in dpi, taken from the resources or the source state; when it would be 0, 160 is
     * used.
     */
    public int density;
    public Resources resources;
    /**
     * Sized at least childCount. A null entry below childCount means that child may still be
     * waiting, uninflated, in childStates.
     */
    public Drawable[] children;
    /**
     * Maps child index to a ConstantState not yet inflated. It becomes null once every entry has
     * been inflated.
     */
    public SparseArray childStates;
    public LongSparseArray<Object> stateCache;
    public j lookup;
    /**
     * Runs parallel to children and holds the state set that indexOfStateSet matches against each
     * child.
     */
    public int[][] childStateSets;
    public int childCount;
    /**
     * The OR of the changing configurations of every child added through addChild.
     */
    public int changingConfigurations;
    public int chunkWidth;
    public boolean checkedPadding;
    public Rect constantPadding;
    public boolean hasColorFilter;
    public ColorFilter colorFilter;
    public boolean hasTint;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode;
    /**
     * computeConstants stores here the largest minimum height of any child.
     */
    public int paddingBottom;
    /**
     * computeConstants stores here the largest intrinsic width of any child, or -1 if no child has
     * one.
     */
    public int paddingLeft;
    /**
     * computeConstants stores here the largest intrinsic height of any child, or -1 if no child
     * has one.
     */
    public int paddingTop;
    /**
     * computeConstants stores here the largest minimum width of any child.
     */
    public int paddingRight;
    public boolean checkedConstantSize;
    public boolean mutated;
    public boolean hasConstantSize;
    public boolean variablePadding;
    public int opacity;
    public boolean hasStateful;
    public int alpha;
    public boolean autoMirrored;
    public boolean hasLayoutDirection;
    public int layoutDirection;
    public boolean hasPadding;
    /**
     * Set true when computeConstants fills the four size fields above; addChild clears it, and a
     * copy keeps it only when the density is unchanged.
     */
    public boolean hasMinMax;
    /**
     * Passed to z_2.o for each child inflated on API 23 and above.
     */
    public int tint;
    /**
     * The drawable each child's callback is set to.
     */
    public final AddressSavedEvent owner;

    public StateListState(StateListState deleteStateListState, AddressSavedEvent source, Resources resources) {
        this.mutated = false;
        this.hasConstantSize = false;
        this.variablePadding = true;
        this.opacity = 0;
        this.alpha = 0;
        this.owner = source;
        Rect rect = null;
        // Uses the given resources first, then the source state's resources, and otherwise null.
        this.resources = resources != null ? resources : deleteStateListState != null ? deleteStateListState.resources : null;

        // The density of the given resources wins over the source state's density. If neither
        // supplies one, density is 0 and is then replaced by 160.
        int density = deleteStateListState != null ? deleteStateListState.density : 0;
        int unused = AddressUpdatedEvent.INIT_VALUE;
        if (resources != null) {
            density = resources.getDisplayMetrics().densityDpi;
        }
        if (density == 0) {
            density = 160;
        }
        this.density = density;

        if (deleteStateListState != null) {
            this.chunkWidth = deleteStateListState.chunkWidth;
            this.changingConfigurations = deleteStateListState.changingConfigurations;
            this.checkedPadding = true;
            this.checkedConstantSize = true;
            this.mutated = deleteStateListState.mutated;
            this.hasConstantSize = deleteStateListState.hasConstantSize;
            this.variablePadding = deleteStateListState.variablePadding;
            this.tint = deleteStateListState.tint;
            this.opacity = deleteStateListState.opacity;
            this.alpha = deleteStateListState.alpha;
            this.hasColorFilter = deleteStateListState.hasColorFilter;
            this.colorFilter = deleteStateListState.colorFilter;
            this.hasTint = deleteStateListState.hasTint;
            this.tintList = deleteStateListState.tintList;
            this.tintMode = deleteStateListState.tintMode;
            this.hasTintMode = deleteStateListState.hasTintMode;
            this.autoMirrored = deleteStateListState.autoMirrored;

            // Cached padding and sizes are copied only if the source was computed at the same
            // density. For example, a source at 320 dpi copied into resources at 480 dpi leaves
            // hasPadding and hasMinMax false.
            if (deleteStateListState.density == density) {
                if (deleteStateListState.hasPadding) {
                    // The padding is copied into a new Rect, so changing one state's padding does
                    // not change the other's. A null source padding stays null.
                    this.constantPadding = deleteStateListState.constantPadding != null ? new Rect(deleteStateListState.constantPadding) : rect;
                    this.hasPadding = true;
                }
                if (deleteStateListState.hasMinMax) {
                    this.paddingLeft = deleteStateListState.paddingLeft;
                    this.paddingTop = deleteStateListState.paddingTop;
                    this.paddingRight = deleteStateListState.paddingRight;
                    this.paddingBottom = deleteStateListState.paddingBottom;
                    this.hasMinMax = true;
                }
            }
            if (deleteStateListState.hasLayoutDirection) {
                this.layoutDirection = deleteStateListState.layoutDirection;
                this.hasLayoutDirection = true;
            }
            if (deleteStateListState.hasStateful) {
                this.hasStateful = true;
            }
            Drawable[] g1 = deleteStateListState.children;
            // The new array has the source's length but starts empty. A child with a ConstantState
            // is queued in childStates to be inflated later. A child without one is placed in the
            // array as the same Drawable object.
            this.children = new Drawable[g1.length];
            this.childCount = deleteStateListState.childCount;
            SparseArray states = deleteStateListState.childStates;
            if (states != null) {
                // The pending map is cloned, so inflating a child in one state does not remove its
                // entry from the other state's map.
                this.childStates = states.clone();
            } else {
                this.childStates = new SparseArray<>(this.childCount);
            }
            int count = this.childCount;
            for (int index = 0; index < count; index++) {
                Drawable drawable = g1[index];
                if (drawable != null) {
                    Drawable.ConstantState constantState = drawable.getConstantState();
                    if (constantState != null) {
                        this.childStates.put(index, constantState);
                    } else {
                        this.children[index] = g1[index];
                    }
                }
            }
        } else {
            // A fresh state starts with room for 10 children.
            this.children = new Drawable[10];
            this.childCount = 0;
        }
        if (deleteStateListState != null) {
            // The state-set array is shared by reference with the source, until addChild grows it
            // and swaps in a new array.
            this.childStateSets = deleteStateListState.childStateSets;
        } else {
            this.childStateSets = new int[this.children.length][];
        }
        if (deleteStateListState != null) {
            // The state cache and lookup table are shared with the source rather than copied.
            this.stateCache = deleteStateListState.stateCache;
            this.lookup = deleteStateListState.lookup;
        } else {
            this.stateCache = new LongSparseArray<>();
            this.lookup = new j();
        }
    }

    /**
     * Appends a drawable and returns its index. Both arrays grow by 10 slots when full: for
     * example, with 10 children in 10 slots, both grow to 20 and the first 10 entries are copied
     * over.
     */
    public final int addChild(Drawable drawable) {
        int index = this.childCount;
        if (index >= this.children.length) {
            int newSize = index + 10;
            Drawable[] drawables = new Drawable[newSize];
            Drawable[] g1 = this.children;
            if (g1 != null) {
                System.arraycopy(g1, 0, drawables, 0, index);
            }
            this.children = drawables;

            int[][] newStateSets = new int[newSize][];
            System.arraycopy(this.childStateSets, 0, newStateSets, 0, index);
            this.childStateSets = newStateSets;
        }
        // The child is mutated so its state is not shared with other drawables. It is then hidden
        // and given owner as its callback before it is stored.
        drawable.mutate();
        drawable.setVisible(false, true);
        drawable.setCallback(this.owner);
        this.children[index] = drawable;
        this.childCount++;
        int previous = this.changingConfigurations;
        this.changingConfigurations = drawable.getChangingConfigurations() | previous;
        // Cached layout direction, statefulness, padding and size were computed without the new
        // child, so they are marked stale.
        this.hasLayoutDirection = false;
        this.hasStateful = false;
        this.constantPadding = null;
        this.hasPadding = false;
        this.hasMinMax = false;
        this.checkedPadding = false;
        return index;
    }

    /**
     * Returns true as soon as one child can apply a theme. An inflated child is checked directly;
     * a pending child is checked through its ConstantState, so nothing is inflated here.
     */
    @Override
    public final boolean canApplyTheme() {
        int count = this.childCount;
        Drawable[] g1 = this.children;
        for (int index = 0; index < count; index++) {
            Drawable drawable = g1[index];
            if (drawable != null) {
                if (app.drawable.StoreCustomerAddress.canApplyTheme(drawable)) {
                    return true;
                }
            } else {
                Drawable.ConstantState state = (Drawable.ConstantState) this.childStates.get(index);
                if (state != null && state.canApplyTheme()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Pending children must be inflated first, because g1 is read afterwards and every child is
     * measured. Intrinsic width and height start at -1, so they stay -1 if no child reports one;
     * the minimums start at 0. For example, intrinsic widths of 24 and 48 give paddingLeft 48.
     */
    public final void computeConstants() {
        this.hasMinMax = true;
        createAllChildren();
        int count = this.childCount;
        Drawable[] g1 = this.children;
        this.paddingTop = -1;
        this.paddingLeft = -1;
        this.paddingBottom = 0;
        this.paddingRight = 0;
        for (int index = 0; index < count; index++) {
            Drawable drawable = g1[index];
            int intrinsicWidth = drawable.getIntrinsicWidth();
            if (intrinsicWidth > this.paddingLeft) {
                this.paddingLeft = intrinsicWidth;
            }
            int intrinsicHeight = drawable.getIntrinsicHeight();
            if (intrinsicHeight > this.paddingTop) {
                this.paddingTop = intrinsicHeight;
            }
            int minimumWidth = drawable.getMinimumWidth();
            if (minimumWidth > this.paddingRight) {
                this.paddingRight = minimumWidth;
            }
            int minimumHeight = drawable.getMinimumHeight();
            if (minimumHeight > this.paddingBottom) {
                this.paddingBottom = minimumHeight;
            }
        }
    }

    /**
     * Inflates every pending child with this state's resources. On API 23 and above it applies
     * tint through z_2.o, then mutates the child, sets owner as its callback and stores it at its
     * index. Finally it drops the whole map.
     */
    public final void createAllChildren() {
        SparseArray states = this.childStates;
        if (states != null) {
            int size = states.size();
            for (int index = 0; index < size; index++) {
                int keyAt = this.childStates.keyAt(index);
                Drawable.ConstantState state = (Drawable.ConstantState) this.childStates.valueAt(index);
                Drawable[] g1 = this.children;
                Drawable drawable = state.newDrawable(this.resources);
                if (Build.VERSION.SDK_INT >= 23) {
                    z_2.o(drawable, this.tint);
                }
                Drawable drawable1 = drawable.mutate();
                drawable1.setCallback(this.owner);
                g1[keyAt] = drawable1;
            }
            this.childStates = null;
        }
    }

    /**
     * Returns the stored child if there is one. Otherwise it inflates the pending child on demand,
     * in the same steps as createAllChildren, and removes that entry; the map is set to null once
     * empty. Returns null when the index is in neither place.
     */
    public final Drawable getChild(int index) {
        Drawable drawable = this.children[index];
        if (drawable != null) {
            return drawable;
        }
        SparseArray states = this.childStates;
        if (states != null) {
            int indexOfKey = states.indexOfKey(index);
            if (indexOfKey >= 0) {
                Drawable drawable1 = ((Drawable.ConstantState) this.childStates.valueAt(indexOfKey)).newDrawable(this.resources);
                if (Build.VERSION.SDK_INT >= 23) {
                    z_2.o(drawable1, this.tint);
                }
                Drawable drawable2 = drawable1.mutate();
                drawable2.setCallback(this.owner);
                this.children[index] = drawable2;
                this.childStates.removeAt(indexOfKey);
                if (this.childStates.size() == 0) {
                    this.childStates = null;
                }
                return drawable2;
            }
        }
        return null;
    }

    /**
     * Returns the Integer stored in lookup for key. The result is 0 when key is negative, when
     * x.a_2.a returns a negative index, or when the entry equals h_2.b.
     */
    public final int getStateValue(int key) {
        int value = 0;
        if (key >= 0) {
            j lookup = this.lookup;
            Object result = 0;
            int[] keys = lookup.q;
            int index = x.a_2.a(lookup.B, key, keys);
            if (index >= 0) {
                Object o = lookup.A[index];
                if (o != h_2.b) {
                    result = o;
                }
            }
            value = (Integer) result;
        }
        return value;
    }

    /**
     * Returns the first child index whose state set matches, so earlier children win ties. Returns
     * -1 when none match.
     */
    public final int indexOfStateSet(int[] stateSet) {
        int[][] stateSets = this.childStateSets;
        int count = this.childCount;
        for (int index = 0; index < count; index++) {
            if (StateSet.stateSetMatches(stateSets[index], stateSet)) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final int getChangingConfigurations() {
        // Combines chunkWidth with the children's changing configurations.
        return this.chunkWidth | this.changingConfigurations;
    }

    @Override
    public final Drawable newDrawable() {
        // Each drawable created here shares this state. This overload passes null resources.
        return new AddressSavedEvent(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new AddressSavedEvent(this, resources);
    }
}
