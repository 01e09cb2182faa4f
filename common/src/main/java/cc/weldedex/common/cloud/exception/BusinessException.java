/*
 * Wraps an unexpected failure so Spring MVC answers 500 with the fixed generic reason text, while
 * the real error stays reachable as the cause.
 */
package cc.weldedex.common.cloud.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * 未知业务错误
 */
@ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
public class BusinessException extends ControllerException {
    private static final String reason = "服务器发生未知错误，请稍后再试，或联系管理员。";

    public BusinessException(Throwable cause) {
        super(reason, cause);
    }
}
