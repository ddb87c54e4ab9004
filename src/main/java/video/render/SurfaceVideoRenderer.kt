/*
 * Moves decoded video frames through OpenGL into an encoder's input surface, applying rotation,
 * aspect-ratio cropping and frame dropping on the way. start creates the encoder input surface and
 * makes an EGL window session on it current, then calls the base start. configureCodec points the
 * decoder at FrameTexture's surface, with rotation cleared from the format. onOutputFormatChanged
 * derives the frame durations and the crop scale. Each renderOutput call either drops a buffer or
 * renders it, waits for the frame, draws it with the adjusted texture matrix and swaps it out with
 * a presentation time.
 */
package video.render

import android.media.MediaCodec
import android.media.MediaFormat
import android.opengl.EGL14
import android.opengl.EGLExt
import android.opengl.Matrix
import android.view.Surface
import app.dispatch3.RenderSession
import app.dispatch3.SwitchingHandler
import datasource.RenderConfig
import egl.EglSurface
import frames.FrameRateState
import frames.FrameTexture
import glcore.CompositeProvider
import glsurface.EglSession
import muxer.MuxerWriter
import transcode.MediaClock
import com.otaliastudios.transcoder.common.TrackType
import java.nio.ByteBuffer

internal class SurfaceVideoRenderer(
    config: RenderConfig,
    muxerWriter: MuxerWriter,
    private val clock: MediaClock,
) : BaseVideoRenderer(config, muxerWriter, TrackType.VIDEO) {
    private val rotationDegrees = config.rotation
    private var frameTexture: FrameTexture? = null
    private var session: RenderSession? = null
    private var codec: MediaCodec? = null
    /**
     * Set only in onOutputFormatChanged, so a renderOutput call that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var frameRateState: FrameRateState

    override fun handleEvent(handler: SwitchingHandler): Boolean {
        return false
    }

    override fun release() {
        // Releases the GL frame resources first, then the EGL surface and provider, and only then
        // runs the base release.
        frameTexture?.apply {
            program!!.release()
            surface!!.release()
            surfaceTexture?.release()

            surfaceTexture = null
            surface = null
            program = null
            quad = null

            frameTexture = null
        }

        session?.apply {
            eglSession.releaseSurface()
            provider.release()

            session = null
        }

        super.release()
        codec = null
    }

    override fun start(codec: MediaCodec, format: MediaFormat) {
        // Input surface of the encoding codec
        val surface: Surface = codec.createInputSurface()
        // Setup egl session
        session = RenderSession(6, false).apply {
            provider = CompositeProvider(EGL14.EGL_NO_CONTEXT)
            eglSession = provider.createWindowSurface(surface).let { window ->
                EglSession(provider, window).apply {
                    this.surface = surface
                    surfaceReady = true
                }
            }

            // Make the window surface current
            eglSession.makeCurrent()
        }

        super.start(codec, format)
    }

    override fun configureCodec(codec: MediaCodec, format: MediaFormat) {
        val formatRotation = if (format.containsKey(MediaFormat.KEY_ROTATION)) format.getInteger(MediaFormat.KEY_ROTATION) else 0
        // The format rotation must equal the configured one. For example, a configured rotation of
        // 90 with no KEY_ROTATION in the format compares 0 with 90 and throws.
        if (formatRotation != rotationDegrees) {
            throw RuntimeException(
                "Unexpected difference in rotation." +
                        " DataSource:" + rotationDegrees +
                        " MediaFormat:" + formatRotation
            )
        }

        // Rotation is cleared from the format and applied instead through FrameTexture.rotation
        // when drawing; a configured 450 becomes 90.0.
        format.setInteger(MediaFormat.KEY_ROTATION, 0)

        frameTexture = FrameTexture().apply {
            rotation = (rotationDegrees % 360).toFloat()
        }

        // Bind this surface texture to mediacodec
        codec.configure(format, frameTexture!!.surface, null, 0)
    }

    override fun onInputFormatChanged(codec: MediaCodec, format: MediaFormat) {
        val w = format.getInteger(MediaFormat.KEY_WIDTH)
        val h = format.getInteger(MediaFormat.KEY_HEIGHT)

        format.setInteger(MediaFormat.KEY_WIDTH, w)
        format.setInteger(MediaFormat.KEY_HEIGHT, h)

        super.onInputFormatChanged(codec, format)
    }

    override fun onOutputFormatChanged(inputFormat: MediaFormat, outputFormat: MediaFormat, codec: MediaCodec) {
        val inFrameRate: Int = inputFormat.getInteger(MediaFormat.KEY_FRAME_RATE)
        val outFrameRate: Int = outputFormat.getInteger(MediaFormat.KEY_FRAME_RATE)
        // Frame durations in seconds; for example, 30 fps in and 24 fps out give about 0.0333 and
        // 0.0417.
        frameRateState = FrameRateState().apply {
            this.inReciprocal = 1.0 / inFrameRate
            this.outReciprocal = 1.0 / outFrameRate
            FrameRateState.LOG.debug("inFrameRateReciprocal:$inReciprocal outFrameRateReciprocal:$outReciprocal")
        }
        // Kept so that end of input is signalled on this codec rather than on the one reporting
        // end of stream.
        this.codec = codec

        var videoScaleX = 1.0f
        var videoScaleY = 1.0f

        // True for 90 and 270 (and -90), which swaps the output width and height before the aspect
        // ratio is taken.
        val rotated = rotationDegrees % 360 % 180 != 0

        val inputAspectRatio: Float = (inputFormat.getInteger(MediaFormat.KEY_WIDTH).toFloat() /
                inputFormat.getInteger(MediaFormat.KEY_HEIGHT).toFloat())
        val outputAspectRatio: Float = ((if (rotated) outputFormat.getInteger(MediaFormat.KEY_HEIGHT) else outputFormat.getInteger(MediaFormat.KEY_WIDTH)).toFloat()
                / (if (rotated) outputFormat.getInteger(MediaFormat.KEY_WIDTH) else outputFormat.getInteger(MediaFormat.KEY_HEIGHT)).toFloat())

        // The larger ratio decides which axis is scaled. For example, a 1920x1080 input (1.778)
        // into a 1080x1080 output (1.0) gives scaleX 1.778 and scaleY 1. Equal ratios keep both at
        // 1.
        when {
            inputAspectRatio > outputAspectRatio -> {
                videoScaleX = inputAspectRatio / outputAspectRatio
            }

            inputAspectRatio < outputAspectRatio -> {
                videoScaleY = outputAspectRatio / inputAspectRatio
            }
        }

        frameTexture!!.apply {
            scaleX = videoScaleX
            scaleY = videoScaleY
        }
    }

    override fun renderOutput(codec: MediaCodec, bufferId: Int, buffer: ByteBuffer, timeUs: Long, endOfStream: Boolean) {
        // End of stream is forwarded to the stored codec's input, and the last buffer is released
        // without rendering.
        if (endOfStream) {
            // Push end of stream to codec input
            this.codec!!.signalEndOfInputStream()
            codec.releaseOutputBuffer(bufferId, false)
        } else {
            val nSec = clock.timestampFor(TrackType.VIDEO, timeUs)
            //region Drop frames for desired output frame rate
            frameRateState.run {
                // The first frame always renders. After that, a frame renders only once the summed
                // input durations exceed one output duration, which is then subtracted. For 50 fps
                // into 30 fps: frame 1 renders at a sum of 0.02. Frame 2 reaches 0.04 and renders,
                // leaving about 0.0067. Frame 3 reaches about 0.027 and is dropped.
                frameRateReciprocalSum += inReciprocal
                if (0 == frameCount++) {
                    FrameRateState.LOG.info("RENDERING (first frame) - frameRateReciprocalSum:$frameRateReciprocalSum")
                } else if (frameRateReciprocalSum > outReciprocal) {
                    frameRateReciprocalSum -= outReciprocal
                    FrameRateState.LOG.info("RENDERING - frameRateReciprocalSum:$frameRateReciprocalSum")
                } else {
                    FrameRateState.LOG.info("DROPPING - frameRateReciprocalSum:$frameRateReciprocalSum")
                    codec.releaseOutputBuffer(bufferId, false)
                    return
                }
            }
            //endregion
            // Render to surface
            codec.releaseOutputBuffer(bufferId, true)
            // Wait for the new frame, with a reasonable timeout
            frameTexture!!.run {
                // Waits under frameLock until frameAvailable is set, up to 10 seconds per wait,
                // then clears it so the next frame waits again. A timeout or an interruption
                // becomes a RuntimeException.
                synchronized(frameLock) {
                    while (!frameAvailable) {
                        try {
                            @Suppress("BlockingMethodInNonBlockingContext")
                            (frameLock as Object).wait(10_000)
                            if (!frameAvailable) {
                                throw RuntimeException("Surface frame wait timed out")
                            }
                        } catch (ie: InterruptedException) {
                            throw RuntimeException(ie)
                        }
                    }
                    frameAvailable = false
                }
                // Latches the newest frame into the texture and loads its transform into
                // program.matrix, which the calls below then change in place.
                surfaceTexture!!.updateTexImage()
                surfaceTexture!!.getTransformMatrix(program!!.matrix)

                //region Perform video scaling
                val invertScaleX = 1.0f / scaleX
                // Sampling a 1/scale window crops the longer axis. For example, scaleX 1.778 gives
                // 0.5625, and the centering shift (1 - 0.5625) / 2 = 0.21875 keeps x between
                // 0.21875 and 0.78125.
                val invertScaleY = 1.0f / scaleY

                // Center video coordinates
                Matrix.translateM(program!!.matrix, 0, (1.0f - invertScaleX) / 2.0f, (1.0f - invertScaleY) / 2.0f, 0.0f)
                // Auto crop
                Matrix.scaleM(program!!.matrix, 0, invertScaleX, invertScaleY, 1.0f)
                // Center rotation
                Matrix.translateM(program!!.matrix, 0, 0.5f, 0.5f, 0.0f)
                // The translations on either side of this call make the rotation turn about the
                // texture centre (0.5, 0.5).
                Matrix.rotateM(program!!.matrix, 0, rotation, 0f, 0f, 1f)
                // Return the position
                Matrix.translateM(program!!.matrix, 0, -0.5f, -0.5f, 0.0f)
                //endregion

                program!!.draw(quad!!)
            }
            val session: RenderSession = session!!
            val window: EglSurface = session.eglSession.eglSurface
            session.eglSession.provider.run {
                // The clock value is multiplied by 1000 because eglPresentationTimeANDROID takes
                // nanoseconds. It is set before the swap, so the submitted frame carries that
                // time.
                EGLExt.eglPresentationTimeANDROID(display.display, window.native, nSec * 1000L)
                EGL14.eglSwapBuffers(display.display, window.native)
            }
        }
    }
}
