package androidx.recyclerview.widget;

import java.util.List;

/**
 * Stand-in for the state of an async list differ, which the list library keeps to itself: its
 * update callback (a), its list (e), the read-only view of that list (f) and the last scheduled
 * generation (g). Only the members that the app's merged code reads are here; a(previous, commit)
 * is the step run once a new list is in place, which runs the commit callback.
 */
public class g_2 {
    public ListUpdateCallback a;
    public List e;
    public List f;
    public int g;

    public void a(List previousList, Runnable commitCallback) {
        if (commitCallback != null) {
            commitCallback.run();
        }
    }
}
