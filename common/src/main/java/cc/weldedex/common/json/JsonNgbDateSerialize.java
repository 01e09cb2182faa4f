/*
 * Jackson serializer that writes a Date as a {year, month, day} object and drops the time of day;
 * JsonNgbDateDeserializer reads the same shape back.
 */
package cc.weldedex.common.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

public class JsonNgbDateSerialize extends JsonSerializer<Date> {
    class NgbDate {
        int year;
        int month;
        int day;
    }

    @Override
    public void serialize(Date date, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Uses the JVM default time zone, so the same instant can give a different day on servers
        // in different zones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Written as the NgbDate above; Calendar counts months from 0, NgbDate from 1.
        jsonGenerator.writeStartObject();
        jsonGenerator.writeNumberField("year", calendar.get(Calendar.YEAR));
        // E.g. 5 March gives Calendar month 2, which is written as 3.
        jsonGenerator.writeNumberField("month", calendar.get(Calendar.MONTH) + 1);
        jsonGenerator.writeNumberField("day", calendar.get(Calendar.DAY_OF_MONTH));
        jsonGenerator.writeEndObject();
    }


}
