/*
 * Wraps the ticketing endpoints of the API service for listing tickets and filters, reserving
 * seats, applying coupons and paying. Each static method builds a Retrofit call, enqueues it with
 * an ApiCallback and returns the Call, so the caller can cancel it. Results come back
 * asynchronously; most methods pass on only the response data, and errors reach the callback's
 * error method as text. No fields are kept, so calls share no state.
 */
package dbl.play.model.ticket;

import app.api.ApiServices;

import app.api.ApiCallback;

import callback.DataCallback;
import callback.CommentCallback;
import callback.TeamMessageCallback;

import dbl.play.model.APIResponse;
import dbl.play.model.data.City;
import dbl.play.model.data.FilterPeriod;
import dbl.play.model.match.Event;
import dbl.play.model.match.VenueSections;

import util.CollectionUtils;

import java.util.List;

import retrofit2.Call;

public class TicketRepository {

    /**
     * Sends the coupon code for one transaction. The CommentCallback is typed on APIResponse
     * itself, so the caller reads the TicketTransaction through getData and can also read the
     * server message.
     */
    public static Call applyCoupon(long transactionId, String couponCode, final CommentCallback<? super APIResponse<TicketTransaction>> callback) {
        Call<APIResponse<TicketTransaction>> call = ApiServices.getApiService()
                .applyReservationCoupon(transactionId, couponCode);
        call.enqueue(new ApiCallback<APIResponse<TicketTransaction>>() {
            // Failures arrive as a single error string and are handed on unchanged through
            // onResultError.
            @Override public void onError(String error) {
                callback.onResultError(error);
            }

            @Override
            public void onSuccess(APIResponse<TicketTransaction> response, int statusCode) {
                // Hands over the whole response, not only its data
                callback.onResult(response);
            }
        });
        return call;
    }

    /**
     * Shares selectReservationSeat with changeTribune. Here the seat id is set and the tribune id is
     * sent as null.
     */
    public static Call changeSeat(long transactionId, long transactionReservationId, long seatId, final DataCallback<Audience> callback){
        // Goes through selectReservationSeat with the long seat id autoboxed, since the same
        // parameter takes null in changeTribune; the Audience from the response reaches onSuccess.
        Call<APIResponse<Audience>> call = ApiServices.getApiService()
                .selectReservationSeat(transactionId, transactionReservationId, seatId,null);
        call.enqueue(new ApiCallback<APIResponse<Audience>>() {
            @Override public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(APIResponse<Audience> response, int statusCode) {
                // The data is not checked, so onSuccess can receive null.
                callback.onSuccess(response.getData());
            }
        });
        return call;
    }

    public static Call changeTribune(long transactionId, long transactionReservationId, long tribuneId, final DataCallback<Audience> callback){
        // Same endpoint as changeSeat with the roles swapped: the seat id is null and the tribune
        // id set, so no particular seat is named.
        Call<APIResponse<Audience>> call = ApiServices.getApiService()
                .selectReservationSeat(transactionId, transactionReservationId, null, tribuneId);
        call.enqueue(new ApiCallback<APIResponse<Audience>>() {
            @Override public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(APIResponse<Audience> response, int statusCode) {
                callback.onSuccess(response.getData());
            }
        });
        return call;
    }

    /**
     * A null or empty list goes to onFailure with the server's message, never to onSuccess. Every
     * list call in this class follows the same rule.
     */
    public static Call citiesFilter(final DataCallback<List<City>> callback){
        // Loads the City list for the ticket filter; the request takes no arguments.
        Call<APIResponse<List<City>>> call = ApiServices.getApiService()
                .getTicketCities();
        call.enqueue(new ApiCallback<APIResponse<List<City>>>() {
            @Override public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(APIResponse<List<City>> response, int statusCode) {
                if(!CollectionUtils.isEmpty(response.getData())) {
                    callback.onSuccess(response.getData());
                } else {
                    callback.onFailure(response.getMessage());
                }
            }
        });
        return call;
    }

    public static Call createInvoice(long ticketId, long transactionId, final CommentCallback<TicketTransaction> callback){
        // Calls createIpgPayment with the ticket and transaction ids. Unlike applyCoupon, only the
        // data part of the response reaches onResult, and that may be null.
        Call<APIResponse<TicketTransaction>> call = ApiServices.getApiService()
                .createIpgPayment(ticketId, transactionId);
        call.enqueue(new ApiCallback<APIResponse<TicketTransaction>>() {
            @Override public void onError(String error) {
                callback.onResultError(error);
            }

            @Override
            public void onSuccess(APIResponse<TicketTransaction> response, int statusCode) {
                callback.onResult(response.getData());
            }
        });
        return call;
    }

