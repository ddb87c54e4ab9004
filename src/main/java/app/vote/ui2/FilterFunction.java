/*
 * Function that ignores its input and returns what VoteTopicsState.create gives for the items held
 * since construction and TopicFilter.DEFAULT, whatever the type value.
 */
package app.vote.ui2;

import vote.topics.VoteTopicsState;

import vote.topics.TopicFilter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class FilterFunction implements Function1 {
    public final int type;
    public final ArrayList items;

    /**
     * The constructor takes items first and type second, the reverse of the field order.
     */
    public FilterFunction(ArrayList items, int type) {
        this.type = type;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        int type = this.type;
        switch (type) {
            case 0:
                {
                    TopicFilter filter = TopicFilter.DEFAULT;
                    return VoteTopicsState.create(items, filter);
                }
            default:
                {
                    TopicFilter filter = TopicFilter.DEFAULT;
                    return VoteTopicsState.create(items, filter);
                }
        }
    }
}
