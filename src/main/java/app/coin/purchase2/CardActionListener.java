/*
 * Callback with one method, run when an action on a card happens.
 */
package app.coin.purchase2;

public interface CardActionListener {
    void onCardAction();
}
