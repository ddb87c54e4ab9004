/*
 * A mutable holder for an activity result code and the Intent that came back with it. The toString
 * method prints both fields and shows null when data is unset.
 */
package app.activity.result;

import android.content.Intent;

public final class ActivityResult {
    public int resultCode;
    public Intent data;

    @Override
    public final String toString() {
        return "ActivityResult{resultCode=" + this.resultCode + ", data=" + this.data + "}";
    }
}
