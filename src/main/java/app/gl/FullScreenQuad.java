/*
 * Holds vertex positions for a quad spanning clip space from -1 to 1, two coordinates for each of
 * four vertices, plus its own copy of shared texture coordinates.
 */
package app.gl;

import com.otaliastudios.opengl.extensions.BuffersKt;

import com.bumptech.glide.c_2;

import java.nio.Buffer;
import java.nio.FloatBuffer;

import app.dispatch3.DateFormatUtil;

import gldebug.GlDebug;

public final class FullScreenQuad extends c_2 {
    public static final float[] QUAD_VERTICES = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};
    public final int coordsPerVertex;
    public final FloatBuffer vertexBuffer;
    public final float[] texCoords = DateFormatUtil.copyFloats(GlDebug.TEXTURE_COORDS);

    public FullScreenQuad() {
        this.coordsPerVertex = 2;
        FloatBuffer asFloatBuffer = BuffersKt.floatBufferOf(8);
        asFloatBuffer.put(QUAD_VERTICES);
        ((Buffer) asFloatBuffer).clear();
        this.vertexBuffer = asFloatBuffer;
    }
}
