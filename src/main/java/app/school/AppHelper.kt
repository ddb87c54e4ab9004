/*
 * Gathers unrelated implementations behind one class, whose kind field chooses what construct()
 * returns. The companion keeps a chain of timeout nodes ordered by time left, where
 * scheduleTimeout inserts and signals and awaitTimeout waits and unlinks expired entries, and also
 * holds a style reader that returns a kind-10 helper. Instance methods retry a 401 or 403 response
 * after refreshing the OAuth token, encode text as an Aztec BitMatrix, choose a MediaCodec adapter
 * by SDK level, wrap Firebase component factories in traces, and pick a module version from remote
 * and local sources. The timeout chain is shared through static fields of Zg.e_2.
 */
package app.school

import app.api.ApiServices
import settings.AppPreferences
import prefs.AuthSessionManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.TypedArray
import android.graphics.Rect
import android.text.TextUtils
import androidx.core.util.Preconditions
import barcode.BarcodeWriter
import com.google.android.exoplayer2.mediacodec.DefaultMediaCodecAdapterFactory
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter
import com.google.android.exoplayer2.mediacodec.SynchronousMediaCodecAdapter
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.tracing.FirebaseTrace
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitArray
import com.google.zxing.common.BitMatrix
import dynamite.VersionPolicy
import dynamite.VersionSource
import moduleselection.SelectionResult
import org.greenrobot.eventbus.EventBus
import com.google.firebase.components.ComponentRegistrar
import dbl.play.model.UnauthorizedEvent
import dbl.play.model.auth.Auth
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.ArrayDeque
import java.util.Collections
import java.util.EnumMap
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import retrofit2.Response

/**
 * Which of the implemented interface methods is meaningful depends on kind. The factory below
 * creates instances with kind 10, and construct() checks for 16 and 17.
 */
