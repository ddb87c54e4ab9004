/*
 * Single Function1 class whose kind, fixed at construction, picks one of three reactions to a
 * search outcome on the presenter's view. That view is cast to SearchActivityLegacy, so a view of
 * another type throws ClassCastException. Each branch first stops the refresh indicator and then
 * passes its argument on. Kind 0 sends a result list to showResults, kind 1 sends a message to
 * onError, and any other kind sends a message to showError. Every branch returns Unit.INSTANCE.
 */
package app.callbacks;

import app.click.ChapterReadPresenter;

import dbl.play.ui.search.SearchActivityLegacy;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SearchCallback implements Function1 {
       public final ChapterReadPresenter owner;
        public final int kind;


       public SearchCallback(ChapterReadPresenter owner, int kind){
        this.kind = kind;
        this.owner = owner;
    }
    @Override    public final Object invoke(Object one) {
        switch (kind){
            case 0:
                List it2 = (List)one;
                {
                    SearchActivityLegacy _this_ = (SearchActivityLegacy)this.owner.view;
                    _this_.setRefreshing(false);
                    _this_.showResults(it2);
                }
                return  Unit.INSTANCE;
            case 1:
                String error = (String)one;
                {
                    SearchActivityLegacy _this = (SearchActivityLegacy)this.owner.view;
                    _this.setRefreshing(false);
                    _this.onError(error);
                }
                return  Unit.INSTANCE;
            default:
                String error1 = (String)one;
                {
                    SearchActivityLegacy _this = (SearchActivityLegacy)this.owner.view;
                    _this.setRefreshing(false);
                    _this.showError(error1);
                }
                return Unit.INSTANCE;
        }
    }
}
