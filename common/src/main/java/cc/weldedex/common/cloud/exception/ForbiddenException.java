/*
 * Exception for refused access that carries an HttpStatusExplain error body; every constructor
 * either builds a body with status 403 or checks that the given one has it, so
 * getHttpStatusExplain never returns a body with another status.
 */
package cc.weldedex.common.cloud.exception;

import org.springframework.http.HttpStatus;

public class ForbiddenException extends ControllerException {

    private HttpStatusExplain httpStatusExplain;


    public ForbiddenException(HttpStatusExplain httpStatusExplain) {
        // The super call runs before the check, so a null argument fails here with a
        // NullPointerException rather than the IllegalArgumentException below.
        super(httpStatusExplain.getMessage());

        // Any body whose status is not 403 is refused; a 400 body, for instance, throws
        // IllegalArgumentException.
        if (HttpStatus.FORBIDDEN.value() != httpStatusExplain.getStatus()) {
            throw new IllegalArgumentException();
        }
        this.httpStatusExplain = httpStatusExplain;
    }

    public ForbiddenException() {
        // This body keeps the default message and has no code.
        this.httpStatusExplain = new HttpStatusExplain(HttpStatus.FORBIDDEN);
    }

    /**
     * 使用指定消息初始化消息
     */
    public ForbiddenException(String message) {
        super(message);
        this.httpStatusExplain = new HttpStatusExplain(message, HttpStatus.FORBIDDEN);
    }

    public ForbiddenException(String message, String code) {
        super(message);
        this.httpStatusExplain = new HttpStatusExplain(message, code, HttpStatus.FORBIDDEN);
    }


    public HttpStatusExplain getHttpStatusExplain() {
        return httpStatusExplain;
    }
}
