/*
 * Unchecked exception for 4xx client errors that carries an application error code next to
 * Spring's HTTP status and reason. Each nested final subclass fixes one status and offers the same
 * three constructors, which differ only in whether a reason and a cause are passed. explain turns
 * the stored reason and code into the HttpStatusExplain body that ExceptionExplainHandler returns
 * for the matching subclass.
 */
package cc.weldedex.common.cloud.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.server.ResponseStatusException;

public class ResponseClientException extends ResponseStatusException {

    /**
     * Application-level code set once at construction and never changed; it is separate from the
     * HTTP status and leaves the object only through explain.
     */
    private int errorCode;

    /**
     * No reason is given, so getReason returns null and explain puts a null reason in the body.
     */
    public ResponseClientException(HttpStatus status,int errorCode) {
        super(status);
        this.errorCode = errorCode;
    }

    public ResponseClientException(HttpStatus status, String reason, int errorCode) {
        super(status, reason);
        this.errorCode = errorCode;
    }

    /**
     * The cause is kept for stack traces and logging; explain does not put it in the body.
     */
    public ResponseClientException(HttpStatus status, String reason, Throwable cause, int errorCode) {
        super(status, reason, cause);
        this.errorCode = errorCode;
    }

    /**
     * Builds a new body on each call from the reason, the error code and the given path; the HTTP
     * status is not passed, so the status sent depends on the code returning the body.
     */
    public HttpStatusExplain explain(String path){
        return new HttpStatusExplain(this.getReason(),errorCode,path);
    }

    /**
     * Fixes status 400; like every subclass here, its constructors forward to the base class with
     * the status filled in, so callers supply only reason, cause and code.
     */
    public final static class BadRequest extends ResponseClientException {
        public BadRequest(int errorCode) {
            super(HttpStatus.BAD_REQUEST,errorCode);
        }

        public BadRequest(String reason, int errorCode) {
            super(HttpStatus.BAD_REQUEST, reason,errorCode);
        }

        public BadRequest(String reason, Throwable cause, int errorCode) {
            super(HttpStatus.BAD_REQUEST, reason, cause,errorCode);
        }
    }

    public final static class Unauthorized extends ResponseClientException {
        public Unauthorized(int errorCode) {
            super(HttpStatus.UNAUTHORIZED,errorCode);
        }

        public Unauthorized(String reason, int errorCode) {
            super(HttpStatus.UNAUTHORIZED, reason,errorCode);
        }

        public Unauthorized(String reason, Throwable cause, int errorCode) {
            super(HttpStatus.UNAUTHORIZED, reason, cause,errorCode);
        }
    }

    /**
     * Handled by its own 403 handler, which is separate from the handler for ForbiddenException.
     */
    public final static class Forbidden extends ResponseClientException {
        public Forbidden(int errorCode) {
            super(HttpStatus.FORBIDDEN,errorCode);
        }

        public Forbidden(String reason, int errorCode) {
            super(HttpStatus.FORBIDDEN, reason,errorCode);
        }

        public Forbidden(String reason, Throwable cause, int errorCode) {
            super(HttpStatus.FORBIDDEN, reason, cause,errorCode);
        }
    }

    public final static class NotFound extends ResponseClientException {
        public NotFound(int errorCode) {
            super(HttpStatus.NOT_FOUND,errorCode);
        }

        public NotFound(String reason, int errorCode) {
            super(HttpStatus.NOT_FOUND, reason,errorCode);
        }

        public NotFound(String reason, Throwable cause, int errorCode) {
            super(HttpStatus.NOT_FOUND, reason, cause,errorCode);
        }
    }

    public final static class MethodNotAllowed extends ResponseClientException {
        public MethodNotAllowed(int errorCode) {
            super(HttpStatus.METHOD_NOT_ALLOWED,errorCode);
        }

        public MethodNotAllowed(String reason, int errorCode) {
            super(HttpStatus.METHOD_NOT_ALLOWED, reason,errorCode);
        }

        public MethodNotAllowed(String reason, Throwable cause, int errorCode) {
            super(HttpStatus.METHOD_NOT_ALLOWED, reason, cause,errorCode);
        }
    }

    public final static class NotAcceptable extends ResponseClientException {
        public NotAcceptable(int errorCode) {
            super(HttpStatus.NOT_ACCEPTABLE,errorCode);
        }

        public NotAcceptable(String reason, int errorCode) {
            super(HttpStatus.NOT_ACCEPTABLE, reason,errorCode);
        }

        public NotAcceptable(String reason, Throwable cause, int errorCode) {
            super(HttpStatus.NOT_ACCEPTABLE, reason, cause,errorCode);
        }
    }

    public final static class Conflict extends ResponseClientException {
        public Conflict(int errorCode) {
            super(HttpStatus.CONFLICT,errorCode);
        }

        public Conflict(String reason, int errorCode) {
            super(HttpStatus.CONFLICT, reason,errorCode);
        }

        public Conflict(String reason, Throwable cause, int errorCode) {
            super(HttpStatus.CONFLICT, reason, cause,errorCode);
        }
    }

    public final static class Gone extends ResponseClientException {
        public Gone(int errorCode) {
            super(HttpStatus.GONE,errorCode);
        }

        public Gone(String reason, int errorCode) {
            super(HttpStatus.GONE, reason,errorCode);
        }

        public Gone(String reason, Throwable cause, int errorCode) {
            super(HttpStatus.GONE, reason, cause,errorCode);
        }
    }


    /**
     * Fixes status 415; the constructors take the same arguments as those of the other subclasses.
     */
    public final static class UnsupportedMediaType extends ResponseClientException {
        public UnsupportedMediaType(int errorCode) {
            super(HttpStatus.UNSUPPORTED_MEDIA_TYPE,errorCode);
        }

        public UnsupportedMediaType(String reason, int errorCode) {
            super(HttpStatus.UNSUPPORTED_MEDIA_TYPE, reason,errorCode);
        }

        public UnsupportedMediaType(String reason, Throwable cause, int errorCode) {
            super(HttpStatus.UNSUPPORTED_MEDIA_TYPE, reason, cause,errorCode);
        }
    }

    /**
     * Fixes status 422; thrown by application code, it is handled separately from the 422 raised
     * while unwrapping transaction failures.
     */
    public final static class UnprocessableEntity extends ResponseClientException {
        public UnprocessableEntity(int errorCode) {
            super(HttpStatus.UNPROCESSABLE_ENTITY,errorCode);
        }

        public UnprocessableEntity(String reason, int errorCode) {
            super(HttpStatus.UNPROCESSABLE_ENTITY, reason,errorCode);
        }

        public UnprocessableEntity(String reason, Throwable cause, int errorCode) {
            super(HttpStatus.UNPROCESSABLE_ENTITY, reason, cause,errorCode);
        }
    }

    /**
     * Fixes status 429; as with the others, the error code should be chosen so callers can tell
     * this limit apart from other 429 causes.
     */
    public final static class TooManyRequests extends ResponseClientException {
        public TooManyRequests(int errorCode) {
            super(HttpStatus.TOO_MANY_REQUESTS,errorCode);
        }

        public TooManyRequests(String reason, int errorCode) {
            super(HttpStatus.TOO_MANY_REQUESTS, reason,errorCode);
        }

        public TooManyRequests(String reason, Throwable cause, int errorCode) {
            super(HttpStatus.TOO_MANY_REQUESTS, reason, cause,errorCode);
        }
    }
}
