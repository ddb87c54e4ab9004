/*
 * Koin parameter supplier: each invoke wraps the five values captured at construction in a new
 * ParametersHolder.
 */
package lazy;

import distributor.ticket.Ticket;
import ticket.distributor.ClassInfo;
import ticket.distributor.Recipient;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * Supplies the captured values as parameters when invoked.
 */
public final class ParamsCallable implements kotlin.jvm.functions.Function0 {
    public final Ticket owner;
    public final ClassInfo source;
    public final Recipient mapper;
    public final ArrayList items;
    public final int index;

    public ParamsCallable(@NotNull Ticket owner, @NotNull ClassInfo source, @NotNull Recipient mapper,
                          @NotNull ArrayList items, int index) {
        this.owner = owner;
        this.source = source;
        this.mapper = mapper;
        this.items = items;
        this.index = index;
    }

    @NotNull
    @Override
    public final Object invoke() {
        // Positional order is the contract: owner, source, mapper, items, then index boxed as
        // Integer. Consumers reading parameters by position get them in this order.
        Object[] result = new Object[]{this.owner, this.source, this.mapper, this.items, Integer.valueOf(this.index)};
        return new org.koin.core.parameter.ParametersHolder(kotlin.collections.ArraysKt.toMutableList(result), null);
    }
}
