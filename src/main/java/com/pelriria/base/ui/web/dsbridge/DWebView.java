/*
 * Turns a WebView into a two-way call bridge. The constructor enables JavaScript and DOM storage
 * and registers a Bridge object. Calls from the page reach Bridge.call, which looks up the
 * namespace, picks an annotated method by name and invokes it by reflection. Asynchronous replies
 * go back as scripts built by JsCompletionHandler. Every script, whether from callHandler,
 * hasJavascriptMethod or a completion, passes through evaluate, which runs it on the main thread.
 */
package com.pelriria.base.ui.web.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.pelriria.base.ui.web.dsbridgex5.CompletionHandler;
import com.pelriria.base.ui.web.dsbridgex5.OnReturnValue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * H5 与原生互相调用的 WebView。
 *
 * 页面调用原生：window._dsbridge.call("命名空间.方法名", '{"data": 参数, "callback": "全局回调函数名"}')，
 * 命名空间是 addJavascriptObject 时给的名字（为空时只写方法名）；原生对象里带 @JavascriptInterface 的
 * 同名方法收到参数 (data) 或 (data, CompletionHandler)。同步返回 '{"code":0,"data":返回值}'，找不到方法
 * 或调用出错时 code 为 -1；CompletionHandler.complete(值) 调用 window[callback](值) 后删除该回调，
 * setProgressData(值) 只调用不删除。
 *
 * 原生调用页面：callHandler 调用页面的全局函数 window[方法名](...参数)，返回值交给 OnReturnValue；
 * hasJavascriptMethod 查询页面是否有该全局函数。
 */
public class DWebView extends WebView {

    /** 页面调用原生所用的 js 接口名 */
    public static final String BRIDGE_NAME = "_dsbridge";

    /**
     * Keys are namespaces, with "" for methods called without a dot; adding the same namespace
     * again replaces its object.
     */
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    /**
     * evaluateJavascript must be called on the UI thread, so calls from other threads are posted
     * through this handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /**
     * 注册供页面调用的原生对象
     *
     * @param object    带 @JavascriptInterface 方法的对象
     * @param namespace 命名空间，页面以 "namespace.方法名" 调用
     */
    public void addJavascriptObject(Object object, String namespace) {
        javaScriptNamespaceInterfaces.put(namespace, object);
    }

