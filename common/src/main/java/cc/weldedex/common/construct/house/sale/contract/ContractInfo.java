package cc.weldedex.common.construct.house.sale.contract;

import java.io.Serializable;

/**
 * 流水所属的合同信息
 */
public class ContractInfo implements Serializable {
}
