package session

import android.net.Uri
import com.google.android.exoplayer2.upstream.Loader

/** The load of one streamed track of a session: it reads the track's packets from [mediaTrack]'s address. */
interface SourceEvent : Loader.Loadable {

    val mediaTrack: MediaTrack

    /** A track that the server offers, at its own address. */
    class MediaTrack(@JvmField val uri: Uri)
}
