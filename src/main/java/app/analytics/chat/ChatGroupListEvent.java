/*
 * Describes the analytics event named chat_group_list. Its parameter Bundle comes from X1_2.c()
 * once, at class load, and every call through the single INSTANCE gets that same Bundle.
 */
package app.analytics.chat;

import app.finder.purchase.ColorUtils;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X1_2;

public final class ChatGroupListEvent extends ColorUtils {
    public static final ChatGroupListEvent INSTANCE = new ChatGroupListEvent();
    public static final Bundle DEFAULT_PARAMS = X1_2.c();

    @Override
    public final String getName() {
        return "chat_group_list";
    }

    @Override
    public final Bundle getParams() {
        return DEFAULT_PARAMS;
    }
}
