/*
 * Round-trips a Date through the NgbDate serializer and deserializer, which write the date as a
 * year, month and day object.
 */
package cc.weldedex.common.json;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class JsonNgbDateTest {

    static class Holder {
        @JsonSerialize(using = JsonNgbDateSerialize.class)
        @JsonDeserialize(using = JsonNgbDateDeserializer.class)
        public Date date;
    }

    @Test
    void writesTheDayAsNgbDateAndReadsItBackToMidnight() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        Holder holder = new Holder();
        holder.date = new GregorianCalendar(2026, Calendar.DECEMBER, 17, 15, 30).getTime();

        String json = mapper.writeValueAsString(holder);
        // The month is written 1-based, so Calendar.DECEMBER, which is 11, appears as 12, and the
        // hour and minute are dropped.
        assertEquals("{\"date\":{\"year\":2026,\"month\":12,\"day\":17}}", json);
        // Reading back gives midnight of that day in the default time zone, not the original
        // afternoon time.
        assertEquals(new GregorianCalendar(2026, Calendar.DECEMBER, 17).getTime(), mapper.readValue(json, Holder.class).date);
    }
}
