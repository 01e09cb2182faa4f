/*
 * Defines unchecked exceptions for 5xx server errors that carry an application error code
 * alongside Spring's HTTP status, optional reason and optional cause. The base class stores the
 * code and, in explain, pairs it with the reason and a request path supplied by the caller. Each
 * nested final class fixes one 5xx status and offers the same three constructor shapes, forwarding
 * them to the matching base constructor. Because they extend ResponseStatusException, Spring's web
 * layer can read the status from them when they propagate out of a handler.
 */
package cc.weldedex.common.cloud.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.server.ResponseStatusException;

public class ResponseServerException extends ResponseStatusException {
    /**
     * Application-level code kept apart from the HTTP status; it has no getter and is read only by
     * explain, so that is the one way it leaves the exception.
     */
    private int errorCode;
    /**
     * Status-only form: ResponseStatusException leaves the reason null here, so explain will pass
     * a null reason along.
     */
    public ResponseServerException(HttpStatus httpStatus, int errorCode) {
        super(httpStatus);
        this.errorCode=errorCode;
    }

    /**
     * Adds a reason, which getReason later returns and explain copies.
     */
    public ResponseServerException(HttpStatus httpStatus, String reason, int errorCode) {
        super(httpStatus, reason);
        this.errorCode=errorCode;
    }

    /**
     * Keeps the cause on the exception chain so handlers and logs can reach the underlying
     * failure; errorCode is assigned after super because the superclass constructor must run
     * first.
     */
    public ResponseServerException(HttpStatus httpStatus, String reason, Throwable cause, int errorCode) {
        super(httpStatus, reason, cause);
        this.errorCode=errorCode;
    }

    /**
     * Builds the client-facing description from three sources: the reason held by the superclass,
     * this exception's errorCode, and the path the caller passes in, since the exception does not
     * know which request raised it. Example: new InternalServerError("db down",
     * 1001).explain("/files") yields reason "db down", code 1001, path "/files".
     */
    public HttpStatusExplain explain(String path){
        return new HttpStatusExplain(getReason(), errorCode, path);
    }

    /**
     * Fixes status 500; its three constructors mirror the base ones, so callers choose only
     * reason, cause and code.
     */
    public static final class InternalServerError extends ResponseServerException{
        public InternalServerError(int errorCode) {
            super(HttpStatus.INTERNAL_SERVER_ERROR, errorCode);
        }

        public InternalServerError(String reason,int errorCode) {
            super(HttpStatus.INTERNAL_SERVER_ERROR, reason ,errorCode);
        }

        public InternalServerError(String reason,Throwable cause,int errorCode) {
            super(HttpStatus.INTERNAL_SERVER_ERROR, reason ,cause,errorCode);
        }
    }

    /**
     * Fixes status 501 with the same constructor pattern.
     */
    public static final class NotImplemented extends ResponseServerException{
        public NotImplemented(int errorCode) {
            super(HttpStatus.NOT_IMPLEMENTED, errorCode);
        }
        public NotImplemented(String reason,int errorCode) {
            super(HttpStatus.NOT_IMPLEMENTED, reason, errorCode);
        }

        public NotImplemented(String reason,Throwable cause,int errorCode) {
            super(HttpStatus.NOT_IMPLEMENTED, reason, cause, errorCode);
        }
    }

    /**
     * Fixes status 502 with the same constructor pattern.
     */
    public static final class BadGateway extends ResponseServerException{
        public BadGateway(int errorCode) {
            super(HttpStatus.BAD_GATEWAY, errorCode);
        }
        public BadGateway(String reason,int errorCode) {
            super(HttpStatus.BAD_GATEWAY, reason, errorCode);
        }

        public BadGateway(String reason,Throwable cause,int errorCode) {
            super(HttpStatus.BAD_GATEWAY, reason, cause, errorCode);
        }
    }

    /**
     * Fixes status 503 with the same constructor pattern.
     */
    public static final class ServiceUnavailable extends ResponseServerException{
        public ServiceUnavailable(int errorCode) {
            super(HttpStatus.SERVICE_UNAVAILABLE, errorCode);
        }
        public ServiceUnavailable(String reason,int errorCode) {
            super(HttpStatus.SERVICE_UNAVAILABLE, reason, errorCode);
        }

        public ServiceUnavailable(String reason,Throwable cause,int errorCode) {
            super(HttpStatus.SERVICE_UNAVAILABLE, reason, cause, errorCode);
        }
    }

    /**
     * Fixes status 504 with the same constructor pattern.
     */
    public static final class GatewayTimeout extends ResponseServerException{
        public GatewayTimeout(int errorCode) {
            super(HttpStatus.GATEWAY_TIMEOUT, errorCode);
        }
        public GatewayTimeout(String reason,int errorCode) {
            super(HttpStatus.GATEWAY_TIMEOUT, reason, errorCode);
        }

