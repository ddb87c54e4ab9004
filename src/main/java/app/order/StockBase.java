/*
 * Empty abstract UiEvent type that StockSingleton extends for its events.
 */
package app.order;

import app.once.UiEvent;

public abstract class StockBase implements UiEvent {
}
