package com.sydafen.yz.net;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("unused")
public class NetLog {

    public static final boolean IS_SHOW = false;
    /**
     * Upper bound, in characters, for one logged chunk; longer text is split by splitString.
     */
    public static final int MAX_LENGTH = 3584;//3.5 * 1024
    /**
     * Primary tag; getTAG joins it with sTag when a second tag is set.
     */
    private final String ftag;

    private NetLog(String ftag) {
        this.ftag = ftag;
        // Captured at construction so printLineMessage() shows where the logger was created,
        // unless setThread replaces it.
        stackTraceElements = Thread.currentThread().getStackTrace();
    }

    public static NetLog tag(String ftag) {
        return new NetLog(ftag);
    }

    public static NetLog tag(Object object) {
        // object must not be null; the tag is the runtime class's simple name, not that of the
        // declared type.
        return new NetLog(object.getClass().getSimpleName());
    }

    /**
     * Returns the same request so the call can wrap the argument of chain.proceed.
     */
    public Request req(Request request, int requestHash) {
        return request;
    }

    /**
     * Returns the response unchanged; requestHash lets the request and response logs of one call be
     * matched.
     */
    public Response resp(Response response, int requestHash) {
        return response;
    }

    /**
     * Sends json through the static d with a fixed multi-line banner as its tag.
     */
    public static void save(String json) {
        String stag = "=====================================================\n" +
                "                佛祖保佑         永无BUG              \n" +
                "=====================================================\n" +
                "#                                                   #";
        d(stag, json);
    }

    // 二级tag，便于二次筛选
    private String sTag;

    /**
     * For example, ftag "OKHttp" with second tag "body" gives "OKHttp_body"; with no second tag,
     * "OKHttp".
     */
    public String getTAG() {
        if (sTag == null) {
            return ftag;
        }
        return ftag + "_" + sTag;
    }

    /**
     * Returns this for chaining; passing null drops the suffix again.
     */
    public NetLog setSecondTag(String tag) {
        this.sTag = tag;
        return this;
    }

    /**
     * Text of at most MAX_LENGTH is returned whole; longer text is split on '\n' and refilled line
     * by line, each chunk ending in '\n'. With MAX_LENGTH 3584 and three lines of 2000 chars, the
     * first fits (0+2000<3584), the second does not (2001+2000), so the chunks are one line each.
     */
    public List<String> splitString(String text) {
        if (text.length() <= MAX_LENGTH) {
            return Collections.singletonList(text);
        }
        List<String> list = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        String[] split = text.split("\n");

        for (int i = 0; i < split.length; i++) {
            String s = split[i];
            // Strict < leaves room for the appended '\n', so a filled chunk never exceeds
            // MAX_LENGTH.
            if (sb.length() + s.length() < MAX_LENGTH) {
                //添加换行符
                sb.append(s).append("\n");
            } else {
                list.add(sb.toString());
                // The line that did not fit starts the next chunk; a line longer than the limit
                // becomes a chunk of its own.
                sb = new StringBuilder(s).append("\n");
            }
            //尽头元素,直接添加
            if (i == split.length - 1) {
                list.add(sb.toString());
            }
        }
        return list;
    }

    // ===========================Line msg==================================

    private StackTraceElement[] stackTraceElements;
    /**
     * showNumber -1 means no limit on shown frames; showBeforeNumber is the count of lowest-index
     * frames skipped.
     */
    private int showNumber = -1, showBeforeNumber = 0;

    public NetLog setThread(StackTraceElement[] stackTraceElements) {
        this.stackTraceElements = stackTraceElements;
        return this;
    }

    public NetLog setShowNumber(int showNumber, int showBeforeNumber) {
        this.showNumber = showNumber;
        this.showBeforeNumber = showBeforeNumber;
        return this;
    }

    public void printLineMessage() {
        printLineMessage(stackTraceElements, showBeforeNumber, showNumber, false);
    }


    public void printLineMessage(StackTraceElement[] stackTraceElements) {
        printLineMessage(stackTraceElements, 0, -1, false);
    }

    public void printErrorLineMessage(StackTraceElement[] stackTraceElements) {
        printLineMessage(stackTraceElements, 0, -1, true);
    }

    /**
     * Walks from the last index down to 0, so the outermost caller prints first. Every frame at or
     * above ignoreTop goes to v; frames in [ignoreTop, ignoreTop+showNumber) also go to e or d.
     * For 10 frames, ignoreTop 2 and showNumber 3, v gets indices 9..2 and the shown text gets 4,
     * 3, 2. A null array logs nothing.
     */
    public void printLineMessage(StackTraceElement[] stackTraceElements, int ignoreTop, int showNumber, boolean isError) {
        if (stackTraceElements != null) {

            StringBuilder sb = new StringBuilder("v log");
            StringBuilder sb2 = new StringBuilder("show log");

            for (int i = stackTraceElements.length - 1; i >= 0; i--) {
                if (i < ignoreTop) {
                    continue;
                }
                StackTraceElement stackTraceElement = stackTraceElements[i];
                String className = stackTraceElement.getClassName();
                String methodName = stackTraceElement.getMethodName();
                String file = "(" + stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber() + ")#" + methodName;
                sb.append("\n\t").append(className).append(file);

                // && binds tighter than ||, so -1 shows every frame not already skipped.
                if (showNumber == -1 || i >= ignoreTop && i < ignoreTop + showNumber) {
                    sb2.append("\n\t").append(className).append(file);
                }
            }

            v(sb.toString());
            if (isError) e(sb2.toString());
            else d(sb2.toString());
        }
    }