        public GatewayTimeout(String reason,Throwable cause,int errorCode) {
            super(HttpStatus.GATEWAY_TIMEOUT, reason, cause, errorCode);
        }
    }

    /**
     * Fixes status 505 with the same constructor pattern.
     */
    public static final class HttpVersionNotSupported extends ResponseServerException{
        public HttpVersionNotSupported(int errorCode) {
            super(HttpStatus.HTTP_VERSION_NOT_SUPPORTED, errorCode);
        }

        public HttpVersionNotSupported(String reason,int errorCode) {
            super(HttpStatus.HTTP_VERSION_NOT_SUPPORTED, reason, errorCode);
        }

        public HttpVersionNotSupported(String reason,Throwable cause,int errorCode) {
            super(HttpStatus.HTTP_VERSION_NOT_SUPPORTED, reason, cause, errorCode);
        }
    }

    /**
     * Fixes status 506 with the same constructor pattern.
     */
    public static final class VariantAlsoNegotiates extends ResponseServerException{
        public VariantAlsoNegotiates(int errorCode) {
            super(HttpStatus.VARIANT_ALSO_NEGOTIATES, errorCode);
        }
        public VariantAlsoNegotiates(String reason,int errorCode) {
            super(HttpStatus.VARIANT_ALSO_NEGOTIATES, reason, errorCode);
        }

        public VariantAlsoNegotiates(String reason,Throwable cause,int errorCode) {
            super(HttpStatus.VARIANT_ALSO_NEGOTIATES, reason, cause, errorCode);
        }
    }

    /**
     * Fixes status 507 with the same constructor pattern.
     */
    public static final class InsufficientStorage extends ResponseServerException{
        public InsufficientStorage(int errorCode) {
            super(HttpStatus.INSUFFICIENT_STORAGE, errorCode);
        }
        public InsufficientStorage(String reason,int errorCode) {
            super(HttpStatus.INSUFFICIENT_STORAGE, reason, errorCode);
        }

        public InsufficientStorage(String reason,Throwable cause,int errorCode) {
            super(HttpStatus.INSUFFICIENT_STORAGE, reason, cause, errorCode);
        }
    }

    /**
     * Fixes status 508 with the same constructor pattern.
     */
    public static final class LoopDetected extends ResponseServerException{
        public LoopDetected(int errorCode) {
            super(HttpStatus.LOOP_DETECTED, errorCode);
        }

        public LoopDetected(String reason,int errorCode) {
            super(HttpStatus.LOOP_DETECTED, reason, errorCode);
        }

        public LoopDetected(String reason,Throwable cause,int errorCode) {
            super(HttpStatus.LOOP_DETECTED, reason, cause, errorCode);
        }
    }

    /**
     * Fixes status 509 with the same constructor pattern.
     */
    public static final class BandwidthLimitExceeded extends ResponseServerException{
        public BandwidthLimitExceeded(int errorCode) {
            super(HttpStatus.BANDWIDTH_LIMIT_EXCEEDED, errorCode);
        }
        public BandwidthLimitExceeded(String reason,int errorCode) {
            super(HttpStatus.BANDWIDTH_LIMIT_EXCEEDED, reason, errorCode);
        }

        public BandwidthLimitExceeded(String reason,Throwable cause,int errorCode) {
            super(HttpStatus.BANDWIDTH_LIMIT_EXCEEDED, reason, cause, errorCode);
        }
    }

    /**
     * Fixes status 510 with the same constructor pattern.
     */
    public static final class NotExtended extends ResponseServerException{
        public NotExtended(int errorCode) {
            super(HttpStatus.NOT_EXTENDED, errorCode);
        }

        public NotExtended(String reason,int errorCode) {
            super(HttpStatus.NOT_EXTENDED, reason, errorCode);
        }

        public NotExtended(String reason,Throwable cause,int errorCode) {
            super(HttpStatus.NOT_EXTENDED, reason, cause, errorCode);
        }
    }

    /**
     * Fixes status 511, the last of the nested statuses, with the same constructor pattern.
     */
    public static final class NetworkAuthenticationRequired extends ResponseServerException{
        public NetworkAuthenticationRequired(int errorCode) {
            super(HttpStatus.NETWORK_AUTHENTICATION_REQUIRED, errorCode);
        }

        public NetworkAuthenticationRequired(String reason,int errorCode) {
            super(HttpStatus.NETWORK_AUTHENTICATION_REQUIRED, reason, errorCode);
        }

        public NetworkAuthenticationRequired(String reason,Throwable cause,int errorCode) {
            super(HttpStatus.NETWORK_AUTHENTICATION_REQUIRED, reason, cause, errorCode);
        }
    }

}
