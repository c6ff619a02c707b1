package wendu.dsbridge;

/** DSBridge's CompletionHandler: answers an asynchronous call from the page. */
public interface addgoCompletionHandler<T> {
    void complete(T retValue);
}
