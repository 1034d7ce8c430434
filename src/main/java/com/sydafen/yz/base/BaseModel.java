package com.sydafen.yz.base;

/**
 * The server's reply envelope ({code, msg, data, success}) and the UI state that a request posts:
 * stateCode 1 started, 2 error, 3 success, 4 success with nothing to show.
 */
public class BaseModel<T> {
    public int code;
    public String msg;
    public T data;
    public boolean success;
    /**
     * Transient fields are local request state, kept out of serialization, not part of the server
     * reply.
     */
    public transient int stateCode;
    public transient Throwable throwable;
    private transient boolean intercepted;

    public boolean isIntercepted() {
        return intercepted;
    }

    public void setIntercepted(boolean intercepted) {
        this.intercepted = intercepted;
    }
}
