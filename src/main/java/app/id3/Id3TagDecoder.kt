package app.id3

import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.id3.Id3Decoder

/** Decodes a whole ID3 tag, header included, keeping the frames that [frameFilter] accepts (all if null). */
class Id3TagDecoder(private val frameFilter: Id3Decoder.FramePredicate?) {

    /** The tag's metadata from the first [length] bytes of [data]; null when it is not a valid tag. */
    fun decode(length: Int, data: ByteArray): Metadata? = Id3Decoder(frameFilter).decode(data, length)
}
