package tostring;

import capture.CallbackBridge;

/**
 * Describes an object as its class name and values in braces, as in "DispatchRunnable{value}".
 * The values stand in a chain of holders: each holder's first is its value and second the next
 * holder; the caller appends a holder by linking it after tail.
 */
public final class ToStringBuilder {

    public final String className;
    public final CallbackBridge head = new CallbackBridge(16, false);
    public Object tail = head;

    public ToStringBuilder(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32).append(className).append('{');
        String separator = "";
        for (CallbackBridge holder = (CallbackBridge) head.second; holder != null; holder = (CallbackBridge) holder.second) {
            builder.append(separator).append(holder.first);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
