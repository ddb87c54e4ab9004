/*
 * Maps a successful DataResult to a new state; the invoke argument is ignored. Kind 0 builds a
 * DeleteAccountState from the data read as a String. Kind 1 builds an AddsOnPurchaseState from a
 * MyCoinsResponse amount. Any other kind builds a MatchShortVideoState with an EmptyState message
 * and NoneSelection as its list.
 */
package app.deleteaccount;

import addson.purchase.AddsOnPurchaseState;

import addson.purchase.CreateAddressEvent;

import app.match.EmptyState;

import app.match.MatchShortVideoState;

import app.readonly.NoneSelection;

import dbl.play.core.data.remote.model.MyCoinsResponse;
import dbl.play.core.domain.DataResult;

import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1 {
    public final int kind;
    public final DataResult.Success result;

    public ResultMapper(DataResult.Success result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final Object invoke(Object arg0) {
        Object reduced;
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if the data is not a String, and null data
                // passes through as a null value.
                reduced = new DeleteAccountState((String) result.getData(), StatusState.loading);
                return reduced;
            case 1:
                int amount;
                CreateAddressEvent AddsOnPurchaseState2 = CreateAddressEvent.INSTANCE;
                MyCoinsResponse companion = (MyCoinsResponse) result.getData();
                // Missing response data yields 0; for example, null data gives
                // AddsOnPurchaseState(CreateAddressEvent.INSTANCE, 0).
                if (companion != null) {
                    amount = companion.getAmount();
                } else {
                    amount = 0;
                }
                reduced = new AddsOnPurchaseState(AddsOnPurchaseState2, amount);
                return reduced;
            default:
                // Uses the result's message when it has one, and otherwise the fixed text "No
                // gallery data found".
                EmptyState company = new EmptyState(result.getMessage() != null ? result.getMessage() : "No gallery data found");
                return new MatchShortVideoState(company, (java.util.List) NoneSelection.INSTANCE, null);

        }
    }
}
