// Stand-in for the Tencent map "gaya" foundation library (com.tencent.openmap:foundation, not served by the registry): only the members the app's NetUrlConnector calls.
package com.tencent.gaya.foundation.internal;

/** Builds a log message: {@code MessageBuilder.start("a").append(1).toString()}. */
public final class MessageBuilder {

    private final StringBuilder sb;

    private MessageBuilder(String start) {
        sb = new StringBuilder(start == null ? "null" : start);
    }

    public static MessageBuilder start(String text) {
        return new MessageBuilder(text);
    }

    public MessageBuilder append(Object value) {
        sb.append(value);
        return this;
    }

    public MessageBuilder append(String value) {
        sb.append(value);
        return this;
    }

    public MessageBuilder append(long value) {
        sb.append(value);
        return this;
    }

    public MessageBuilder append(int value) {
        sb.append(value);
        return this;
    }

    @Override
    public String toString() {
        return sb.toString();
    }
}
