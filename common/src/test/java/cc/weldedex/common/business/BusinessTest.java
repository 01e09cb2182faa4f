/*
 * Tests Business.Default: equals and hashCode depend on id alone, and Java serialization restores
 * a business with its status and description. It also checks which BusinessDescription.Source
 * values report a process.
 */
package cc.weldedex.common.business;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

import org.junit.jupiter.api.Test;

class BusinessTest {

    /**
     * Sets only id and status, so each comparison varies just those two fields.
     */
    private static Business.Default business(long id, Business.Status status) {
        Business.Default business = new Business.Default();
        business.setId(id);
        business.setStatus(status);
        return business;
    }

    @Test
    void equalByIdOnly() {
        assertEquals(business(1, Business.Status.RUNNING), business(1, Business.Status.ABORT));
        assertEquals(business(1, Business.Status.RUNNING).hashCode(), business(1, Business.Status.ABORT).hashCode());
        assertNotEquals(business(1, Business.Status.RUNNING), business(2, Business.Status.RUNNING));
        // Inside reports a process and Import does not.
        assertTrue(BusinessDescription.Source.Inside.isHasProcess());
        assertFalse(BusinessDescription.Source.Import.isHasProcess());
    }

    @Test
    void survivesSerializationWithItsDescription() throws Exception {
        Business.Default business = business(7, Business.Status.COMPLETED);
        BusinessDescription.Description description = new BusinessDescription.Description();
        description.setTags(Map.of("contract", "HT-1"));
        business.setDescription(description);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(business);
        }
        // The cast also requires the deserialized object to keep its concrete class.
        Business.Default copy = (Business.Default) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        // Equality only proves that the id survived, so status and description are asserted
        // separately.
        assertEquals(business, copy);
        assertEquals(Business.Status.COMPLETED, copy.getStatus());
        assertEquals(description, copy.getDescription());
    }
}
