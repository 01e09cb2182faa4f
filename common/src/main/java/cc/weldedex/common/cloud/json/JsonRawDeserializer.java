/*
 * Lets a String field receive whatever JSON sits at its position as serialized text instead of a
 * bound value.
 */
package cc.weldedex.common.cloud.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Deserializes any JSON value into its raw JSON text.
 */
public class JsonRawDeserializer extends JsonDeserializer<String> {

    @Override
    public String deserialize(JsonParser jsonParser, DeserializationContext deserializationContext)
            throws IOException, JsonProcessingException {
        // Requires the parser's codec to be an ObjectMapper; reading a tree and writing it back
        // normalizes formatting, and a JSON string "abc" comes out as "\"abc\"" with its quotes.
        ObjectMapper objectMapper = (ObjectMapper) jsonParser.getCodec();
        JsonNode jsonNode = objectMapper.readTree(jsonParser);
        return objectMapper.writeValueAsString(jsonNode);
    }
}
