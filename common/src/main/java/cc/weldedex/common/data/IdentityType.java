/*
 * Tags each identity document kind with whether it belongs to an organization, and offers fixed
 * subsets of person and group kinds.
 */
package cc.weldedex.common.data;

import java.util.EnumSet;

public enum IdentityType {
    // 个人
    MASTER_ID(false),          //大陆二代身份证
    OFFICER_CARD(false),      //军官证
    SOLDIER_CARD(false),      //士兵证
    PASSPORT(false),          //护照
    TW_ID(false),             //台灣身份证
    GA_ID(false),            //港澳居住证

    // 组织
    COMPANY_CODE(true),       //公司代码
    CORP_CODE(true),          //企业代码
    RELIGION(true),           //信仰

    // 其他证件
    OTHER(false);     //其他有效证件
    
    
    /**
     * Returns a new set on each call, holding exactly the constants built with corp set to true.
     */
    public static EnumSet<IdentityType> groupTypes(){
        return EnumSet.of(IdentityType.COMPANY_CODE, IdentityType.CORP_CODE, IdentityType.RELIGION);
    }
    
    /**
     * Holds every person kind except OTHER, which is also corp false and so is in neither subset.
     */
    public static EnumSet<IdentityType> personTypes(){
        return EnumSet.of(IdentityType.MASTER_ID, IdentityType.OFFICER_CARD, IdentityType.SOLDIER_CARD, IdentityType.PASSPORT, IdentityType.TW_ID,IdentityType.GA_ID);
    }

    public boolean isCorp() {
        return corp;
    }
    
    
    private IdentityType(boolean corp){
        this.corp=corp;
    }
    
    private boolean corp;

}
