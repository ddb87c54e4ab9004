/*
 * Two shared CartStatus instances told apart by identity; HomeViewModel starts with First.
 */
package app.ui.home;

import app.store2.CartStatus;

public final class Empty extends CartStatus {
   public  static final Empty First;
    public  static final Empty Second;

    static {
       First = new Empty();
       Second = new Empty();
   }
}
