package concurrent;

import java.util.concurrent.Executor;

import com.bumptech.glide.util.Executors;

/** The executor a Glide request delivers its result on: Glide's main-thread executor. */
public final class AttendanceItem {

    public static final Executor executor = Executors.mainThreadExecutor();

    private AttendanceItem() {
    }
}
