package ui.transform;

import app.render.ItemPositionInfo;

import java.util.ArrayList;

/**
 * Maps an {@link ItemPositionInfo}: kind 0 returns its own fixed value,
 * any other kind applies the transformers of its list in order.
 */
public final class Transformer {

    private static final int FIXED = 0; // state = ItemPositionInfo
    private static final int GROUP = 1; // state = ArrayList<Transformer>

    public final int kind;
    public final Object state;

    public Transformer(int kind) {
        this.kind = kind;
        switch (kind) {
            case GROUP: state = new ArrayList<Transformer>();
                break;
            default: state = new ItemPositionInfo(720, 1280);
        }
    }

    /**
     * Kind 0 ignores v; a group feeds each transformer's output into the next.
     */
    public final ItemPositionInfo apply(ItemPositionInfo v) {
        switch (kind) {
            case FIXED:
                // The input is ignored and the same stored instance is returned on every call.
                return (ItemPositionInfo) state;

            default:
                // An empty list returns the input unchanged.
                for (Transformer t: (ArrayList<Transformer>) state)
                    v = t.apply(v);
                return v;
        }
    }
}
