/*
 * Unchecked exception whose three constructors pass message and cause straight to
 * RuntimeException, adding no state.
 */
package cc.weldedex.common.cloud.exception;

/**
 * 控制器抛出的异常的父类
 */
public class ControllerException extends RuntimeException {

    public ControllerException() {
    }

    public ControllerException(String message) {
        super(message);
    }

    public ControllerException(String message, Throwable cause) {
        super(message, cause);
    }
}
