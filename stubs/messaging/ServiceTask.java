package messaging;

/** Stand-in, with MessengerClient, for the Firebase messaging IPC: work for a bound messaging client; kind 0 drops the connection once nothing waits on it. */
public final class ServiceTask implements Runnable {
    public final MessengerClient client;
    public final int kind;

    public ServiceTask(MessengerClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.unbindIfIdle();
    }
}
