/*
 * Function that builds a ProfileState from a user, five lists and a DateFormatUtil state, all
 * captured at construction and passed to the ProfileState constructor in that order.
 */
package app.adapter;

import dbl.play.core.data.remote.model.UserResponse;

import app.dispatch3.DateFormatUtil;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ItemsFunction implements Function1 {
    public final UserResponse user;
    public final ArrayList list0;
    public final ArrayList list1;
    public final ArrayList list2;
    public final ArrayList list3;
    public final ArrayList list4;
    public final DateFormatUtil state;

    public ItemsFunction(UserResponse user, ArrayList list0, ArrayList list1,
                  ArrayList list2, ArrayList list3, ArrayList list4,
                  DateFormatUtil state) {
        this.user = user;
        this.list0 = list0;
        this.list1 = list1;
        this.list2 = list2;
        this.list3 = list3;
        this.list4 = list4;
        this.state = state;
    }

    /**
     * The argument is never read, so the result depends only on the captured fields, and every
     * call returns a new ProfileState built from those same references.
     */
    @Override public final Object invoke(Object obj) {
        return new ProfileState(user, list0, list1, list2,
            list3, list4, state);
    }
}
