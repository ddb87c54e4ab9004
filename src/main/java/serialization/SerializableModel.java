/*
 * Marker interface for model types that Java serialization may write.
 */
package serialization;

import java.io.Serializable;

public interface SerializableModel extends Serializable {
}
