package source

import android.net.Uri
import android.os.SystemClock
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.upstream.DataSpec

/** What is reported about a load that starts, ends or fails, when only its data spec is known. */
fun Report(dataSpec: DataSpec): LoadEventInfo =
    LoadEventInfo(LoadEventInfo.getNewId(), dataSpec, SystemClock.elapsedRealtime())

/** What is reported about a load whose data spec is not known. */
fun Report(): LoadEventInfo = Report(DataSpec(Uri.EMPTY))
