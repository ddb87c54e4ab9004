/*
 * Holds one shared java.util.logging Logger named after this class.
 */
package net.ixvevel;

import java.util.logging.Logger;

public abstract class PacketLogging {
    public static final Logger logger = Logger.getLogger(PacketLogging.class.getName());
}
