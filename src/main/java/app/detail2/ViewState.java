package app.detail2;

import app.store2.CartStatus;

/**
 * Three singleton screen states compared by identity; DetailViewModel starts in FIRST.
 * FIRST stands for idle, SECOND for refreshing and THIRD for loading.
 */
public final class ViewState extends CartStatus {
    public static final ViewState FIRST = new ViewState();
    public static final ViewState SECOND = new ViewState();
    public static final ViewState THIRD = new ViewState();
}
