package ticket.ui;

import refresh.RefreshListener;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.ui.list.BaseActivity;

import dbl.play.ui.ticket.myticket.audience.TicketAudienceDetailActivity;
import dbl.play.ui.ticket.myticket.detail.MyTicketDetailActivity;
import dbl.play.ui.ticket.order.summary.TicketOrderSummaryActivity;

import persistence.TransportJob;

import com.google.android.datatransport.runtime.util.PriorityMapping;

import transport.PriorityContext;

/**
 * Carries one deferred action chosen by kind. onRefresh() reloads an entity on a ticket screen, and
 * apply() stores a transport context row.
 */
public final class TransportContextSaver implements RefreshListener, TransportJob {


    public final Object target;

    public final long value;
    public final int kind;

    public TransportContextSaver(BaseActivity baseActivity, long entityId, int code) {
        this.kind = code;
        this.target = baseActivity;
        this.value = entityId;
    }


    /**
     * Always kind 1 with a PriorityContext target. Only apply() casts target to PriorityContext.
     */
    public TransportContextSaver(long nextRequestMs, PriorityContext context) {
        this.kind = 1;
        this.value = nextRequestMs;
        this.target = context;
    }


    @Override
    public void onRefresh() {
        long entityId = this.value;
        Object activityObj = this.target;
        // kind selects which screen reloads the entity
        switch (this.kind) {
            case 0:
                int noFlags = TicketOrderSummaryActivity.NO_FLAGS;
                ((TicketOrderSummaryActivity) activityObj).loadTransaction(entityId);
                return;

            case 2:
                long defaultId = TicketAudienceDetailActivity.DEFAULT_ID;
                ((TicketAudienceDetailActivity) activityObj).loadTransaction(entityId);

                return;

            default:
                int defaultFlag = MyTicketDetailActivity.DEFAULT_FLAG;


                ((MyTicketDetailActivity) activityObj).loadTransaction(entityId);

                return;
        }
    }


    @Override
    public Object apply(Object obj) {

        // obj must be an SQLiteDatabase. The update and the insert together form an upsert keyed
        // on backend_name and priority.
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(this.value));

        PriorityContext context = (PriorityContext) this.target;
        // The where clause matches priority as the string of its PriorityMapping.toInt, but the
        // insert stores the same value as an Integer.
        String priorityCode = String.valueOf(PriorityMapping.toInt(context.priority));

        String[] strings = {context.backendName, priorityCode};


        int updated = sQLiteDatabase.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", strings);


        // no existing row for this backend and priority: insert one
        if (updated < 1) {
            // Key columns are added only on insert, so a new row gets next_request_ms together
            // with its backend_name and priority.
            contentValues.put("backend_name", context.backendName);
            Integer priority = Integer.valueOf(PriorityMapping.toInt(context.priority));
            String str = "priority";
            contentValues.put(str, priority);
            sQLiteDatabase.insert("transport_contexts", null, contentValues);
        }
        return null;
    }

}
