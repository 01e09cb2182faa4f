/*
 * Spring's ResponseStatusException is extended here so that an HTTP status and optional reason
 * also carry an application-level integer error code. The base class keeps the status, reason and
 * cause, and this class adds only the code. explain(path) combines the reason, the code and a
 * caller-supplied request path into a new HttpStatusExplain. Nested final subclasses each fix one
 * 4xx status and repeat the same three constructor forms, so callers choose a status by type and
 * supply only reason, cause and code.
 */
package cc.weldedex.common.cloud.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.server.ResponseStatusException;

public class ResponseExplainException extends ResponseStatusException {

  /**
   * Application error code returned through explain. It is assigned only in the constructors and
   * is separate from the numeric HTTP status, so a 404 could carry a code such as 1001.
   */
  private int errorCode;

  /**
   * With no reason given, Spring leaves getReason() null, so explain passes a null reason along
   * with the code.
   */
  public ResponseExplainException(HttpStatus status, int errorCode) {
    super(status);
    this.errorCode = errorCode;
  }

  public ResponseExplainException(HttpStatus status, String reason, int errorCode) {
    super(status, reason);
    this.errorCode = errorCode;
  }

  /**
   * The Spring base class keeps the cause as the chained exception for logging or inspection;
   * explain does not include it.
   */
  public ResponseExplainException(HttpStatus status, String reason, Throwable cause, int errorCode) {
    super(status, reason, cause);
    this.errorCode = errorCode;
  }

  /**
   * Builds a new HttpStatusExplain on each call from the stored reason, the error code and the
   * given path. The HTTP status itself is not passed, so a handler must call getStatus()
   * separately to set the response status.
   */
  public HttpStatusExplain explain(String path) {
    return new HttpStatusExplain(this.getReason(), this.errorCode, path);
  }

  /**
   * Each nested class only fixes its status in the parent constructors; new BadRequest("bad id",
   * 42) gives status 400, reason "bad id" and code 42.
   */
  public static final class BadRequest extends ResponseExplainException {
    public BadRequest(int errorCode) {
      super(HttpStatus.BAD_REQUEST, errorCode);
    }

    public BadRequest(String reason, int errorCode) {
      super(HttpStatus.BAD_REQUEST, reason, errorCode);
    }

    public BadRequest(String reason, Throwable cause, int errorCode) {
      super(HttpStatus.BAD_REQUEST, reason, cause, errorCode);
    }
  }

  public static final class Unauthorized extends ResponseExplainException {
    public Unauthorized(int errorCode) {
      super(HttpStatus.UNAUTHORIZED, errorCode);
    }

    public Unauthorized(String reason, int errorCode) {
      super(HttpStatus.UNAUTHORIZED, reason, errorCode);
    }

    public Unauthorized(String reason, Throwable cause, int errorCode) {
      super(HttpStatus.UNAUTHORIZED, reason, cause, errorCode);
    }
  }


  public static final class Forbidden extends ResponseExplainException {
    public Forbidden(int errorCode) {
      super(HttpStatus.FORBIDDEN, errorCode);
    }

    public Forbidden(String reason, int errorCode) {
      super(HttpStatus.FORBIDDEN, reason, errorCode);
    }

    public Forbidden(String reason, Throwable cause, int errorCode) {
      super(HttpStatus.FORBIDDEN, reason, cause, errorCode);
    }
  }

  public static final class NotFound extends ResponseExplainException {
    public NotFound(int errorCode) {
      super(HttpStatus.NOT_FOUND, errorCode);
    }

    public NotFound(String reason, int errorCode) {
      super(HttpStatus.NOT_FOUND, reason, errorCode);
    }

    public NotFound(String reason, Throwable cause, int errorCode) {
      super(HttpStatus.NOT_FOUND, reason, cause, errorCode);
    }
  }

  /**
   * Same pattern for 405; adding another status means copying one of these blocks with its three
   * constructors.
   */
  public static final class MethodNotAllowed extends ResponseExplainException {
   public MethodNotAllowed(int errorCode) {
      super(HttpStatus.METHOD_NOT_ALLOWED, errorCode);
    }

    public MethodNotAllowed(String reason, int errorCode) {
      super(HttpStatus.METHOD_NOT_ALLOWED, reason, errorCode);
    }

    public MethodNotAllowed(String reason, Throwable cause, int errorCode) {
      super(HttpStatus.METHOD_NOT_ALLOWED, reason, cause, errorCode);
    }
  }

  public static final class NotAcceptable extends ResponseExplainException {
    public NotAcceptable(int errorCode) {
      super(HttpStatus.NOT_ACCEPTABLE, errorCode);
    }

    public NotAcceptable(String reason, int errorCode) {
      super(HttpStatus.NOT_ACCEPTABLE, reason, errorCode);
    }

    public NotAcceptable(String reason, Throwable cause, int errorCode) {
      super(HttpStatus.NOT_ACCEPTABLE, reason, cause, errorCode);
    }
  }

  public static final class Conflict extends ResponseExplainException {
    public Conflict(int errorCode) {
      super(HttpStatus.CONFLICT, errorCode);
    }

    public Conflict(String reason, int errorCode) {
      super(HttpStatus.CONFLICT, reason, errorCode);
    }

    public Conflict(String reason, Throwable cause, int errorCode) {
      super(HttpStatus.CONFLICT, reason, cause, errorCode);
    }
  }

  public static final class Gone extends ResponseExplainException {
    public Gone(int errorCode) {
      super(HttpStatus.GONE, errorCode);
    }

    public Gone(String reason, int errorCode) {
      super(HttpStatus.GONE, reason, errorCode);
    }

    public Gone(String reason, Throwable cause, int errorCode) {
      super(HttpStatus.GONE, reason, cause, errorCode);
    }
  }

  public static final class UnsupportedMediaType extends ResponseExplainException {
    public UnsupportedMediaType(int errorCode) {
      super(HttpStatus.UNSUPPORTED_MEDIA_TYPE, errorCode);
    }

    public UnsupportedMediaType(String reason, int errorCode) {
      super(HttpStatus.UNSUPPORTED_MEDIA_TYPE, reason, errorCode);
    }

    public UnsupportedMediaType(String reason, Throwable cause, int errorCode) {
      super(HttpStatus.UNSUPPORTED_MEDIA_TYPE, reason, cause, errorCode);
    }
  }

  /**
   * 422 variant, the HTTP status for well-formed requests whose content cannot be processed.
   */
  public static final class UnprocessableEntity extends ResponseExplainException {
    public UnprocessableEntity(int errorCode) {
      super(HttpStatus.UNPROCESSABLE_ENTITY, errorCode);
    }

    public UnprocessableEntity(String reason, int errorCode) {
      super(HttpStatus.UNPROCESSABLE_ENTITY, reason, errorCode);
    }

    public UnprocessableEntity(String reason, Throwable cause, int errorCode) {
      super(HttpStatus.UNPROCESSABLE_ENTITY, reason, cause, errorCode);
    }
  }

  /**
   * 429 variant; like every nested class here it is final, so further subclassing cannot change
   * its status.
   */
  public static final class TooManyRequests extends ResponseExplainException {
    public TooManyRequests(int errorCode) {
      super(HttpStatus.TOO_MANY_REQUESTS, errorCode);
    }

    public TooManyRequests(String reason, int errorCode) {
      super(HttpStatus.TOO_MANY_REQUESTS, reason, errorCode);
    }

    public TooManyRequests(String reason, Throwable cause, int errorCode) {
      super(HttpStatus.TOO_MANY_REQUESTS, reason, cause, errorCode);
    }
  }


}
