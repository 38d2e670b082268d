/*
 * Turns any failure from a network call into one exception that carries an integer status and a
 * message for the user. handleException tests the throwable against a chain of types, and the
 * first match wins. The status comes from the nested ERROR constants, the HTTP code, a parsed
 * error body, or a StatusException. The message is set after construction, so getMessage returns
 * that value rather than the cause's. BaseObserver then branches on getStatus and passes
 * getMessage on to its subclasses.
 */
package com.solritro.excavatorservice.observer;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;
import com.google.gson.stream.MalformedJsonException;
import com.solritro.excavatorservice.error.exception.StatusException;

import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.Objects;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ApiException extends Exception {

    /**
     * Not final, because handleException replaces it after construction; it starts as the cause's
     * message, which may be null.
     */
    private String msg;
    private final int status;

    /**
     * The throwable must be non-null, because its message is read at once.
     */
    public ApiException(Throwable throwable, int status) {
        super(throwable);
        this.status = status;
        msg = throwable.getMessage();
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the stored field instead of Exception's own message, so callers see the replaced
     * text.
     */
    @Override
    public String getMessage() {
        return msg;
    }


    public static ApiException handleException(Throwable e) {

        ApiException ex;
        // For HTTP errors the error body is parsed as an ErrorObserver. Its code and message are
        // used only when both its status and msg are non-empty; otherwise the HTTP code and
        // HttpException's message are used.
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            ResponseBody errorBody = Objects.requireNonNull(httpException.response()).errorBody();
            // Any failure while reading or parsing the body, including a null body rejected by
            // requireNonNull, lands in the catch and falls back to the plain HTTP code.
            try {
                ErrorObserver errorObserver = GsonUtils.fromJson(Objects.requireNonNull(errorBody).string(), ErrorObserver.class);
                if (errorObserver == null) {
                    ex = new ApiException(httpException, httpException.code());
                    ex.msg = httpException.getMessage();
                } else if (StringUtils.isEmpty(errorObserver.getStatus()) || StringUtils.isEmpty(errorObserver.getMsg())) {
                    ex = new ApiException(httpException, httpException.code());
                    ex.msg = httpException.getMessage();
                } else {
                    // The status is taken from getICode, not from the getStatus string checked
                    // above.
                    ex = new ApiException(httpException, errorObserver.getICode());
                    ex.msg = errorObserver.getMsg();
                }
                return ex;
            } catch (Exception jsonException) {
                ex = new ApiException(httpException, httpException.code());
                ex.msg = httpException.getMessage();
                return ex;
            }
        } else if (e instanceof SocketTimeoutException) {
            //网络超时
            ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
            // Timeouts, refused connections and unknown hosts all share TIMEOUT_ERROR and differ
            // only in their message text.
            ex.msg = "网络连接超时，请检查您的网络状态，稍后重试！";
            return ex;
        } else if (e instanceof ConnectException) {
            //均视为网络错误
            ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
            ex.msg = "网络连接异常，请检查您的网络状态，稍后重试！";
            return ex;
        } else if (e instanceof ConnectTimeoutException) {
            ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
            ex.msg = "网络连接超时，请检查您的网络状态，稍后重试！";
            return ex;
        } else if (e instanceof UnknownHostException) {
            //均视为网络错误
            ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
            ex.msg = "网络连接异常，请检查您的网络状态，稍后重试！";
            return ex;
        } else if (e instanceof NullPointerException) {
            //空指针错误
            ex = new ApiException(e, ERROR.NULL_POINTER_EXCEPTION);
            ex.msg = "空指针异常";
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            //均视为证书错误
            ex = new ApiException(e, ERROR.SSL_ERROR);
            ex.msg = "证书验证失败";
            return ex;
        } else if (e instanceof ClassCastException) {
            //均视为类型转换错误
            ex = new ApiException(e, ERROR.CAST_ERROR);
            ex.msg = "类型转换错误";
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof JsonSerializer
                || e instanceof NotSerializableException
                || e instanceof ParseException) {
            //解析错误
            ex = new ApiException(e, ERROR.PARSE_ERROR);
            // MalformedJsonException is tested separately further down and gets JSON_ERROR instead
            // of PARSE_ERROR, with the same message.
            ex.msg = "数据解析错误";
            return ex;
        } else if (e instanceof IllegalStateException) {
            //均视为状态不合法错误
            ex = new ApiException(e, ERROR.ILLEGAL_STATE_ERROR);
            // These three cases keep the cause's own message, which may be null.
            ex.msg = e.getMessage();
            return ex;
        } else if (e instanceof IllegalArgumentException) {
            //均视为参数错误错误
            ex = new ApiException(e, ERROR.ILLEGAL_ARGUMENT_ERROR);
            ex.msg = e.getMessage();
            return ex;
        } else if (e instanceof IllegalAccessException) {
            //均视为非法访问错误
            ex = new ApiException(e, ERROR.ILLEGAL_ACCESS_ERROR);
            ex.msg = e.getMessage();
            return ex;
        } else if (e instanceof MalformedJsonException) {
            ex = new ApiException(e, ERROR.JSON_ERROR);
            ex.msg = "数据解析错误";
            return ex;
        } else if (e instanceof StatusException) {
            StatusException dataException = (StatusException) e;
            // A StatusException passes its own status and message through unchanged, so a status
            // such as 401 reaches the same switch in BaseObserver as an HTTP code would.
            ex = new ApiException(e, dataException.getStatus());
            ex.msg = dataException.getMsg();
            return ex;
        } else {
            //未知错误
            ex = new ApiException(e, ERROR.UNKNOWN);
            // Unmatched types get UNKNOWN and keep the message set in the constructor, that is,
            // the cause's message.
            return ex;
        }
    }


    /**
     * 约定异常
     */
    public static class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1005;
        /**
         * 网络错误
         */
        public static final int TIMEOUT_ERROR = 1001;
        /**
         * 空指针错误
         */
        public static final int NULL_POINTER_EXCEPTION = 1002;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1003;

        /**
         * 类转换错误
         */
        public static final int CAST_ERROR = 1004;

        /**
         * 类状态不合法错误
         */
        public static final int ILLEGAL_STATE_ERROR = 1006;
        /**
         * 参数不合法错误
         */
        public static final int ILLEGAL_ARGUMENT_ERROR = 1007;
        /**
         * 非法访问错误
         */
        public static final int ILLEGAL_ACCESS_ERROR = 1008;
        /**
         * json解析错误
         */
        public static final int JSON_ERROR = 1009;
        /**
         * 参数没传
         */
        public static final int PARAMETER_NOT_PASSED = 422;
        /**
         * 未登陆
         */
        public static final int ACCESS_TOKEN_UNLOGIN = 401;
        /**
         * 鉴权失败
         */
        public static final int ACCESS_TOKEN_AUTHENTICATION_FAILED = 403;
        /**
         * BaseObserver treats this like 401 and 403: it posts the re-login event.
         */
        public static final int ACCESS_TOKEN_OTHER_LOGIN = 406;
        /**
         * 设置邀请码
         */
        public static final int SET_INVITATION = 300;
        /**
         * 服务器错误
         */
        public static final int SERVER_ERROR = 500;
    }

}
