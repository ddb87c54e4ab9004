/*
 * Contract exposing an account id and a coin purchase taking an int.
 */
package app.account;

public interface AccountBilling {
    int getAccountId();

    void purchaseWithCoins(int i);
}