open class AppHelper(@JvmField val kind: Int) :
    MediaCodecAdapter.Factory, Kg.b_2, VersionPolicy, ObjectConstructor<Any>, h0.c_2,
    com.bumptech.glide.load.Option.CacheKeyUpdater<Any>, BarcodeWriter, ComponentFactory<Any?> {

    companion object{

        @JvmField
        var instance: AppHelper? = null

        /**
         * Each node gets an absolute due time in g and is then linked in after Zg.e_2.l so the
         * chain stays ordered by time left. Example: now 1000, timeoutNanos 500 and node.c() 1200
         * give min(500, 200) = 200, so g = 1200. A call with no timeout and no deadline throws
         * AssertionError.
         */
        @JvmStatic
        fun scheduleTimeout(node: Zg.e_2, timeoutNanos: Long, hasDeadline: Boolean) {
            val lock: ReentrantLock = Zg.e_2.h
            // The head l and the daemon thread are created together on first use, so a non-null l
            // means the thread has already been started.
            if (Zg.e_2.l == null) {
                Zg.e_2.l = Zg.e_2()
                Ff.k_2("Okio Watchdog").apply {
                    isDaemon = true
                    start()
                }
            }

            val now: Long = System.nanoTime()
            when {
                timeoutNanos != 0L && hasDeadline ->{
                    // Compute the earliest event; either timeout or deadline. Because nanoTime
                    // can wrap around, minOf() is undefined if absolute values are compared.
                    val deadlineNanoTime: Long = now + minOf(timeoutNanos, node.c() - now)
                    node.g =deadlineNanoTime
                }

                timeoutNanos != 0L ->
                    node.g = timeoutNanos + now

                hasDeadline ->
                    node.g = node.c()

                else -> // No timeout and no deadline.
                    throw AssertionError()
            }

            // Insert the node in sorted order.
            val remainingNanos: Long = node.g - now
            var prev: Zg.e_2 = Zg.e_2.l!!
            while (true) {
                val next: Zg.e_2? = prev.f
                // Comparing time left instead of raw g keeps the order right even when nanoTime
                // wraps. The strict < places a node after any already queued with the same time
                // left, so ties keep their arrival order.
                if (next == null || remainingNanos < next.g - now) break
                prev = next
            }
            node.f = prev.f
            prev.f = node
            // A signal is sent only when the node became the new first entry, because only then
            // can the waiting thread's current wait be too long.
            if (prev == Zg.e_2.l) {
                Zg.e_2.i.signal()
            }
        }

        /**
         * Returns null when the caller should simply call again. Returns the head l itself when
         * the chain stayed empty for at least Zg.e_2.k nanoseconds after a wait of up to Zg.e_2.j
         * milliseconds. Otherwise returns the expired first node after unlinking it.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): Zg.e_2? {
            // Get the next eligible node.
            val node: Zg.e_2? = Zg.e_2.l!!.f
            if (node == null) {
                val startNanos: Long = System.nanoTime()
                Zg.e_2.i.await(Zg.e_2.j, TimeUnit.MILLISECONDS)
                return if (Zg.e_2.l!!.f == null &&
                    System.nanoTime() - startNanos >= Zg.e_2.k
                ) {
                    Zg.e_2.l
                } else {
                    null
                }
            }
            // Example: g 1200 at time 1100 waits 100 ns and then returns null without rechecking,
            // since another node may have been inserted ahead during the wait.
            val waitNanos: Long = node.g - System.nanoTime()

            // The head of the queue hasn't timed out yet. Await that.
            if (waitNanos > 0) {
                TimeoutWait@ Zg.e_2.i.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }

            // The head of the queue has timed out. Remove it.
            Zg.e_2.l!!.f = node.f
            node.f = null
            node.e = 2
            return node
        }

        /**
         * Throws IllegalArgumentException for styleResId 0 or for any negative inset. Indices 0,
         * 2, 1 and 3 of the styled array are read as left, top, right and bottom, each 0 when
         * unset. The array is recycled before the inset checks, which only read the Rect copied
         * out earlier.
         */
        @JvmStatic
        fun createFromStyle(context: Context, styleResId: Int): AppHelper {
            Preconditions.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0")
            val attributes: TypedArray =
                context.obtainStyledAttributes(styleResId, com.google.android.material.R.styleable.MaterialCalendarItem)
            val insetLeft: Int =
                attributes.getDimensionPixelOffset(0, 0)
            val insetTop: Int =
                attributes.getDimensionPixelOffset(2, 0)
            val insetRight: Int =
                attributes.getDimensionPixelOffset(1, 0)
            val insetBottom: Int =
                attributes.getDimensionPixelOffset(3, 0)
            val insets = Rect(insetLeft, insetTop, insetRight, insetBottom)
            // The resolved colors, stroke width and shape are read but not kept.
            O2.c_2.m(context, attributes, 4)
            O2.c_2.m(context, attributes, 9)
            O2.c_2.m(context, attributes, 7)
            attributes.getDimensionPixelSize(8, 0)
            ShapeAppearanceModel.builder(context, attributes.getResourceId(5, 0), attributes.getResourceId(6, 0)).build()
            attributes.recycle()
            // kind 10 makes construct() on this helper return an ArrayDeque.
            val helper = AppHelper(10)
            Preconditions.checkArgumentNonnegative(insets.left)
            Preconditions.checkArgumentNonnegative(insets.top)
            Preconditions.checkArgumentNonnegative(insets.right)
            Preconditions.checkArgumentNonnegative(insets.bottom)
            return helper
        }
    }

    /**
     * Throws NameNotFoundException when no package named packageName is installed.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    fun isEmptySequence(sequence: CharSequence?) : Boolean{
        return false
    }

    /**
     * Rethrows the given error unchanged instead of returning a value.
     */
    override fun t(error: h0.b_2): Any? {
        throw error
    }

    /**
     * Returns a rebuilt request only when a token refresh succeeds. Every other path returns null,
     * and the refresh failures among them post UnauthorizedEvent on the default EventBus.
     */
    override fun b(route: Kg.O, response: Kg.J_2): Kg.D_2? {

        val request: Kg.D_2 = response.q
        var newRequest: Kg.D_2? = null

        // Only try to refresh the access token for a logged-in user.
        if ( AuthSessionManager.isLoggedIn() ) {
            val code: Int = response.C
            if (code == 401 || code == 403) {
                val isTokenPath: Boolean = request.a.b() == "/oauth/token"
                val requestBody: Kg.H_2? = request.d
                // A 401 or 403 from the token endpoint whose body asks for
                // grant_type=refresh_token means the refresh itself was rejected, so the code
                // posts UnauthorizedEvent and stops instead of refreshing again.
                if (isTokenPath) {
                    var requestString = "did not work"
                    // A null body gives "", and an IOException while writing leaves "did not
                    // work". Neither contains the grant text, so both cases fall through to a new
                    // refresh.
                    try {
                        val buffer = Zg.j()
                        if (requestBody == null) {
                            requestString = ""
                        } else {
                            requestBody.writeTo(buffer)
                            requestString = buffer.Q()
                        }
                    }catch (e: IOException){
                    }

                        if (!TextUtils.isEmpty(requestString) && requestString.contains("grant_type=refresh_token")) {
                            EventBus.getDefault().post(UnauthorizedEvent.instance())
                            return null
                        }
                }
                // The refresh token is read from preferences under refresh_token_key. The other
                // arguments to the refresh call are constants.
                val refreshToken: String = AppPreferences.getInstance().preferences
                    .getString("refresh_token_key", null)
                try {
                    // execute() runs the refresh call synchronously on the calling thread.
                    val refreshResponse: Response<Auth> = ApiServices.getApiService()
                        .refreshAuthToken(refreshToken, 2, "CLIENT_SECRET_PLACEHOLDER", "refresh_token", "").execute()
                    // The new session is saved before the retry is built, because the
                    // Authorization value is read back through
                    // AuthSessionManager.getAccessToken().
                    if (refreshResponse.isSuccessful) {
                        AuthSessionManager.saveSession(refreshResponse.body()!!)
                        // The retry starts from a copy of the original request. Authorization is
                        // set to the fresh access token, and request.b and the original body are
                        // passed back into the builder.
                        val builder: Kg.C_2 = request.b()
                        builder.d("Authorization", AuthSessionManager.getAccessToken())
                        builder.e(request.b, requestBody)
                        newRequest = builder.b()
                    } else {
                        EventBus.getDefault().post(UnauthorizedEvent.instance())
                    }
                } catch (e: IOException) {
                    EventBus.getDefault().post(UnauthorizedEvent.instance())
                }
            }
        }

        return newRequest
    }

    override fun update(keyBytes: ByteArray, value: Any, messageDigest: MessageDigest) {}

    /**
     * Hints are parsed before the format check, so a bad charset name or a non-numeric hint throws
     * before a wrong format does. ERROR_CORRECTION is a percentage with a default of 33.
     * AZTEC_LAYERS set to 0 picks the smallest symbol that fits; a negative value means that many
     * compact layers and a positive value that many full layers.
     */
    override fun encode(contents: String?, format: BarcodeFormat, width: Int, height: Int, hints: EnumMap<*, *>?): BitMatrix {
        // Convert the hints
        var charset: Charset = StandardCharsets.ISO_8859_1
        var eccPercent = 33
        var layers = 0
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                charset = Charset.forName(hints[EncodeHintType.CHARACTER_SET]!!.toString())
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                eccPercent = Integer.parseInt(hints[EncodeHintType.ERROR_CORRECTION]!!.toString())
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints[EncodeHintType.AZTEC_LAYERS]!!.toString())
            }
        }
        if (format != BarcodeFormat.AZTEC) {
            throw IllegalArgumentException("Can only encode AZTEC, but got " + format)
        }

        // Encode the contents
        val encoder = p7.c_2(contents!!.toByteArray(charset))
        val text: ByteArray = encoder.a
        // The search starts from the single candidate p7.e_2.e and rebuilds the candidate list
        // after each byte or pair.
        var states: List<p7.e_2> = Collections.singletonList(p7.e_2.e)
        var index = 0
        while (index < text.size) {
            val nextIndex = index + 1
            // Using 0 past the end means the last byte can never start a pair.
            val nextChar: Int = if (nextIndex < text.size) text[nextIndex].toInt() else 0
            // Two-character punctuation pairs: CR LF, ". ", ", ", ": "
            val pairCode: Int = when (text[index].toInt()) {
                13 -> if (nextChar == 10) 2 else 0
                44 -> if (nextChar == 32) 4 else 0
                46 -> if (nextChar == 32) 3 else 0
                58 -> if (nextChar == 32) 5 else 0
                else -> 0
            }
            // A pair builds candidates covering both bytes, so setting index to nextIndex plus the
            // increment below moves on by two.
            if (pairCode > 0) {
                val result = LinkedList<p7.e_2>()
                for (state in states) {
                    val stateNoBinary: p7.e_2 = state.b(index)
                    result.add(stateNoBinary.d(4, pairCode))
                    if (state.a != 4) {
                        result.add(stateNoBinary.e(4, pairCode))
                    }
                    if (pairCode == 3 || pairCode == 4) {
                        result.add(stateNoBinary.d(2, 16 - pairCode).d(2, 1))
                    }
                    if (state.c > 0) {
                        result.add(state.a(index).a(nextIndex))
                    }
                }
                states = p7.c_2.a(result) as List<p7.e_2>
                index = nextIndex
            } else {
                val result = LinkedList<p7.e_2>()
                for (state in states) {
                    // Masking turns a signed byte into a table index from 0 to 255, so byte -61
                    // reads column 195.
                    val ch: Int = text[index].toInt() and 0xff
                    val charMap: Array<IntArray> = p7.c_2.d
                    val charInCurrentTable: Boolean = charMap[state.a][ch] > 0
                    var stateNoBinary: p7.e_2? = null
                    for (mode in 0..4) {
                        val charInMode = charMap[mode][ch]
                        if (charInMode > 0) {
                            if (stateNoBinary == null) {
                                stateNoBinary = state.b(index)
                            }
                            // If the byte is in the current table, only the current mode and mode
                            // 2 are tried. Otherwise every mode whose table holds the byte is
                            // tried, and a second variant is added where p7.c_2.e gives a value of
                            // at least 0 from the current mode.
                            if (!charInCurrentTable || mode == state.a || mode == 2) {
                                result.add(stateNoBinary.d(mode, charInMode))
                            }
                            if (!charInCurrentTable && p7.c_2.e[state.a][mode] >= 0) {
                                result.add(stateNoBinary.e(mode, charInMode))
                            }
                        }
                    }
                    // state.a(index) adds one more candidate when state.c is positive or the byte
                    // is missing from the current table.
                    if (state.c > 0 || charMap[state.a][ch] == 0) {
                        result.add(state.a(index))
                    }
                }
                states = p7.c_2.a(result) as List<p7.e_2>
            }
            index++
        }
        // The candidate with the fewest bits wins. Its tokens are linked backwards through a, so
        // prepending each one restores input order before each token writes its bits.
        val bestState: p7.e_2 = Collections.min(states, compareBy(p7.e_2::bitCount))
        val tokens = LinkedList<p7.f_2>()
        var token: p7.f_2? = bestState.b(text.size).b
        while (token != null) {
            tokens.addFirst(token)
            token = token.a
        }
        val bits = BitArray()
        for (item in tokens) {
            item.a(bits, text)
        }

        // Pick the symbol size
        val bitCount = bits.size
        // Example: 100 data bits at 33% give 33 + 11 = 44 check bits, so 144 bits in total.
        val eccBits = eccPercent * bitCount / 100 + 11
        val totalSizeBits = bitCount + eccBits
        val wordSizes: IntArray = p7.b_2.a
        var compact = false
        var layerCount = 0
        var totalBitsInLayer = 0
        var wordSize = 0
        var stuffedBits: BitArray? = null
        if (layers == 0) {
            var found = false
            // i from 0 to 3 tries compact symbols of 1 to 4 layers, then i from 4 to 32 tries full
            // symbols of 4 to 32 layers. With 144 bits, compact 1 layer holds (88 + 16) x 1 = 104
            // and fails, while compact 2 holds (88 + 32) x 2 = 240 and is checked further.
            for (i in 0..32) {
                compact = i <= 3
                layerCount = if (compact) i + 1 else i
                totalBitsInLayer = ((if (compact) 88 else 112) + (layerCount shl 4)) * layerCount
                if (totalSizeBits <= totalBitsInLayer) {
                    // Stuffing depends only on the word size, so it is redone only when a layer
                    // count brings a new word size.
                    if (stuffedBits == null || wordSize != wordSizes[layerCount]) {
                        wordSize = wordSizes[layerCount]
                        stuffedBits = p7.b_2.c(bits, wordSize)
                    }
                    // Capacity is rounded down to whole words. With a word size of 7, 240 - 240 %
                    // 7 = 238.
                    val usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize
                    // Compact symbols also allow at most 64 words, because the compact mode
                    // message stores the word count minus one in 6 bits.
                    if ((!compact || stuffedBits.size <= (wordSize shl 6)) && stuffedBits.size + eccBits <= usableBitsInLayers) {
                        found = true
                        break
                    }
                }
            }
            if (!found) {
                throw IllegalArgumentException("Data too large for an Aztec code")
            }
        } else {
            // Example: -3 means 3 compact layers and 20 means 20 full layers. Compact allows at
            // most 4 layers and full at most 32.
            compact = layers < 0
            layerCount = Math.abs(layers)
            if (layerCount > (if (compact) 4 else 32)) {
                throw IllegalArgumentException("Illegal value $layers for layers")
            }
            totalBitsInLayer = ((if (compact) 88 else 112) + (layerCount shl 4)) * layerCount
            wordSize = wordSizes[layerCount]
            val usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize
            stuffedBits = p7.b_2.c(bits, wordSize)
            val stuffedSize = stuffedBits.size
            if (eccBits + stuffedSize > usableBitsInLayers) {
                throw IllegalArgumentException("Data to large for user specified layer")
            }
            if (compact && stuffedSize > (wordSize shl 6)) {
                throw IllegalArgumentException("Data to large for user specified layer")
            }
        }
        // Every path that reaches this line has set stuffedBits, because the search throws when no
        // size fits.
        val dataBits: BitArray = stuffedBits!!
        val messageBits: BitArray = p7.b_2.b(totalBitsInLayer, wordSize, dataBits)
        val messageSizeInWords = dataBits.size / wordSize
        val modeMessageBits = BitArray()
        val modeMessage: BitArray
        // The mode message packs layers minus one and words minus one, 8 bits for compact or 16
        // for full. The result is read as 28 or 40 bits when it is drawn below, and 11 bits allow
        // up to 2048 words in full symbols.
        if (compact) {
            modeMessageBits.appendBits(layerCount - 1, 2)
            modeMessageBits.appendBits(messageSizeInWords - 1, 6)
            modeMessage = p7.b_2.b(28, 4, modeMessageBits)
        } else {
            modeMessageBits.appendBits(layerCount - 1, 5)
            modeMessageBits.appendBits(messageSizeInWords - 1, 11)
            modeMessage = p7.b_2.b(40, 4, modeMessageBits)
        }

        // Lay out the data layers
        val baseMatrixSize = (if (compact) 11 else 14) + (layerCount shl 2)
        val alignmentMap = IntArray(baseMatrixSize)
        val matrixSize: Int
        if (compact) {
            for (i in 0 until baseMatrixSize) {
                alignmentMap[i] = i
            }
            matrixSize = baseMatrixSize
        } else {
            val half = baseMatrixSize / 2
            matrixSize = (half - 1) / 15 * 2 + (baseMatrixSize + 1)
            val origCenter = matrixSize / 2
            for (i in 0 until half) {
                val newOffset = i / 15 + i
                alignmentMap[half - i - 1] = origCenter - newOffset - 1
                alignmentMap[half + i] = newOffset + origCenter + 1
            }
        }
        val matrix = BitMatrix(matrixSize, matrixSize)
        var rowOffset = 0
        for (i in 0 until layerCount) {
            // Each layer is a ring two modules thick. Its sides are filled in turn: left going
            // down, bottom going right, right going up and top going left. Each side takes 2 x
            // rowSize bits and the ring takes 8 x rowSize. Example: compact with 2 layers gives
            // the outer ring rowSize 17 and bits 0 to 135.
            val rowSize = ((layerCount - i) shl 2) + (if (compact) 9 else 12)
            for (j in 0 until rowSize) {
                val columnOffset = j shl 1
                for (k in 0 until 2) {
                    if (messageBits.get(rowOffset + columnOffset + k)) {
                        val base = i shl 1
                        matrix.set(alignmentMap[base + k], alignmentMap[base + j])
                    }
                    if (messageBits.get((rowSize shl 1) + rowOffset + columnOffset + k)) {
                        val base = i shl 1
                        matrix.set(alignmentMap[base + j], alignmentMap[baseMatrixSize - 1 - base - k])
                    }
                    if (messageBits.get((rowSize shl 2) + rowOffset + columnOffset + k)) {
                        val base = baseMatrixSize - 1 - (i shl 1)
                        matrix.set(alignmentMap[base - k], alignmentMap[base - j])
                    }
                    if (messageBits.get(rowSize * 6 + rowOffset + columnOffset + k)) {
                        val base = i shl 1
                        matrix.set(alignmentMap[baseMatrixSize - 1 - base - j], alignmentMap[base + k])
                    }
                }
            }
            rowOffset += rowSize shl 3
        }

        // Draw the mode message and the bullseye
        val center = matrixSize / 2
        // Compact symbols place 7 bits per side at distance 5 from the centre, 28 in all. Full
        // symbols place 10 per side at distance 7, and i / 5 skips the centre line, so with centre
        // 18, i = 5 lands on 19.
        if (compact) {
            for (i in 0 until 7) {
                val offset = center - 3 + i
                if (modeMessage.get(i)) {
                    matrix.set(offset, center - 5)
                }
                if (modeMessage.get(i + 7)) {
                    matrix.set(center + 5, offset)
                }
                if (modeMessage.get(20 - i)) {
                    matrix.set(offset, center + 5)
                }
                if (modeMessage.get(27 - i)) {
                    matrix.set(center - 5, offset)
                }
            }
        } else {
            for (i in 0 until 10) {
                val offset = i / 5 + (center - 5 + i)
                if (modeMessage.get(i)) {
                    matrix.set(offset, center - 7)
                }
                if (modeMessage.get(i + 10)) {
                    matrix.set(center + 7, offset)
                }
                if (modeMessage.get(29 - i)) {
                    matrix.set(offset, center + 7)
                }
                if (modeMessage.get(39 - i)) {
                    matrix.set(center - 7, offset)
                }
            }
        }
        if (compact) {
            p7.b_2.a(matrix, center, 5)
        } else {
            p7.b_2.a(matrix, center, 7)
            // Reference grid lines
            var i = 0
            var j = 0
            // Full symbols draw dotted lines every 16 modules from the centre, on cells with the
            // same parity as the centre. Example: matrixSize 37 and base 34 run the loop for i = 0
            // and 15, drawing lines at 18 and then at 2 and 34, the columns alignmentMap left
            // free.
            while (i < baseMatrixSize / 2 - 1) {
                var k = center and 1
                while (k < matrixSize) {
                    val low = center - j
                    matrix.set(low, k)
                    val high = center + j
                    matrix.set(high, k)
                    matrix.set(k, low)
                    matrix.set(k, high)
                    k += 2
                }
                i += 15
                j += 16
            }
        }

        // Scale to the requested size
        val inputWidth = matrix.width
        val outputWidth = Math.max(width, inputWidth)
        val inputHeight = matrix.height
        val outputHeight = Math.max(height, inputHeight)
        // Each module becomes a block of multiple x multiple cells, the largest whole scale that
        // fits both sides, and the leftover space is split evenly as padding. Example: 19x19 into
        // 100x80 gives multiple 4, left padding 12 and top padding 2. A size smaller than the
        // symbol keeps the natural size at scale 1.
        val multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight)
        val leftPadding = (outputWidth - inputWidth * multiple) / 2
        var outputY = (outputHeight - inputHeight * multiple) / 2
        val output = BitMatrix(outputWidth, outputHeight)
        var inputY = 0
        while (inputY < inputHeight) {
            var outputX = leftPadding
            var inputX = 0
            while (inputX < inputWidth) {
                if (matrix.get(inputX, inputY)) {
                    output.setRegion(outputX, outputY, multiple, multiple)
                }
                inputX++
                outputX += multiple
            }
            inputY++
            outputY += multiple
        }
        return output
    }

    /**
     * From API 31 the asynchronous adapter is forced, and the track type is used only in the log
     * line. Below API 31 a synchronous adapter is created.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter {
        val sdkInt: Int = Util.SDK_INT
        return if (sdkInt >= 23 && sdkInt >= 31) {
            val trackType: Int = MimeTypes.getTrackType(configuration.format.sampleMimeType)
            Log.i("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(trackType))
            // The library's asynchronous adapter makes its callback and queueing threads for trackType.
            DefaultMediaCodecAdapterFactory().forceEnableAsynchronous().createAdapter(configuration)
        } else SynchronousMediaCodecAdapter.Factory().createAdapter(configuration)

    }

    /**
     * Makes a new AnalyticsConnectorRegistrar on each call and delegates to the factory of the
     * first component it lists.
     */
    override fun create(container: ComponentContainer): Any? {
        return AnalyticsConnectorRegistrar().components[0].factory.create(container)
    }

    /**
     * kind 16 gives a ConcurrentHashMap, kind 17 a LinkedTreeMap and any other kind an ArrayDeque.
     * Each call returns a new empty instance.
     */
    override fun construct(): Any {
        return when (kind) {
            16 -> ConcurrentHashMap<Any, Any>()
            17 -> LinkedTreeMap<Any, Any>()
            else -> ArrayDeque<Any>()
        }
    }

    fun wrapComponents(registrar: ComponentRegistrar): List<Component<*>> {
            return registrar.components.map { component ->
                when{
                    // Components with a null name are returned unchanged. The others are rebuilt with
                    // their factory wrapped, keeping all other fields.
                    component.name == null -> component
                    else -> (component as Component<Any?>).withFactory { container ->
                        // The factory runs inside a trace named after the component.
                        FirebaseTrace.pushTrace(component.name)
                        // try/finally pops the trace even when the factory throws, so each push
                        // stays paired with a pop.
                        try {
                            component.factory.create(container)
                        } finally {
                            FirebaseTrace.popTrace()
                        }
                    }
                }
            }
    }

    /**
     * The remote version is queried first, with true as the third argument. The local version is
     * looked up only when the remote version is 0, so otherwise localVersion keeps its default.
     */
    override fun selectModule(context: Context, name: String, versions: VersionSource): SelectionResult {
        var resultVersion: Int = 0
        val result = SelectionResult()
        val remoteVersion: Int = versions.getRemoteVersion(context, name, true)
        result.remoteVersion = remoteVersion
        // selection becomes 1 when the remote version is found. It becomes -1 when only the local one is,
        // and is left untouched when both return 0.
        when(remoteVersion){
            0 -> {
                 resultVersion = versions.getLocalVersion(context, name)
                 result.localVersion = resultVersion

                 when(resultVersion){
                     0 ->{

                     }

                     else ->{
                         result.selection = -1
                     }

                 }

            }

            else ->{
                result.selection = 1
            }
        }
        return result
    }

}
