package app.worker;

import android.database.Cursor;

import androidx.work.Data;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * A query over WorkManager's work table: the work-info task reads its rows in one transaction on
 * database, and fills each work id's tags and progress through setTags and setProgress.
 */
public final class WorkQuery {
    public final WorkDatabase database;

    public WorkQuery(WorkDatabase database) {
        this.database = database;
    }

    /** Adds to each work id's list the tags that WorkTag holds for it. */
    public void setTags(Map<String, ArrayList<String>> tags) {
        fill("SELECT tag, work_spec_id FROM WorkTag WHERE work_spec_id IN ", tags, cursor -> cursor.getString(0));
    }

    /** Adds to each work id's list the progress that WorkProgress holds for it. */
    public void setProgress(Map<String, ArrayList<Data>> progress) {
        fill("SELECT progress, work_spec_id FROM WorkProgress WHERE work_spec_id IN ", progress,
                cursor -> Data.fromByteArray(cursor.getBlob(0)));
    }

    /**
     * Runs select with one parameter for each of the map's work ids, and adds what read makes of
     * each row to the list of the row's work id (column 1).
     */
    private <T> void fill(String select, Map<String, ArrayList<T>> byId, Function1<Cursor, T> read) {
        StringBuilder sql = new StringBuilder(select).append('(');
        for (int i = 0; i < byId.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        Cursor cursor = database.query(sql.append(')').toString(), byId.keySet().toArray());
        try {
            while (cursor.moveToNext()) {
                ArrayList<T> list = byId.get(cursor.getString(1));
                if (list != null) {
                    list.add(read.invoke(cursor));
                }
            }
        } finally {
            cursor.close();
        }
    }
}
