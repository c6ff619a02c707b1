package wendu.dsbridge;

/** DSBridge's OnReturnValue: receives the page's answer to {@link addgoDWebView#callHandler}. */
public interface addgoOnReturnValue<T> {
    void onValue(T retValue);
}
