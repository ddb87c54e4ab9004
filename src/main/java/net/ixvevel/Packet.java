/*
 * Mutable holder for one packet: its type, namespace, event name, data, attachment count and ack
 * id.
 */
package net.ixvevel;

import org.json.JSONArray;

public final class Packet {
    public int ackId;
    public int attachmentCount;
    public Object data;
    public String eventName;
    public String namespace;
    public int type;

    public Packet(int type) {
        // Both constructors set ackId to -1 instead of the default 0.
        this.ackId = -1;
        this.type = type;
    }

    public Packet(int type, JSONArray data) {
        this.ackId = -1;
        this.type = type;
        this.data = data;
    }
}
