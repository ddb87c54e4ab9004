package df

import android.content.Context

/**
 * Stand-in for the BlurView library's software blur algorithm, which no registry serves: the
 * algorithm a [d_2] controller is given where the platform can't blur in hardware. The stand-in
 * controllers draw no blur, so it holds only the context it was made for.
 */
class g_2(@JvmField val context: Context)
