/*
 * Verifies that the raw deserializer turns whatever JSON value sits in a field into that value's
 * compact JSON text.
 */
package cc.weldedex.common.cloud.json;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.junit.jupiter.api.Test;

class JsonRawDeserializerTest {

    static class Holder {
        @JsonDeserialize(using = JsonRawDeserializer.class)
        public String raw;
    }

    @Test
    void anyValueBecomesItsJsonText() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        assertEquals("{\"a\":[1,\"x\"]}", mapper.readValue("{\"raw\": {\"a\": [1, \"x\"]}}", Holder.class).raw);
        // A JSON string comes back with its quotes, not as the bare text.
        assertEquals("\"text\"", mapper.readValue("{\"raw\": \"text\"}", Holder.class).raw);
    }
}
