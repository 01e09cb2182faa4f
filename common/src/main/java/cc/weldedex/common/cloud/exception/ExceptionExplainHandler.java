/*
 * Turns exceptions thrown while serving HTTP requests into response bodies. Each handler method
 * catches one exception type and returns an HttpStatusExplain, which Spring writes as the response
 * body; the response status comes from the method's annotation. Most handlers delegate to the
 * exception's own explain method and pass the request URI so the body names the failing path.
 * Transaction failures are unwrapped by walking the cause chain to find bean-validation errors,
 * which are reported field by field through the nested ValidationExceptionStatusExplain and its
 * Violation entries.
 */
package cc.weldedex.common.cloud.exception;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;
import javax.validation.ValidationException;

import org.springframework.http.HttpStatus;
import org.springframework.transaction.TransactionSystemException;
import org.springframework.validation.ObjectError;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.server.ResponseStatusException;

/**
 * 全局http请求错误处理方案，收到各种错误请求后以json格式返回错误信息
 */
@ControllerAdvice
public class ExceptionExplainHandler {

    /**
     * 后端表单验证错误处理类
     */
    public static class ValidationExceptionStatusExplain extends HttpStatusExplain implements Serializable {
        /**
         * Starts empty and is filled only by the constructor, one entry per violation; an empty
         * violation set still produces a 400 body, just with no errors listed.
         */
        private List<ObjectError> errors = new ArrayList<>();

        /**
         * Always reports status 400 whatever constraint failed; the order of the errors follows
         * the iteration order of the given set, which the Set contract does not fix.
         */
        public ValidationExceptionStatusExplain(Set<ConstraintViolation<?>> constraintViolations, String path) {
            super(HttpStatus.BAD_REQUEST.value(), path);
            for (ConstraintViolation<?> cv : constraintViolations) {
                this.errors.add(new Violation(cv));
            }

        }

        public List<ObjectError> getErrors() {
            return errors;
        }

        /**
         * Adapts one ConstraintViolation to Spring's ObjectError so the violations fit in a
         * List<ObjectError>, adding getters for the field, the rejected value and the constraint
         * code.
         */
        public static class Violation extends ObjectError {
            private String field;
            private Object rejectedValue;
            private String code;

            public Violation(ConstraintViolation<?> constraintViolation) {
                // The object name is the simple class name of the validated root bean and the
                // message is the violation's interpolated message, so a violation on a class User
                // gets object name User.
                super(constraintViolation.getRootBeanClass().getSimpleName(), constraintViolation.getMessage());
                // The property path as text, for example address.city for a nested property.
                field = constraintViolation.getPropertyPath().toString();
                // Stores the value the client sent as is, so it appears in the response body and
                // may be null.
                rejectedValue = constraintViolation.getInvalidValue();
                // The code is the simple name of the constraint annotation type, so a failed
                // @NotNull gives the code NotNull.
                code = constraintViolation.getConstraintDescriptor().getAnnotation().annotationType().getSimpleName();
            }

            public String getField() {
                return field;
            }

            public Object getRejectedValue() {
                return rejectedValue;
            }

            public String getCode() {
                return code;
            }
        }
    }

    /**
     * 表单验证错误处理器
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(TransactionSystemException.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    public HttpStatusExplain validationExceptionHandler(TransactionSystemException ex, HttpServletRequest request) {
        // Starts at the caught exception and moves one cause at a time; the loop ends only by
        // returning or throwing, because its condition is always true.
        Throwable t = ex;
        do {
            Throwable cause = t.getCause();
            if (cause == null) {
                // Reached when the chain runs out without a validation exception; the handler then
                // throws a 422 ResponseStatusException instead of returning a body.
                throw new ResponseStatusException(HttpStatus.UNPROCESSABLE_ENTITY);
            }
            // Checked before the plain ValidationException test because
            // ConstraintViolationException is a subclass of it; swapping the two checks would lose
            // the per-field violation details.
            if (cause instanceof ConstraintViolationException) {
                return new ValidationExceptionStatusExplain(((ConstraintViolationException) cause).getConstraintViolations(), request.getRequestURI());
            }
            if (cause instanceof ValidationException) {
                // Any other validation failure gets a bare 400 body with only the status and the
                // path.
                return new HttpStatusExplain(HttpStatus.BAD_REQUEST.value(), request.getRequestURI());
            }
            t = cause;
        } while (true);
    }

    /**
     * Unlike the other handlers, the body is taken from the exception rather than built here, so
     * the object returned is the one the exception holds.
     */
    @ExceptionHandler(ForbiddenException.class)
    @ResponseBody
    @ResponseStatus(value = HttpStatus.FORBIDDEN)
    public HttpStatusExplain forbiddenExceptionHandler(ForbiddenException ex, HttpServletRequest request) {
        HttpStatusExplain result = ex.getHttpStatusExplain();
        // Fills in the path only when the exception's object has none, so a path set by the
        // thrower is kept; this writes into the object held by the exception.
        if (result.path==null){
            result.path = request.getRequestURI();
        }
        return result;
    }

