package compat;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

/** A big-text notification style (androidx.core's BigTextStyle) whose text is a plain field. */
public class AcademyAttendanceViewModel extends NotificationCompat.BigTextStyle {

    public CharSequence bigText;

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        bigText(bigText);
        super.apply(builder);
    }
}