    /**
     * 调用页面的全局函数，返回值按回调的参数类型交给它
     */
    @SuppressWarnings("unchecked")
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        // The cast is unchecked: numbers come back as Integer, Long or Double depending on their
        // text, so a mismatched T fails only where the value is used.
        callHandler(method, args, (ValueCallback<Object>) value -> {
            if (handler != null) {
                handler.onValue((T) value);
            }
        });
    }

    /**
     * 调用页面的全局函数，返回值不限类型（Kotlin 里不写参数类型的回调 lambda 走这里）
     */
    public void callHandler(String method, Object[] args, ValueCallback<Object> handler) {
        JSONArray arguments = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                // Null arguments become JSON null, and a null array sends no arguments at all.
                arguments.put(arg == null ? JSONObject.NULL : arg);
            }
        }
        // For example, method "showTip" with arguments "hi" and 1 applies window["showTip"] to
        // ["hi",1]; if that global is not a function, the undefined result reaches the handler as
        // null.
        String script = "(function(){var f=window[" + JSONObject.quote(method) + "];"
                + "return typeof f==='function'?f.apply(window," + arguments + "):undefined;})()";
        evaluate(script, value -> {
            if (handler != null) {
                handler.onReceiveValue(parse(value));
            }
        });
    }

    /**
     * 查询页面是否有该全局函数
     */
    public void hasJavascriptMethod(String handlerName, OnReturnValue<Boolean> existCallback) {
        evaluate("typeof window[" + JSONObject.quote(handlerName) + "]==='function'",
                value -> existCallback.onValue("true".equals(value)));
    }

    private void evaluate(String script, ValueCallback<String> callback) {
        // On the main thread the script runs at once; otherwise it is posted, and either way its
        // callback runs on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, callback);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, callback));
        }
    }

    /**
     * evaluateJavascript 的结果是 JSON 文本：字符串、布尔、数字、对象或 null
     */
    private static Object parse(String value) {
        if (value == null) {
            return null;
        }
        try {
            Object parsed = new JSONTokener(value).nextValue();
            // For example, '"ok"' gives "ok", 'true' gives Boolean.TRUE, '{"a":1}' gives a
            // JSONObject and 'null' gives Java null.
            return parsed == JSONObject.NULL ? null : parsed;
        } catch (JSONException e) {
            // Text that is not valid JSON is passed on unchanged.
            return value;
        }
    }

    /**
     * 页面经 window._dsbridge 调用原生
     */
    private final class Bridge {

        /**
         * WebView calls this on its own JavaScript bridge thread, not on the main thread, so the
         * invoked methods run there too.
         */
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject ret = new JSONObject();
            try {
                // A null or empty argument string counts as an empty object, with both data and
                // callback absent.
                JSONObject args = argStr == null || argStr.isEmpty() ? new JSONObject() : new JSONObject(argStr);
                Object data = args.isNull("data") ? null : args.get("data");
                String callback = args.optString("callback", null);

                // For example, "user.info" gives namespace user and name info, "info" gives
                // namespace "" and "a.b.c" gives namespace a.b and name c.
                int dot = methodName.lastIndexOf('.');
                String namespace = dot < 0 ? "" : methodName.substring(0, dot);
                String name = methodName.substring(dot + 1);
                Object target = javaScriptNamespaceInterfaces.get(namespace);
                Method method = target == null ? null : findMethod(target, name);
                if (method == null) {
                    ret.put("code", -1);
                    ret.put("data", "no method " + methodName);
                    return ret.toString();
                }
                Object result;
                // The parameter count decides the call. With none, data is ignored; with one, data
                // is passed as is; with more, data is passed along with a completion handler. A
                // parameter type that does not fit data makes invoke throw, which becomes code -1.
                switch (method.getParameterTypes().length) {
                    case 0:
                        result = method.invoke(target);
                        break;
                    case 1:
                        result = method.invoke(target, data);
                        break;
                    default:
                        result = method.invoke(target, data, new JsCompletionHandler(callback));
                        break;
                }
                ret.put("code", 0);
                ret.put("data", result == null ? JSONObject.NULL : result);
            } catch (InvocationTargetException e) {
                // The method's own exception is unwrapped, so its message reaches the page.
                putError(ret, e.getCause());
            } catch (Exception e) {
                putError(ret, e);
            }
            return ret.toString();
        }

        private Method findMethod(Object target, String name) {
            Method found = null;
            // getMethods includes inherited public methods. Among annotated methods with the same
            // name, the one with the most parameters wins, for example f(Object,
            // CompletionHandler) over f(Object).
            for (Method method : target.getClass().getMethods()) {
                if (method.getName().equals(name) && method.isAnnotationPresent(JavascriptInterface.class)
                        && (found == null || method.getParameterTypes().length > found.getParameterTypes().length)) {
                    found = method;
                }
            }
            return found;
        }

        private void putError(JSONObject ret, Throwable e) {
            try {
                ret.put("code", -1);
                ret.put("data", String.valueOf(e));
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * 把异步结果交给页面的回调函数
     */
    private final class JsCompletionHandler implements CompletionHandler<Object> {

        /**
         * Name of the page's global callback; when it is null or empty, every send does nothing.
         */
        private final String callback;

        JsCompletionHandler(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete() {
            // The callback receives null and is then deleted.
            complete(null);
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean finished) {
            if (callback == null || callback.isEmpty()) {
                return;
            }
            JSONArray arguments = new JSONArray();
            arguments.put(value == null ? JSONObject.NULL : value);
            String function = "window[" + JSONObject.quote(callback) + "]";
            // For example, callback cb finished with the value 5 runs window["cb"] with [5] and
            // then deletes window["cb"], so later calls on this handler find no function and do
            // nothing.
            String script = "(function(){var f=" + function + ";if(typeof f==='function'){f.apply(window,"
                    + arguments + ");}" + (finished ? "delete " + function + ";" : "") + "})()";
            // Posted to the main thread when needed, so completion may be called from any thread;
            // the script's result is ignored.
            evaluate(script, null);
        }
    }
}
