/*
 * Two distinct singleton Command events, first and second, which compare by identity.
 */
package app.deleteaccount;

public final class EmptyCommand extends Command {
    public static final EmptyCommand first = new EmptyCommand();
    public static final EmptyCommand second = new EmptyCommand();
}
