/*
 * Exception for rejected request parameters; its ResponseStatus annotation makes Spring MVC answer
 * 400 when it escapes a handler.
 */
package cc.weldedex.common.cloud.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * 服务器端检测到请求参数错误，服务器端无法继续处理
 */
@ResponseStatus(HttpStatus.BAD_REQUEST)
public class BadRequestException extends ControllerException {
    public BadRequestException(String message) {
        super(message);
    }
}
