/*
 * Holds a Size, a GlTextureProgram and a FullScreenQuad; the last two start null. It also has a
 * static CameraLogger created under the class's simple name.
 */
package app.session3;

import app.gl.FullScreenQuad;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.size.Size;

public final class AttendanceFilter implements StoreCustomerAddress {
    public static final CameraLogger logger = CameraLogger.create(AttendanceFilter.class.getSimpleName());
    public Size client;
    public com.otaliastudios.opengl.program.GlTextureProgram listener = null;
    public FullScreenQuad cache = null;
}
