package app.callbacks;

import app.status.FloatMath;

/**
 * Three shared instances told apart by identity; VotesViewModel starts with Second.
 * First stands for results shown, Second for idle and Third for loading.
 */
public final class DefaultState extends FloatMath {

    public final static DefaultState First  = new DefaultState();
    public final static DefaultState Second = new DefaultState();
    public final static DefaultState Third  = new DefaultState();
}