    public static Call createPayment(String screenshotUrl, final TeamMessageCallback<? super TicketTransaction> callback){
        // Only the screenshot URL is sent to updateIpgPayment; no transaction id is part of this
        // call. Data goes to onComplete and error text to onCompleteError.
        Call<APIResponse<TicketTransaction>> call = ApiServices.getApiService()
                .updateIpgPayment(screenshotUrl);
        call.enqueue(new ApiCallback<APIResponse<TicketTransaction>>() {
            @Override public void onError(String error) {
                callback.onCompleteError(error);
            }

            @Override
            public void onSuccess(APIResponse<TicketTransaction> response, int statusCode) {
                callback.onComplete(response.getData());
            }
        });
        return call;
    }

    public static Call detail(long id, String edition, final DataCallback<Ticket> callback) {
        // Loads one Ticket by id through getEventReservation, with edition sent as given; the
        // data, possibly null, goes to onSuccess.
        Call<APIResponse<Ticket>> call = ApiServices.getApiService()
                .getEventReservation(id, edition);
        call.enqueue(new ApiCallback<APIResponse<Ticket>>() {
            @Override public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(APIResponse<Ticket> response, int statusCode) {
                callback.onSuccess(response.getData());
            }
        });
        return call;
    }

    public static Call eventsFilter(final DataCallback<List<Event>> callback){
        // Loads the Event list for the ticket filter, with no request arguments.
        Call<APIResponse<List<Event>>> call = ApiServices.getApiService()
                .getTicketEvents();
        call.enqueue(new ApiCallback<APIResponse<List<Event>>>() {
            @Override public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(APIResponse<List<Event>> response, int statusCode) {
                if(!CollectionUtils.isEmpty(response.getData())) {
                    callback.onSuccess(response.getData());
                } else {
                    callback.onFailure(response.getMessage());
                }
            }
        });
        return call;
    }

    public static Call lockOrder(long transactionId, final DataCallback<Boolean> callback){
        // The endpoint returns no data, so success is reported as the constant true. This method
        // never passes false and never calls onFailure, so the caller learns of any failure only
        // through onError.
        Call<APIResponse<Void>> call = ApiServices.getApiService()
                .lockReservation(transactionId);
        call.enqueue(new ApiCallback<APIResponse<Void>>() {
            @Override public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(APIResponse<Void> response, int statusCode) {
                callback.onSuccess(true);
            }
        });
        return call;
    }

    /**
     * An empty result, meaning no groups at all, goes to onFailure rather than onSuccess with an
     * empty list.
     */
    public static Call myTickets(final DataCallback<List<MyTicket>> callback){
        // Each MyTicket in the list is one status group holding its transactions.
        Call<APIResponse<List<MyTicket>>> call = ApiServices.getApiService()
                .getMyTickets();
        call.enqueue(new ApiCallback<APIResponse<List<MyTicket>>>() {
            @Override public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(APIResponse<List<MyTicket>> response, int statusCode) {
                if(!CollectionUtils.isEmpty(response.getData())) {
                    callback.onSuccess(response.getData());
                } else {
                    callback.onFailure(response.getMessage());
                }
            }
        });
        return call;
    }

    public static Call periodsFilter(final DataCallback<List<FilterPeriod>> callback){
        // Loads the FilterPeriod list for the ticket filter, with no request arguments.
        Call<APIResponse<List<FilterPeriod>>> call = ApiServices.getApiService()
                .getTicketPeriods();
        call.enqueue(new ApiCallback<APIResponse<List<FilterPeriod>>>() {
            @Override public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(APIResponse<List<FilterPeriod>> response, int statusCode) {
                if(!CollectionUtils.isEmpty(response.getData())) {
                    callback.onSuccess(response.getData());
                } else {
                    callback.onFailure(response.getMessage());
                }
            }
        });
        return call;
    }

