package app.presenter

/** The base of a screen's presenter; [detach] is called when the screen goes away. */
abstract class BasePresenter {
    open fun detach() {}
}
