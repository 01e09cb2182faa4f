/*
 * Verifies that the raw deserializer returns any JSON value as its compact text, with whitespace
 * removed.
 */
package cc.weldedex.common.json;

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
    void anyValueBecomesItsCompactJsonText() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        assertEquals("{\"a\":[1,true]}", mapper.readValue("{\"raw\": {\"a\": [1, true]}}", Holder.class).raw);
        // A bare number comes back as its digits in a string.
        assertEquals("42", mapper.readValue("{\"raw\": 42}", Holder.class).raw);
    }
}