    public static Call removeCoupon(long transactionId, final TeamMessageCallback<? super TicketTransaction> callback) {
        // Counterpart of applyCoupon with a different callback type: only the TicketTransaction
        // data goes to onComplete, not the whole response, and error text goes to onCompleteError.
        Call<APIResponse<TicketTransaction>> call = ApiServices.getApiService()
                .removeReservationCoupon(transactionId);
        call.enqueue(new ApiCallback<APIResponse<TicketTransaction>>() {
            @Override public void onError(String error) {
                callback.onCompleteError(error);
            }

            @Override
            public void onSuccess(APIResponse<TicketTransaction> response, int statusCode) {
                callback.onComplete(response.getData());
            }
        });
        return call;
    }

    /**
     * Creates a reservation for quantity tickets of one class of a ticket, with per-holder details
     * in the lists and a referal code; the TicketTransaction from the response goes to onSuccess.
     * quantity is sent as given, and the list sizes are not checked against it.
     */
    public static Call submitOrder(long ticketId, long classId, int quantity, List<String> names,
                                   List<String> genders, List<String>dates, List<String> phones, List<String> seatIds, String referal, final DataCallback<TicketTransaction> callback) {
        // The service takes the lists in a different order from this method: names, phones, dates,
        // seatIds, then genders, then referal. Reordering either signature must keep each list in
        // its slot, or holder fields get swapped.
        Call<APIResponse<TicketTransaction>> call = ApiServices.getApiService()
                .storeTicketReservation(ticketId, classId, quantity, names, phones, dates, seatIds, genders, referal);
        call.enqueue(new ApiCallback<APIResponse<TicketTransaction>>() {
            @Override public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(APIResponse<TicketTransaction> response, int statusCode) {
                callback.onSuccess(response.getData());
            }
        });
        return call;
    }

    /**
     * The boxed arguments may be null and go to the service as they are. An empty page of results
     * goes to onFailure, so the caller must treat onFailure as the end of paging as well as no
     * results.
     */
    public static Call tickets(Integer page, String keyword, String edition, Long statistikId, Long periodId, String period, final DataCallback<List<Ticket>> callback) {
        // Every argument goes to getTickets in the same order it is received.
        Call<APIResponse<List<Ticket>>> call = ApiServices.getApiService()
                .getTickets(page, keyword, edition, statistikId, periodId, period);
        call.enqueue(new ApiCallback<APIResponse<List<Ticket>>>() {
            @Override public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(APIResponse<List<Ticket>> response, int statusCode) {
                if(!CollectionUtils.isEmpty(response.getData())) {
                    callback.onSuccess(response.getData());
                } else {
                    callback.onFailure(response.getMessage());
                }
            }
        });
        return call;
    }

    public static Call transaction(final long id, final DataCallback<? super TicketTransaction> callback) {
        // Loads one reservation through getReservationView. The lower-bounded wildcard lets a
        // callback typed on a supertype, such as DataCallback<Object>, receive the
        // TicketTransaction.
        Call<APIResponse<TicketTransaction>> call = ApiServices.getApiService()
                .getReservationView(id);
        call.enqueue(new ApiCallback<APIResponse<TicketTransaction>>() {
            @Override public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(APIResponse<TicketTransaction> response, int statusCode) {
                callback.onSuccess(response.getData());
            }
        });
        return call;
    }

    public static Call tribuneSeats(long ticketId, long classId, long tribuneId, final DataCallback<? super List<List<TribuneSeat>>> callback) {
        // The data is a nested list: an outer list of inner TribuneSeat lists. Only the outer list
        // is checked for emptiness, so an inner list may still be empty or null.
        Call<APIResponse<List<List<TribuneSeat>>>> call = ApiServices.getApiService()
                .getVenueSeats(ticketId, classId, tribuneId);
        call.enqueue(new ApiCallback<APIResponse<List<List<TribuneSeat>>>>() {
            @Override public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(APIResponse<List<List<TribuneSeat>>> response, int statusCode) {
                if(!CollectionUtils.isEmpty(response.getData())) {
                    callback.onSuccess(response.getData());
                } else {
                    callback.onFailure(response.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * The data is not a list, so there is no onFailure branch; null data reaches onSuccess.
     */
    public static Call tribunes(long ticketId, long classId, String edition, final DataCallback<VenueSections> callback) {
        Call<APIResponse<VenueSections>> call = ApiServices.getApiService()
                .getVenueSections(ticketId, classId, edition);
        call.enqueue(new ApiCallback<APIResponse<VenueSections>>() {
            @Override public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(APIResponse<VenueSections> response, int statusCode) {
                callback.onSuccess(response.getData());
            }
        });
        return call;
    }
}