    /**
     * 403错误请求处理类
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(ResponseClientException.Forbidden.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.FORBIDDEN)
    public HttpStatusExplain validationForbiddenExceptionHandler(ResponseClientException.Forbidden ex, HttpServletRequest request) {
        // Uses the reason and error code stored when the exception was thrown; the path is the
        // request URI, and the 403 status comes from the annotation, not from the body.
        return ex.explain(request.getRequestURI());
    }

    /**
     * 400错误请求处理类
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(ResponseClientException.BadRequest.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    public HttpStatusExplain validationBadRequestExceptionHandler(ResponseClientException.BadRequest ex, HttpServletRequest request) {
        // For example, throwing new BadRequest("name missing", 1001) on /api/users gives a body
        // with reason name missing, code 1001 and path /api/users, sent with status 400.
        return ex.explain(request.getRequestURI());
    }

    /**
     * 401错误请求处理类
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(ResponseClientException.Unauthorized.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.UNAUTHORIZED)
    public HttpStatusExplain validationUnauthorizedExceptionHandler(ResponseClientException.Unauthorized ex, HttpServletRequest request) {
        // Same pattern as the 400 handler; a thrower that gave no reason yields a null reason in
        // the body.
        return ex.explain(request.getRequestURI());
    }

    /**
     * 404错误请求处理类
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(ResponseClientException.NotFound.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.NOT_FOUND)
    public HttpStatusExplain validationNotFoundExceptionHandler(ResponseClientException.NotFound ex, HttpServletRequest request) {
        // The path is the request URI as Spring received it, so a URI that matched no resource is
        // echoed back as sent.
        return ex.explain(request.getRequestURI());
    }

    /**
     * 405错误请求处理类
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(ResponseClientException.MethodNotAllowed.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.METHOD_NOT_ALLOWED)
    public HttpStatusExplain validationMethodNotAllowedExceptionHandler(ResponseClientException.MethodNotAllowed ex, HttpServletRequest request) {
        // Only a MethodNotAllowed thrown by application code reaches this handler, since it
        // catches that subclass and nothing else.
        return ex.explain(request.getRequestURI());
    }

    /**
     * 406错误请求处理类
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(ResponseClientException.NotAcceptable.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.NOT_ACCEPTABLE)
    public HttpStatusExplain validationNotAcceptableExceptionHandler(ResponseClientException.NotAcceptable ex, HttpServletRequest request) {
        // The status sent is fixed by the annotation, so it stays 406 whatever the exception
        // itself holds.
        return ex.explain(request.getRequestURI());
    }

    /**
     * 409错误请求处理类
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(ResponseClientException.Conflict.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.CONFLICT)
    public HttpStatusExplain validationConflictExceptionHandler(ResponseClientException.Conflict ex, HttpServletRequest request) {
        // Same delegation as the other client-error handlers; the error code lets callers tell
        // apart different conflicts that share status 409.
        return ex.explain(request.getRequestURI());
    }

    /**
     * 410错误请求处理类
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(ResponseClientException.Gone.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.GONE)
    public HttpStatusExplain validationGoneExceptionHandler(ResponseClientException.Gone ex, HttpServletRequest request) {
        // Each client-error handler catches exactly one subclass, so adding a new subclass needs
        // its own handler here to get this body format.
        return ex.explain(request.getRequestURI());
    }

    /**
     * 415错误请求处理类
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(ResponseClientException.UnsupportedMediaType.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.UNSUPPORTED_MEDIA_TYPE)
    public HttpStatusExplain validationUnsupportedMediaTypeExceptionHandler(ResponseClientException.UnsupportedMediaType ex, HttpServletRequest request) {
        // The body shape matches the other client-error handlers; only the annotated status
        // differs.
        return ex.explain(request.getRequestURI());
    }

    /**
     * 422错误请求处理类
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(ResponseClientException.UnprocessableEntity.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.UNPROCESSABLE_ENTITY)
    public HttpStatusExplain validationUnprocessableEntityExceptionHandler(ResponseClientException.UnprocessableEntity ex, HttpServletRequest request) {
        // This handler covers 422 thrown by application code; the 422 thrown from the validation
        // handler above is a plain ResponseStatusException and not this subclass.
        return ex.explain(request.getRequestURI());
    }

    /**
     * 429错误请求处理类
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(ResponseClientException.TooManyRequests.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.TOO_MANY_REQUESTS)
    public HttpStatusExplain validationTooManyRequestsExceptionHandler(ResponseClientException.TooManyRequests ex, HttpServletRequest request) {
        // Same delegation; the error code and reason come from wherever the limit was detected.
        return ex.explain(request.getRequestURI());
    }

    /**
     * 500错误请求处理类
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(ResponseServerException.InternalServerError.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
    public HttpStatusExplain validationInternalServerErrorExceptionHandler(ResponseServerException.InternalServerError ex, HttpServletRequest request) {
        // Server-error handlers follow the same pattern, calling explain on the
        // ResponseServerException subclass with the request URI; the status sent comes from the
        // annotation.
        return ex.explain(request.getRequestURI());
    }

    /**
     * 501错误请求处理类
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(ResponseServerException.NotImplemented.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.NOT_IMPLEMENTED)
    public HttpStatusExplain validationNotImplementedExceptionHandler(ResponseServerException.NotImplemented ex, HttpServletRequest request) {
        // Same delegation to explain with the request path; the 501 status is set by the
        // annotation.
        return ex.explain(request.getRequestURI());
    }

    /**
     * 502错误请求处理类
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(ResponseServerException.BadGateway.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.BAD_GATEWAY)
    public HttpStatusExplain validationBadGatewayExceptionHandler(ResponseServerException.BadGateway ex, HttpServletRequest request) {
        // Same delegation; the annotation fixes the response status at 502.
        return ex.explain(request.getRequestURI());
    }

    /**
     * 503错误请求处理类
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(ResponseServerException.ServiceUnavailable.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.SERVICE_UNAVAILABLE)
    public HttpStatusExplain validationServiceUnavailableExceptionHandler(ResponseServerException.ServiceUnavailable ex, HttpServletRequest request) {
        // Same delegation; the annotation fixes the response status at 503.
        return ex.explain(request.getRequestURI());
    }

    /**
     * 504错误请求处理类
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(ResponseServerException.GatewayTimeout.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.GATEWAY_TIMEOUT)
    public HttpStatusExplain validationGatewayTimeoutExceptionHandler(ResponseServerException.GatewayTimeout ex, HttpServletRequest request) {
        // Same delegation; the annotation fixes the response status at 504.
        return ex.explain(request.getRequestURI());
    }

    /**
     * 505错误请求处理类
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(ResponseServerException.HttpVersionNotSupported.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.HTTP_VERSION_NOT_SUPPORTED)
    public HttpStatusExplain validationHttpVersionNotSupportedExceptionHandler(ResponseServerException.HttpVersionNotSupported ex, HttpServletRequest request) {
        return ex.explain(request.getRequestURI());
    }

    /**
     * 506错误请求处理类
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(ResponseServerException.VariantAlsoNegotiates.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.VARIANT_ALSO_NEGOTIATES)
    public HttpStatusExplain validationVariantAlsoNegotiatesExceptionHandler(ResponseServerException.VariantAlsoNegotiates ex, HttpServletRequest request) {
        return ex.explain(request.getRequestURI());
    }

    /**
     * 507错误请求处理类
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(ResponseServerException.InsufficientStorage.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.INSUFFICIENT_STORAGE)
    public HttpStatusExplain validationInsufficientStorageExceptionHandler(ResponseServerException.InsufficientStorage ex, HttpServletRequest request) {
        return ex.explain(request.getRequestURI());
    }

    /**
     * 508错误请求处理类
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(ResponseServerException.LoopDetected.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.LOOP_DETECTED)
    public HttpStatusExplain validationLoopDetectedExceptionHandler(ResponseServerException.LoopDetected ex, HttpServletRequest request) {
        return ex.explain(request.getRequestURI());
    }

    /**
     * 509错误请求处理类
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(ResponseServerException.BandwidthLimitExceeded.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.BANDWIDTH_LIMIT_EXCEEDED)
    public HttpStatusExplain validationBandwidthLimitExceededExceptionHandler(ResponseServerException.BandwidthLimitExceeded ex, HttpServletRequest request) {
        return ex.explain(request.getRequestURI());
    }

    /**
     * 510错误请求处理类
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(ResponseServerException.NotExtended.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.NOT_EXTENDED)
    public HttpStatusExplain validationNotExtendedExceptionHandler(ResponseServerException.NotExtended ex, HttpServletRequest request) {
        return ex.explain(request.getRequestURI());
    }

    /**
     * 511错误请求处理类
     *
     * @param ex 错误类
     * @return 返回错误内容
     */
    @ExceptionHandler(ResponseServerException.NetworkAuthenticationRequired.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.NETWORK_AUTHENTICATION_REQUIRED)
    public HttpStatusExplain validationNetworkAuthenticationRequiredExceptionHandler(ResponseServerException.NetworkAuthenticationRequired ex, HttpServletRequest request) {
        // The last server-error handler, again passing the request URI to explain and sending
        // status 511 from the annotation.
        return ex.explain(request.getRequestURI());
    }
}