    /**
     * Same window as printLineMessage, but returns only the "show log" text without logging; the
     * array must not be null.
     */
    private StringBuilder getShowLineMessage(StackTraceElement[] stackTraceElements, int ignoreTop, int showNumber) {
        StringBuilder sb2 = new StringBuilder("show log");
        for (int i = stackTraceElements.length - 1; i >= 0; i--) {
            if (i < ignoreTop) {
                continue;
            }
            StackTraceElement stackTraceElement = stackTraceElements[i];
            String className = stackTraceElement.getClassName();
            String methodName = stackTraceElement.getMethodName();

            String file = "(" + stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber() + ")#" + methodName;

            if (showNumber == -1 || i >= ignoreTop && i < ignoreTop + showNumber) {
                sb2.append("\n\t").append(className).append(file);
            }
        }
        return sb2;
    }

    //仅仅显示app包名路径下的调用堆栈 com.sydafen.yz
    private StackTraceElement[] filterAppStack(final StackTraceElement[] stackTraceElements) {
        if (stackTraceElements == null) {
            return null;
        }
        List<StackTraceElement> appStacks = new ArrayList<>();
        for (StackTraceElement stack :
                stackTraceElements) {
            String className = stack.getClassName();
            if (className.startsWith("com.sydafen.yz")) {
                appStacks.add(stack);
            }
        }

        return appStacks.toArray(new StackTraceElement[0]);
    }

    /**
     * Indents by nesting depth character by character: '{' or '[' opens a level, '}' or ']' closes
     * it, ',' starts a new line. For {"a":1} the result is "{", newline, two tabs, "a":1, newline,
     * one tab, "}".
     */
    public String formatJson(String json) {
        if (json == null) {
            return " json == null";
        }

        // Escapes are decoded first so the layout works on the readable characters.
        json = decodeUnicode(json);

        StringBuilder result = new StringBuilder();
        int number = 0;
        for (int i = 0; i < json.length(); i++) {
            char key = json.charAt(i);
            //缩进时加上当前的节点数量
            if (number > 0 && '\n' == result.charAt(result.length() - 1)) {
                result.append(getLevelStr(number));
            }
            switch (key) {
                case '{':
                case '[':
                    result.append(key).append("\n\t");
                    number++;
                    result.append(getLevelStr(number));
                    break;
                case '}':
                case ']':
                    result.append("\n\t");
                    number--;
                    result.append(getLevelStr(number));
                    result.append(key);
                    break;
                case ',':
                    result.append(key).append("\n\t").append(getLevelStr(number));
                    break;
                default:
                    result.append(key);
                    break;
            }
        }
        return result.toString();
    }

    /**
     * unicode 转中文
     */
    public static String decodeUnicode(String unicodeStr) {
        String reg = "\\\\u([0-9a-fA-F]{4})";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(unicodeStr);
        int start = 0;
        int start2;
        StringBuilder sb = new StringBuilder();
        // find(start) resumes after the previous match, so decoded output is never scanned again.
        while (m.find(start)) {
            start2 = m.start();
            if (start2 > start) {
                String seg = unicodeStr.substring(start, start2);
                sb.append(seg);
            }
            String code = m.group(1);

            int i = Integer.valueOf(code, 16);
            // Each escape is one UTF-16 unit, so an escaped surrogate pair joins up again here.
            sb.append((char) i);
            start = m.end();
        }
        start2 = unicodeStr.length();
        if (start2 > start) {
            String seg = unicodeStr.substring(start, start2);
            sb.append(seg);
        }
        return sb.toString();
    }

    /**
     * Returns level tabs; a level of zero or below, as after an unmatched closer, gives an empty
     * buffer.
     */
    private StringBuffer getLevelStr(int level) {
        StringBuffer levelStr = new StringBuffer();
        for (int levelI = 0; levelI < level; levelI++) {
            levelStr.append("\t");
        }
        return levelStr;
    }

    /**
     * 打印proxyInstance中每个方法的执行，需要用 Object proxyInstance = logClassMethod(instance) 接收返回值
     */
    public Object logClassMethod(final Object target) {
        return Proxy.newProxyInstance(
                target.getClass().getClassLoader(),
                target.getClass().getInterfaces(),
                new InvocationHandler() {

                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        v("执行了：" + target.getClass().getCanonicalName() + "#" + method.getName());
                        return method.invoke(target, args);
                    }

                });
    }

    /**
     * Static overloads take the tag as their first argument; the instance overloads from v(String)
     * on take only the message.
     */
    public static void d(String tag, String msg) {
    }

    public static void d(String tag, String msg, Throwable tr) {
    }

    public static void e(String tag, String msg) {
    }

    public static void e(String tag, String msg, Throwable tr) {
    }

    public static void i(String tag, String msg) {
    }

    public static void i(String tag, String msg, Throwable tr) {
    }

    public static void v(String tag, String msg) {
    }

    public static void v(String tag, String msg, Throwable tr) {
    }

    public static void w(String tag, String msg) {
    }

    public static void w(String tag, String msg, Throwable tr) {
    }

    public static void w(String tag, Throwable tr) {
    }

    public void v(String msg) {
    }

    public void v(String msg, Throwable tr) {
    }


    public void i(String msg) {
    }

    public void i(String msg, Throwable tr) {
    }


    public void d(String msg) {
    }

    public void d(String msg, Throwable tr) {
    }

    public void w(Throwable tr) {
    }

    public void w(String msg) {
    }


    public void e(String msg) {
    }

    public void e(String msg, Throwable tr) {
    }

}
