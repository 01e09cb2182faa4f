/*
 * Starts the full Spring context with a mock servlet layer, checks that the shared library's beans
 * are registered and its signing key is bound from configuration, then sends two requests: one
 * must return an exact JSON body, the other a 404 with a JSON error body.
 */
package cc.weldedex.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import cc.weldedex.common.cloud.CloudConfig;
import cc.weldedex.common.cloud.exception.ExceptionExplainHandler;
import cc.weldedex.common.cloud.security.JWTUtils;
import cc.weldedex.common.json.JsonFieldFilterAdvice;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ExampleApplicationTest {

    @Autowired
    ApplicationContext context;

    @Autowired
    MockMvc mvc;

    @Test
    void hostsTheLibrary() throws Exception {
        // getBean throws when no matching bean exists, so these bare calls fail the test without
        // needing an assertion.
        context.getBean(ExceptionExplainHandler.class);
        context.getBean(JsonFieldFilterAdvice.class);
        context.getBean(JWTUtils.class);
        assertEquals("example-signing-key", context.getBean(CloudConfig.class).getJwtSigningKey());

        // Strict mode true makes any extra or missing field fail the comparison.
        mvc.perform(get("/projects/Tower")).andExpect(content().json("{\"name\":\"Tower\",\"address\":\"1 Example Road\"}", true));
        // The 404 body must hold the requested path under "path".
        mvc.perform(get("/records/7")).andExpect(status().isNotFound()).andExpect(jsonPath("$.path").value("/records/7"));
    }
}
