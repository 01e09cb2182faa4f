package cc.weldedex.common.cloud.exception;

import javax.servlet.http.HttpServletRequest;
import javax.validation.ConstraintViolationException;
import javax.validation.ValidationException;

import org.springframework.http.HttpStatus;
import org.springframework.transaction.TransactionSystemException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@ControllerAdvice
public class ExceptionExplainHandler {

    /**
     * 解析hibernate validation 失败异常
     */
    @ExceptionHandler(TransactionSystemException.class)
    @ResponseBody
    @ResponseStatus(value = HttpStatus.BAD_REQUEST)
    public HttpStatusExplain validationExceptionHandler(TransactionSystemException ex, HttpServletRequest request) throws BusinessException {
        // Only the causes of ex are checked, never ex itself. The first validation failure found
        // in the chain decides the response.
        Throwable e = ex;
        while (e != null) {
            Throwable cause = e.getCause();
            if (cause == null) {
                // The chain ended with no validation failure. BusinessException carries a 500
                // mapping, so the declared 400 is not used.
                throw new BusinessException(ex);
            } else if (cause instanceof ConstraintViolationException) {
                ConstraintViolationException constraintViolationException = (ConstraintViolationException) cause;
                return new ValidationExceptionStatusExplain(constraintViolationException.getConstraintViolations(), request.getRequestURI());
            } else if (cause instanceof ValidationException) {
                return new HttpStatusExplain(HttpStatus.BAD_REQUEST, request.getRequestURI(), "数据格式错误");
            }
            e = cause;
        }
        throw new BusinessException(ex);
    }

    @ExceptionHandler(ForbiddenException.class)
    @ResponseBody
    @ResponseStatus(value = HttpStatus.FORBIDDEN)
    public HttpStatusExplain validationExceptionHandler(ForbiddenException ex, HttpServletRequest request) {
        // This changes the explain object held by the exception itself. A path that was set
        // earlier is kept.
        HttpStatusExplain result = ex.getHttpStatusExplain();
        if (result.path==null){
            result.path = request.getRequestURI();
        }
        return result;
    }

}
