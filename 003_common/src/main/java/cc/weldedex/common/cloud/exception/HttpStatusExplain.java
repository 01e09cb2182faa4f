package cc.weldedex.common.cloud.exception;

import java.util.Date;

/**
 * Serialized as the error body: the timestamp of its creation, the application errorCode, an
 * optional message and the request path.
 */
public class HttpStatusExplain {

    private Date timestamp;
    private int errorCode;
    private String message = null;
    String path;

    /**
     * Leaves path null; only callable within this package.
     */
    HttpStatusExplain(String message, int errorCode) {
        this.timestamp = new Date();
        this.message = message;
        this.errorCode = errorCode;
    }

    /**
     * Leaves message null; used where the status alone or extra fields describe the error.
     */
    public HttpStatusExplain(int errorCode, String path) {
        this.errorCode = errorCode;
        this.path = path;
        this.timestamp = new Date();
    }

    public HttpStatusExplain(String message, int errorCode, String path) {
        this.timestamp = new Date();
        this.errorCode = errorCode;
        this.message = message;
        this.path = path;
    }



    public Date getTimestamp() {
        return timestamp;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }


    public String getPath() {
        return path;
    }

}
