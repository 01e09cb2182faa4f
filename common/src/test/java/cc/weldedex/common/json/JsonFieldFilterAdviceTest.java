/*
 * Runs a standalone MockMvc with JsonFieldFilterAdvice registered as controller advice. It checks
 * that @JsonFieldFilter on a handler narrows the JSON written for the named type. Three endpoints
 * return the same ProjectInfo: one keeps only listed properties, one drops a listed property, and
 * one has no annotation and is written in full.
 */
package cc.weldedex.common.json;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import cc.weldedex.common.construct.project.ProjectInfo;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

class JsonFieldFilterAdviceTest {

    @RestController
    static class ProjectController {
        /**
         * Sets name, address, memo and tender, so that each endpoint has both kept and dropped
         * properties to show.
         */
        private static ProjectInfo project() {
            ProjectInfo project = new ProjectInfo();
            project.setName("Tower");
            project.setAddress("1 Road");
            project.setMemo("internal");
            project.setTender("T1");
            return project;
        }

        @GetMapping("/include")
        @JsonFieldFilter(type = ProjectInfo.class, include = "name,address")
        public ProjectInfo include() {
            return project();
        }

        @GetMapping("/exclude")
        @JsonFieldFilter(type = ProjectInfo.class, exclude = "memo")
        public ProjectInfo exclude() {
            return project();
        }

        @GetMapping("/plain")
        public ProjectInfo plain() {
            return project();
        }
    }

    private final MockMvc mvc = MockMvcBuilders.standaloneSetup(new ProjectController())
            .setControllerAdvice(new JsonFieldFilterAdvice()).build();

    @Test
    void annotatedMethodsKeepOrLoseTheNamedProperties() throws Exception {
        // Strict comparison: any property besides name and address, even a null one, fails the
        // include case.
        mvc.perform(get("/include")).andExpect(content().json("{\"name\":\"Tower\",\"address\":\"1 Road\"}", true));
        mvc.perform(get("/exclude"))
                .andExpect(jsonPath("$.memo").doesNotExist())
                .andExpect(jsonPath("$.name").value("Tower"))
                .andExpect(jsonPath("$.tender").value("T1"));
        // Without the annotation the advice leaves the output alone, so memo is still written.
        mvc.perform(get("/plain"))
                .andExpect(jsonPath("$.memo").value("internal"))
                .andExpect(jsonPath("$.tender").value("T1"));
    }
}
