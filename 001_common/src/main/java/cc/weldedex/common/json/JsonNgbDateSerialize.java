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
        // Uses the JVM default time zone, so calendar fields depend on the server setting.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        NgbDate ngbDate = new NgbDate();
        ngbDate.year = calendar.get(Calendar.YEAR);
        // Calendar counts months from 0, NgbDate from 1.
        ngbDate.month = calendar.get(Calendar.MONTH) + 1;
        ngbDate.day = calendar.get(Calendar.DAY_OF_MONTH);

        jsonGenerator.writeStartObject();
        jsonGenerator.writeNumberField("year", ngbDate.year);
        jsonGenerator.writeNumberField("month", ngbDate.month);
        jsonGenerator.writeNumberField("day", ngbDate.day);
        jsonGenerator.writeEndObject();
    }


}
