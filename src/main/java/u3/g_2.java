package u3;

import android.os.Bundle;

/** Makes an object again from the bundle it was saved in. */
public interface g_2 {
    I3.g_2 b(Bundle bundle);
}
