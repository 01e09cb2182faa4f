package cc.weldedex.common.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

/**
 * Reads {"year","month","day"}, month 1 to 12, back into that day's midnight in the JVM default
 * time zone; the way back of JsonNgbDateSerialize.
 */
public class JsonNgbDateDeserializer extends JsonDeserializer<Date> {
    @Override
    public Date deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        JsonNode node = jsonParser.getCodec().readTree(jsonParser);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(node.get("year").asInt(), node.get("month").asInt() - 1, node.get("day").asInt());
        return calendar.getTime();
    }
}
