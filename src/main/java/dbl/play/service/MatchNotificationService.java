/*
 * Fetches the upcoming match notifications in one blocking request and keeps the alarm schedule in
 * step with them. For each postponed match it cancels the alarms already set; for every other
 * match it sets one wake-up alarm per schedule time. Alarm ids come from generateIdForNotification
 * with the match id and schedule index, and both paths use that same pair, which is how the cancel
 * loop finds what scheduleAlarm created.
 */
package dbl.play.service;

import app.api.ApiServices;

import compat.FetchInboxSummaryState;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Parcel;

import app.dispatch3.DateFormatUtil;

import dbl.play.model.PushNotificationRepository;
import dbl.play.model.match.MatchNotification;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MatchNotificationService extends FetchInboxSummaryState {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void handleIntent(Intent intent) {
        Call<List<MatchNotification>> calendar = ApiServices.getApiService().getNextMatchNotifications();
        try {
            // execute runs the request on the current thread; only IOException is caught, and it
            // ends the whole pass with just a stack trace.
            Response<List<MatchNotification>> response = calendar.execute();
            List<MatchNotification> calendars = response.body();

            // A null body, which Retrofit gives for an unsuccessful response, stops the pass
            // without changing any alarm.
            if (calendars == null) return;

            for (MatchNotification match : calendars) {
                if (match.isPostponed()) {
                    boolean cancelled = true;
                    int counter = 0;

                    // Cancel every alarm already scheduled for this match until none is left
                    while (cancelled) {
                        // Walks indexes 0, 1, 2 and so on: if alarms exist for indexes 0 to 2,
                        // those three are cancelled and the loop stops when index 3 finds nothing.
                        int id = PushNotificationRepository.generateIdForNotification(match.getMatchId(), counter);

                        // FLAG_NO_CREATE makes getBroadcast return null instead of creating a
                        // PendingIntent, which is the loop's stop signal. This Intent has no
                        // extras, yet it still matches the scheduled ones because PendingIntent
                        // matching ignores extras.
                        int flag = PendingIntent.FLAG_NO_CREATE;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            //For flag immutable
                            flag = PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE;
                        }

                        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, id,
                                new Intent(this, MatchNotificationReceiver.class), flag);
                        if (pendingIntent != null) {
                            AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
                            am.cancel(pendingIntent);
                            pendingIntent.cancel();

                            cancelled = true;
                        } else {
                            cancelled = false;
                        }

                        counter++;
                    }

                    continue;
                }

                List<String> times = match.getNotificationSchedules();
                for (int i = 0; i < times.size(); i++) {
                    String time = times.get(i);
                    scheduleAlarm(match, time, i);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void scheduleAlarm(MatchNotification match, String time, int index) {
        Calendar calendar = Calendar.getInstance();
        String timeFormat = "yyyy-MM-dd HH:mm:ss";
        // Times must follow this pattern; a time already past is skipped, so its index gets no
        // alarm.
        calendar.setTime(DateFormatUtil.parse(time, timeFormat));

        Calendar currentDate = Calendar.getInstance();

        if (calendar.getTimeInMillis() < currentDate.getTimeInMillis()) {
            return;
        }

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        Parcel parcel = Parcel.obtain();
        // The match travels as marshalled bytes and is rebuilt by MatchNotificationReceiver.
        match.writeToParcel(parcel, 0);

        byte[] bytes = parcel.marshall();
        parcel.recycle();

        int id = PushNotificationRepository.generateIdForNotification(match.getMatchId(), index);
        Intent intent = new Intent(this, MatchNotificationReceiver.class);
        intent.putExtra("match", bytes);
        intent.putExtra("notification_id", id);
        // FLAG_UPDATE_CURRENT lets a later pass replace the match data of an alarm with the same
        // id.
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //For flag immutable
            flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, id, intent,
                flag);
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }
}
