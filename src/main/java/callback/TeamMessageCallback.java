package callback;

/**
 * The answer to a request that changes something: onComplete gets the server's answer,
 * onCompleteError the message of a request that failed.
 */
public interface TeamMessageCallback<T> {
    void onComplete(T result);

    void onCompleteError(String message);
}
