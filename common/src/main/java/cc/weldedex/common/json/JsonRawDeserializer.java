/*
 * Reads any JSON value, whether object, array or scalar, into its JSON text, so a String field can
 * hold raw JSON.
 */
package cc.weldedex.common.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class JsonRawDeserializer extends JsonDeserializer<String> {
    @Override
    public String deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException, JsonProcessingException {

        // Works only when the parser's codec is an ObjectMapper; any other codec causes a
        // ClassCastException.
        ObjectMapper objectMapper = (ObjectMapper) jsonParser.getCodec();

        JsonNode node = objectMapper.readTree(jsonParser);
        // The text is written again by the mapper, so a string value "x" comes back with its
        // quotes as "\"x\"".
        return objectMapper.writeValueAsString(node);
    }
}
