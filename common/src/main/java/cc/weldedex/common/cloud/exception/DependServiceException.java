/*
 * Checked exception naming a downstream service that failed, with the HTTP status it returned when
 * one is known.
 */
package cc.weldedex.common.cloud.exception;

/**
 * 一个异常类，用来表示依赖其他服务抛出异常
 */
public class DependServiceException extends Exception {

    private String serviceName;

    /**
     * Stays 0 when the exception is built from a cause, because only the status-code constructor
     * sets it.
     */
    private int code;

    public DependServiceException(String serviceName, int statusCode) {
        // The message joins name and status, e.g. "orders" and 503 give "orders:503".
        super(serviceName + ":" + statusCode);
        this.serviceName = serviceName;
        this.code = statusCode;
    }

    public DependServiceException(String serviceName, Throwable cause) {
        super(serviceName + " exception", cause);
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public int getCode() {
        return this.code;
    }


}
