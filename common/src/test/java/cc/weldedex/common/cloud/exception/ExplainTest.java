/*
 * Checks the error-description objects of the exception package. A validation explain is built
 * from binding errors and a request path, and the exceptions carry an HTTP status, an error code
 * and a message. The tests only read getters, so they pin what each constructor must store or
 * derive.
 */
package cc.weldedex.common.cloud.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.validation.FieldError;
import org.springframework.validation.ObjectError;

class ExplainTest {

    @Test
    void bindingErrorsGiveA400Body() {
        List<ObjectError> errors = List.of(new FieldError("form", "name", "must not be null"));
        ValidationExceptionStatusExplain explain = new ValidationExceptionStatusExplain(errors, "/forms");

        assertEquals(400, explain.getStatus());
        assertEquals("sys_violation", explain.getCode());
        assertEquals("/forms", explain.getPath());
        // assertSame, not assertEquals: the explain must keep the very list it was given.
        assertSame(errors, explain.getErrors());
    }

    @Test
    void exceptionsCarryTheirCodes() {
        ResponseExplainException notFound = new ResponseExplainException.NotFound("gone", 7);
        HttpStatusExplain explain = notFound.explain("/items/1");
        assertEquals(HttpStatus.NOT_FOUND, notFound.getStatus());
        assertEquals(7, explain.getErrorCode());
        assertEquals("gone", explain.getMessage());

        DependServiceException failed = new DependServiceException("orders", 503);
        // Built from a service name and a status code, the message joins the two with a colon.
        // Built from a cause instead, the code is left at zero.
        assertEquals("orders:503", failed.getMessage());
        assertEquals(503, failed.getCode());
        DependServiceException broken = new DependServiceException("orders", new IllegalStateException());
        assertEquals("orders", broken.getServiceName());
        assertEquals(0, broken.getCode());
    }
}
