package cc.weldedex.common.data;

/**
 * Organisation ID kinds. The names match the organisation constants of IdentityType.
 */
public enum GroupIdType {
	

	COMPANY_CODE,             //公司代码
	CORP_CODE,                //企业代码
	RELIGION                  //信仰
}
