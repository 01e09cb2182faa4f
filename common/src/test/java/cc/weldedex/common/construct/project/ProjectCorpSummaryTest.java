/*
 * Tests the static fillProjectCorpSummary, which takes a summary target and a list of corps and
 * sets two strings on it: a space-separated tag string and a JSON array summary. The nested Corp
 * plays both the joined corp and its own info. Summary only records what its setters receive.
 */
package cc.weldedex.common.construct.project;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cc.weldedex.common.construct.corp.CorpProperty;
import cc.weldedex.common.data.GroupIdType;

import java.util.List;

import org.junit.jupiter.api.Test;

class ProjectCorpSummaryTest {

    /**
     * A service's own corp entity and its info, as they implement the interfaces.
     */
    static class Corp implements JoinCorp<Corp>, JoinCorpInfo {
        final CorpProperty property;
        final long code;
        final String tel;
        final String groupId;
        final String name;

        Corp(CorpProperty property, long code, String tel, String groupId, String name) {
            this.property = property;
            this.code = code;
            this.tel = tel;
            this.groupId = groupId;
            this.name = name;
        }

        public long getCode() { return code; }
        /**
         * A blank outside-team file and a null out-level file leave nothing in the tags, going by
         * the expected string.
         */
        public String getOutsideTeamFile() { return " "; }
        public String getTel() { return tel; }
        public String getOutLevelFile() { return null; }
        public String getContacts() { return "Li"; }
        public Corp getInfo() { return this; }
        public CorpProperty getProperty() { return property; }
        public String getGroupId() { return groupId; }
        public String getName() { return name; }
        public GroupIdType getGroupIdType() { return GroupIdType.CORP_CODE; }
    }

    static class Summary implements ProjectCorpSummary {
        String corpTags;
        String corpSummary;

        public void setCorpTags(String corpTags) { this.corpTags = corpTags; }
        public void setCorpSummary(String corpSummary) { this.corpSummary = corpSummary; }
    }

    @Test
    void fillsTagsAndASortedSummary() {
        Corp design = new Corp(CorpProperty.Design, 7, "555", "G7", "Alpha");
        Corp developer = new Corp(CorpProperty.Developer, 3, "", null, "Beta");
        Summary summary = new Summary();
        ProjectCorpSummary.fillProjectCorpSummary(summary, List.of(design, developer));
        Summary reversed = new Summary();
        ProjectCorpSummary.fillProjectCorpSummary(reversed, List.of(developer, design));

        // Each tag runs the non-empty values together as code, phone, contacts, group id, name, so
        // the empty phone and null group id vanish. The two tags are joined by one space.
        assertEquals("7555LiG7Alpha 3LiBeta", summary.corpTags);
        // Beta's entry comes before Alpha's whichever order the list has, and a null group id
        // stays in the JSON as null.
        assertEquals("[{\"property\":\"Developer\",\"code\":3,\"name\":\"Beta\",\"groupIdType\":\"CORP_CODE\",\"groupId\":null},"
                + "{\"property\":\"Design\",\"code\":7,\"name\":\"Alpha\",\"groupIdType\":\"CORP_CODE\",\"groupId\":\"G7\"}]", summary.corpSummary);
        assertEquals(summary.corpSummary, reversed.corpSummary);

        Summary none = new Summary();
        ProjectCorpSummary.fillProjectCorpSummary(none, List.of());
        // An empty list gives an empty tag string and an empty JSON array.
        assertEquals("", none.corpTags);
        assertEquals("[]", none.corpSummary);
    }
}
