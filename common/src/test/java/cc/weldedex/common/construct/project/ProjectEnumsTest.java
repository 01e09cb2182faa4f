/*
 * Checks the rules tying project types to project classes, and identity types to their group and
 * person sets.
 */
package cc.weldedex.common.construct.project;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cc.weldedex.common.data.IdentityType;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ProjectEnumsTest {

    @Test
    void everyTypeHasOneClassAndIdentityTypesSplitByCorp() {
        for (ProjectInfo.Type type : ProjectInfo.Type.values()) {
            // Each type must appear in exactly one class's sub-array; the type name is the failure
            // message.
            assertEquals(1, Arrays.stream(ProjectInfo.ProjectClass.values()).filter(c -> Arrays.asList(c.getSub()).contains(type)).count(), type.name());
        }
        // Only the civil and industry classes need floors.
        assertEquals(Set.of(ProjectInfo.ProjectClass.CIVIL, ProjectInfo.ProjectClass.INDUSTRY),
                Arrays.stream(ProjectInfo.ProjectClass.values()).filter(ProjectInfo.ProjectClass::isNeedFloor).collect(Collectors.toSet()));

        EnumSet<IdentityType> corp = EnumSet.noneOf(IdentityType.class);
        Arrays.stream(IdentityType.values()).filter(IdentityType::isCorp).forEach(corp::add);
        assertEquals(corp, IdentityType.groupTypes());
        EnumSet<IdentityType> person = EnumSet.complementOf(corp);
        // The person types are all types that are not corp types, minus OTHER, which belongs to
        // neither set.
        person.remove(IdentityType.OTHER);
        assertEquals(person, IdentityType.personTypes());
    }
}
