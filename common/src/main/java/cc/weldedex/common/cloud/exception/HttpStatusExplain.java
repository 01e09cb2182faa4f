/*
 * Error body built once for each failure: every constructor stamps the current time, then fills
 * either the HTTP side (status and reason phrase from an HttpStatus) or the int errorCode side,
 * never both. Fields that a constructor does not set keep their defaults: 0 for status and
 * errorCode, null for error, path and code, and the default text for message. There are no
 * setters, so only same-package code can change the body after construction, and only its path.
 */
package cc.weldedex.common.cloud.exception;

import java.io.Serializable;
import java.util.Date;

import org.springframework.http.HttpStatus;

public class HttpStatusExplain implements Serializable {


    /**
     * 异常发生时间
     */
    private Date timestamp;
    /**
     * http status code
     */
    private int status;
    /**
     * http status message
     */
    private String error;

    /**
     * Constructors that take no message keep this default, except (int, String), which leaves it
     * null.
     */
    private String message = "No message available";

    /**
     * The only field without private access, so classes in this package can assign it after
     * construction.
     */
    String path;

    /**
     * 自定义code
     */
    private String code;

    /**
     * Stays 0 for every constructor that takes an HttpStatus, just as status stays 0 for every
     * constructor that takes an errorCode.
     */
    private int errorCode;

    /**
     * Protected so that subclasses and ForbiddenException's no-argument constructor can build a
     * body that has neither path nor code.
     */
    protected HttpStatusExplain(HttpStatus httpStatus) {
        this.timestamp = new Date();
        this.status = httpStatus.value();
        this.error = httpStatus.getReasonPhrase();
    }

    public HttpStatusExplain(HttpStatus httpStatus, String path) {
        this.timestamp = new Date();
        this.status = httpStatus.value();
        this.error = httpStatus.getReasonPhrase();
        this.path = path;
    }

    public HttpStatusExplain(HttpStatus httpStatus, String path, String message) {
        this.timestamp = new Date();
        this.status = httpStatus.value();
        this.error = httpStatus.getReasonPhrase();
        this.path = path;
        this.message = message;
    }

    public HttpStatusExplain(HttpStatus httpStatus, String path, String message, String code) {
        this.timestamp = new Date();
        this.status = httpStatus.value();
        this.error = httpStatus.getReasonPhrase();
        this.message = message;
        this.path = path;
        this.code = code;
    }

    /**
     * Package-private: the ForbiddenException constructors build their bodies through this one and
     * the next, without a path.
     */
    HttpStatusExplain(String message, HttpStatus httpStatus) {
        this.timestamp = new Date();
        this.error = httpStatus.getReasonPhrase();
        this.status = httpStatus.value();
        this.message = message;
    }

    HttpStatusExplain(String message, String code, HttpStatus httpStatus) {
        this.timestamp = new Date();
        this.error = httpStatus.getReasonPhrase();
        this.status = httpStatus.value();
        this.message = message;
        this.code = code;
    }

    /**
     * Has no HttpStatus, so status stays 0 and error stays null, and path is not set.
     */
    HttpStatusExplain(String message, int errorCode) {
        this.timestamp = new Date();
        this.message = message;
        this.errorCode = errorCode;
    }

    public HttpStatusExplain(int errorCode, String path) {
        this.errorCode = errorCode;
        this.path = path;
        this.message = null;
        this.timestamp = new Date();
    }

    public HttpStatusExplain(String message, int errorCode, String path) {
        this.timestamp = new Date();
        this.errorCode = errorCode;
        this.message = message;
        this.path = path;
    }

    public Date getTimestamp() {
        return this.timestamp;
    }

    /**
     * Returns 0 when the body was built from an errorCode, so read getErrorCode instead in that
     * case.
     */
    public int getStatus() {
        return this.status;
    }

    public String getError() {
        return this.error;
    }

    public String getMessage() {
        return this.message;
    }

    public String getPath() {
        return this.path;
    }

    public String getCode() {
        return this.code;
    }

    public int getErrorCode() {
        return errorCode;
    }


}
