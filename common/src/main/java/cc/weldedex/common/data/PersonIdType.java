package cc.weldedex.common.data;

/**
 * The names match the personal constants of IdentityType, without OTHER.
 */
public enum PersonIdType {
	
	
	
    MASTER_ID,          //大陆二代身份证
    OFFICER_CARD,      //军官证
    SOLDIER_CARD,      //士兵证
    PASSPORT,          //护照
    TW_ID,             //台灣身份证
    GA_ID             //港澳居住证
}
